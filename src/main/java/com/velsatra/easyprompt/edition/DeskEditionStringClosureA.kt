/*
 * Around closure: run forwards the captured state, fragment, a String argument and the JoinPoint,
 * to openCourseDetails and returns null.
 */
package com.velsatra.easyprompt.edition

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class DeskEditionStringClosureA(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        DeskEditionFragment.openCourseDetails(state[0] as DeskEditionFragment, state[1] as String, state[2] as JoinPoint);
        return null
    }
}
