package com.velsatra.easyprompt.entrance.fragment

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * AspectJ closure that runs MainFragment's woven click handler with the clicked view.
 */
class ViewClickAroundClosure(args: Array<Any>) : AroundClosure(args) {
    /**
     * The order of state items must match how the state array was built: fragment, then view, then
     * join point. A different order fails the casts at runtime.
     */
    override fun run(args: Array<out Any>): Any? {
        val fragment = (this.state[0]) as MainFragment
        val v = (this.state[1]) as View
        val joinPoint = (this.state[2]) as JoinPoint;
        MainFragment.handleClick(fragment, v, joinPoint)
        // Returns null whatever the handler does.
        return null
    }

}
