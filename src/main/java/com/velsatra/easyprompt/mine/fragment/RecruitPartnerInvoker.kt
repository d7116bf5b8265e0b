package com.velsatra.easyprompt.mine.fragment

import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the woven method body with the arguments held in the closure state.
class RecruitPartnerInvoker(obj: Array<out Any>) : AroundClosure(obj) {

    /**
     * State must hold only the fragment, then the JoinPoint; any other order fails the casts.
     */
    override fun run(obj: Array<Any>): Any? {
        val fragment: RecruitPartnerFragment = state[0] as RecruitPartnerFragment
        RecruitPartnerFragment.shareQRCodeToWeChat(fragment, state[1] as org.aspectj.lang.JoinPoint)
        return null
    }

}
