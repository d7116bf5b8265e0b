/*
 * AspectJ around closure: run ignores its args and forwards the captured state, fragment,
 * DeskEditionBean and JoinPoint in that order, to bindPromptService, returning null.
 */
package com.velsatra.easyprompt.edition

import com.velsatra.easyprompt.bean.DeskEditionBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class DeskEditionBeanClosureE(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        DeskEditionFragment.bindPromptService(state[0] as DeskEditionFragment, state[1] as DeskEditionBean, state[2] as JoinPoint);
        return null
    }
}
