package com.velsatra.easyprompt.home.fragment

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure that runs the original click body of KwaiListFragment
class KwaiListFragmentClickClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(arrayOfObject: Array<Any?>?): Any? {
        val f = this.state
        // state must hold the fragment, the clicked view and the join point at indices 0 to 2. A
        // wrong type throws ClassCastException.
        KwaiListFragment.onBindAccountClick(f[0] as KwaiListFragment, f[1] as View, f[2] as JoinPoint)
        return null
    }
}
