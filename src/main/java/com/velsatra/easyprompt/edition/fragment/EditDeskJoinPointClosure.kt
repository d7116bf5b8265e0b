package com.velsatra.easyprompt.edition.fragment

import org.aspectj.lang.c_2
import org.aspectj.runtime.internal.AroundClosure

open class EditDeskJoinPointClosure(values: Array<Any?>) : AroundClosure(values) {

    // State holds the target fragment and the join point
    override fun run(args: Array<Any?>?): Any? {
        EditDeskEditionFragment.startVoiceRecognizer(a[0] as EditDeskEditionFragment, a[1] as c_2)
        // The caller always gets null back; no result of startVoiceRecognizer is passed on.
        return null
    }
}
