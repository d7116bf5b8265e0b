package com.velsatra.easyprompt.home.fragment.detail

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure that runs the original click body of TaskDetailFragment
class TaskDetailFragmentClickClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(arrayOfObject: Array<Any?>?): Any? {
        val f = this.state
        // state must hold the fragment, the clicked view and the join point at indices 0 to 2. The
        // handler's result is dropped.
        TaskDetailFragment.handleClick(f[0] as TaskDetailFragment, f[1] as View, f[2] as JoinPoint)
        return null
    }
}
