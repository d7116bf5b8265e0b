package com.velsatra.easyprompt.edition.fragment

import org.aspectj.lang.c_2
import org.aspectj.runtime.internal.AroundClosure

open class FolderJoinPointClosure(values: Array<Any?>) : AroundClosure(values) {

    // State holds the target fragment and the join point
    override fun run(args: Array<Any?>?): Any? {
        // Exactly two slots are read; any extra state entries are ignored here.
        FolderFragment.handleJoinPoint(a[0] as FolderFragment, a[1] as c_2)
        return null
    }
}
