package com.velsatra.easyprompt.mine.fragment

import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Around-advice closure: runs the woven method body with the arguments held in the closure state.
class SendCircleLongInvoker(obj: Array<out Any>) : AroundClosure(obj) {

    /**
     * The second state slot goes through Conversions.intValue because saveImagesBody takes a
     * primitive int position, not a boxed value.
     */
    override fun run(obj: Array<Any>): Any? {
        val fragment: SendCircleFragment = state[0] as SendCircleFragment
        SendCircleFragment.saveImagesBody(fragment, Conversions.intValue(state[1]), state[2] as org.aspectj.lang.JoinPoint)
        return null
    }

}
