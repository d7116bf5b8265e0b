package com.velsatra.easyprompt.edition.fragment

import org.aspectj.lang.c_2
import org.aspectj.runtime.internal.AroundClosure

open class RecordingModeJoinPointClosure(values: Array<Any?>) : AroundClosure(values) {

    // State holds the target fragment and the join point
    override fun run(args: Array<Any?>?): Any? {
        // Slot 0 must be a RecordingModeFragment and slot 1 the join point, else the casts throw.
        RecordingModeFragment.recordJoinPoint(a[0] as RecordingModeFragment, a[1] as c_2)
        return null
    }
}
