package com.velsatra.easyprompt.mine.fragment

import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Around-advice closure: runs the woven method body with the arguments held in the closure state.
class CommonProblemListInvoker(obj: Array<out Any>) : AroundClosure(obj) {

    /**
     * The second state slot is passed through Conversions.intValue rather than cast, since the
     * woven method takes a primitive int position.
     */
    override fun run(obj: Array<Any>): Any? {
        val fragment: CommonProblemListFragment = state[0] as CommonProblemListFragment
        CommonProblemListFragment.startRichTextBody(fragment, Conversions.intValue(state[1]), state[2] as org.aspectj.lang.JoinPoint)
        return null
    }

}
