package com.velsatra.easyprompt.group_buy

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ closure that runs the woven method body with the captured arguments.
class StringArgInvoker(objs: Array<Any?>?) : AroundClosure(objs) {
    override fun run(objs: Array<Any?>?): Any? {
        val args = state
        // Expects state as fragment, one string, join point; any other order fails the casts.
        GroupBuyFragment.navigateToCommunity(args[0] as GroupBuyFragment, (args[1] as String), args[2] as JoinPoint)
        return null
    }

}
