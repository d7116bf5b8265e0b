package com.velsatra.easyprompt.mine.fragment

import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Around-advice closure: runs the woven method body with the arguments held in the closure state.
class SendCircleLongSecondInvoker(obj: Array<out Any>) : AroundClosure(obj) {

    /**
     * Same state layout as SendCircleLongInvoker, but this one calls saveImagesAdvice instead of
     * the body method.
     */
    override fun run(obj: Array<Any>): Any? {
        val fragment: SendCircleFragment = state[0] as SendCircleFragment
        SendCircleFragment.saveImagesAdvice(fragment, Conversions.intValue(state[1]), state[2] as org.aspectj.lang.JoinPoint)
        return null
    }

}
