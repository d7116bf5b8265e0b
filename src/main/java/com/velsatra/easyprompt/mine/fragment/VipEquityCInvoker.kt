package com.velsatra.easyprompt.mine.fragment

import android.view.View
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the woven method body with the arguments held in the closure state.
class VipEquityCInvoker(obj: Array<out Any>) : AroundClosure(obj) {

    /**
     * The target here is an AutoRenewRuleSpan, not the fragment, so state[0] must be that span
     * instance.
     */
    override fun run(obj: Array<Any>): Any? {
        val span: VipEquityFragment.AutoRenewRuleSpan = state[0] as VipEquityFragment.AutoRenewRuleSpan
        VipEquityFragment.AutoRenewRuleSpan.onAutoRenewClickAdvice(span, state[1] as View, state[2] as org.aspectj.lang.JoinPoint)
        return null
    }

}
