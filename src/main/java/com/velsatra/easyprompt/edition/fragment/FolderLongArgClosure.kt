package com.velsatra.easyprompt.edition.fragment

import org.aspectj.lang.c_2
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

open class FolderLongArgClosure(values: Array<Any?>) : AroundClosure(values) {

    // State holds the target fragment, the converted argument and the join point
    override fun run(args: Array<Any?>?): Any? {
        // Slot 1 is passed through Conversions.intValue rather than cast, unlike the other two slots.
        FolderFragment.handleLongArg(a[0] as FolderFragment, Conversions.intValue(a[1]), a[2] as c_2)
        return null
    }
}
