package com.velsatra.easyprompt.edition

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/**
 * state[1] is a boxed int position that Conversions.intValue unboxes before openFolderPage is called.
 */
class DeskEditionLongClosureB(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        DeskEditionFragment.openFolderPage(state[0] as DeskEditionFragment, Conversions.intValue(state[1]), state[2] as JoinPoint);
        return null
    }
}
