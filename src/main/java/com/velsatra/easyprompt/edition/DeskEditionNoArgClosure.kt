/*
 * Around closure whose state holds only the fragment, then the JoinPoint; run forwards both to
 * openVipPage and returns null.
 */
package com.velsatra.easyprompt.edition

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class DeskEditionNoArgClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        DeskEditionFragment.openVipPage(state[0] as DeskEditionFragment, state[1] as JoinPoint);
        return null
    }
}
