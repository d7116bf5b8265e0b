package com.velsatra.easyprompt.edition.fragment

import org.aspectj.lang.c_2
import org.aspectj.runtime.internal.AroundClosure

open class RecordingModeJoinPointSecondClosure(values: Array<Any?>) : AroundClosure(values) {

    // State holds the target fragment and the join point
    override fun run(args: Array<Any?>?): Any? {
        // Returns null after recordJoinPointSecond; its exceptions are not caught here and reach
        // the caller.
        RecordingModeFragment.recordJoinPointSecond(a[0] as RecordingModeFragment, a[1] as c_2)
        return null
    }
}
