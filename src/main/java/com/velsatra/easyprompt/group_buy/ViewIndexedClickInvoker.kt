package com.velsatra.easyprompt.group_buy

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// AspectJ closure that runs the woven item child click handler body with the captured arguments.
class ViewIndexedClickInvoker(objs: Array<Any?>?) : AroundClosure(objs) {
    override fun run(objs: Array<Any?>?): Any? {
        val args = state
        // The index arrives boxed and is unboxed by Conversions.intValue; order is fragment, view,
        // index, join point.
        GroupBuyFragment.handleItemChildClick(args[0] as GroupBuyFragment, args[1] as View, Conversions.intValue(args[2]), args[3] as JoinPoint)
        return null
    }

}
