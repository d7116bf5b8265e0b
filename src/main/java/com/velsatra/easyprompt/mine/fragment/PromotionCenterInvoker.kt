package com.velsatra.easyprompt.mine.fragment

import android.view.View
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the woven method body with the arguments held in the closure state.
class PromotionCenterInvoker(obj: Array<out Any>) : AroundClosure(obj) {

    /**
     * State must hold the fragment, the clicked View, then the JoinPoint, in that order, or the
     * casts throw.
     */
    override fun run(obj: Array<Any>): Any? {
        val fragment: PromotionCenterFragment = state[0] as PromotionCenterFragment
        PromotionCenterFragment.handleClick(fragment, state[1] as View, state[2] as org.aspectj.lang.JoinPoint)
        return null
    }

}
