/*
 * Around closure: run forwards the captured state, fragment, a String argument and the JoinPoint,
 * to openCommunityDetails and returns null.
 */
package com.velsatra.easyprompt.edition

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class DeskEditionStringClosureB(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        DeskEditionFragment.openCommunityDetails(state[0] as DeskEditionFragment, state[1] as String, state[2] as JoinPoint);
        return null
    }
}
