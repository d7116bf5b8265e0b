/*
 * Lets an AspectJ around advice proceed with a TaskInfoFragment click: run() takes the fragment,
 * the clicked View and the JoinPoint, in that order, from the constructor's state array, then
 * calls handleViewClick and returns null.
 */
package com.velsatra.easyprompt.home.fragment.release

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class TaskInfoAroundClosure(args: Array<Any?>) :
    AroundClosure(args) {
    override fun run(state: Array<Any?>): Any? {
        val args = this.state
        val `this$0` =
            args[0] as TaskInfoFragment
        val v = args[1] as View
        val bridge = args[2] as JoinPoint
        TaskInfoFragment.handleViewClick(
            `this$0`,
            v,
            bridge
        )
        return null
    }
}
