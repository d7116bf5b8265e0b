package com.velsatra.easyprompt.edition.fragment

import org.aspectj.lang.c_2
import org.aspectj.runtime.internal.AroundClosure

/**
 * Open, so subclasses may override run; this run always returns null to the caller.
 */
open class RecordingPreviewJoinPointClosure(values: Array<Any?>) : AroundClosure(values) {

    // State holds the target fragment and the join point
    override fun run(args: Array<Any?>?): Any? {
        RecordingPreviewFragment.handleJoinPoint(a[0] as RecordingPreviewFragment, a[1] as c_2)
        return null
    }
}
