/*
 * Around closure: state holds the fragment, two String arguments and the JoinPoint at index 3; run
 * forwards them to openBrowserPage.
 */
package com.velsatra.easyprompt.edition

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class DeskEditionTwoStringClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        DeskEditionFragment.openBrowserPage(state[0] as DeskEditionFragment, state[1] as String, state[2] as String, state[3] as JoinPoint);
        return null
    }
}
