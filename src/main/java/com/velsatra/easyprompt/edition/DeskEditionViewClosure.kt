/*
 * Around closure: run forwards the captured fragment, View argument and JoinPoint from state to
 * onHeaderClick, then returns null.
 */
package com.velsatra.easyprompt.edition

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class DeskEditionViewClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        DeskEditionFragment.onHeaderClick(state[0] as DeskEditionFragment, state[1] as View, state[2] as JoinPoint);
        return null
    }
}
