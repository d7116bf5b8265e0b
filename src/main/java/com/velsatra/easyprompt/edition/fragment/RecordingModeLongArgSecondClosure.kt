package com.velsatra.easyprompt.edition.fragment

import org.aspectj.lang.c_2
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

open class RecordingModeLongArgSecondClosure(values: Array<Any?>) : AroundClosure(values) {

    // State holds the target fragment, the converted argument and the join point
    override fun run(args: Array<Any?>?): Any? {
        // Same slot layout as RecordingModeLongArgClosure; casts throw ClassCastException if the
        // state is ordered differently.
        RecordingModeFragment.recordLongArgSecond(a[0] as RecordingModeFragment, Conversions.intValue(a[1]), a[2] as c_2)
        return null
    }
}
