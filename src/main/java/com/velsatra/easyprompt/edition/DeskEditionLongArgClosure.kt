package com.velsatra.easyprompt.edition

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/**
 * The state layout is fragment, boxed int position, JoinPoint. Conversions.intValue unboxes it.
 */
class DeskEditionLongArgClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        DeskEditionFragment.openEditDeskPage(state[0] as DeskEditionFragment, Conversions.intValue(state[1]), state[2] as JoinPoint);
        return null
    }
}
