package com.velsatra.easyprompt.edition.fragment

import org.aspectj.lang.c_2
import org.aspectj.runtime.internal.AroundClosure

open class EditDeskJoinPointSecondClosure(values: Array<Any?>) : AroundClosure(values) {

    // State holds the target fragment and the join point
    @Throws(NoSuchMethodException::class)
    override fun run(args: Array<Any?>?): Any? {
        // The args parameter is never read; both values come from the stored state slots.
        EditDeskEditionFragment.startVoiceInputAspect(a[0] as EditDeskEditionFragment, a[1] as c_2)
        return null
    }
}
