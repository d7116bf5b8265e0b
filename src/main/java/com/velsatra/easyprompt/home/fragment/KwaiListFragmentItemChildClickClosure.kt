package com.velsatra.easyprompt.home.fragment

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// AspectJ around-closure that runs the original item child click body of KwaiListFragment
class KwaiListFragmentItemChildClickClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(arrayOfObject: Array<Any?>?): Any? {
        val f = this.state
        // state holds the fragment, the view, the boxed position and the join point at indices 0
        // to 3. Conversions.intValue unboxes the position.
        KwaiListFragment.onItemChildClick(f[0] as KwaiListFragment, f[1] as View, Conversions.intValue(f[2]), f[3] as JoinPoint)
        return null
    }
}
