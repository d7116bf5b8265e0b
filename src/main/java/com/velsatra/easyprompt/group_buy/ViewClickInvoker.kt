package com.velsatra.easyprompt.group_buy

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ closure that runs the woven click handler body with the captured arguments.
class ViewClickInvoker(objs: Array<Any?>?) : AroundClosure(objs) {
    override fun run(objs: Array<Any?>?): Any? {
        val args = state
        // state must hold fragment, view and join point in this order, or the casts throw.
        GroupBuyFragment.handleViewClick(args[0] as GroupBuyFragment, args[1] as View, args[2] as JoinPoint)
        return null
    }

}
