/*
 * AspectJ around closure whose run calls MainFragment.showCreateFolderPopup with the fragment and
 * join point stored in its state, ignoring run's own args.
 */
package com.velsatra.easyprompt.entrance.fragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * AspectJ closure that runs MainFragment's woven showCreateFolderPopup body.
 */
class FragmentAroundClosureTwo(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<out Any>): Any? {
        val fragment = (this.state[0]) as MainFragment
        val joinPoint = (this.state[1]) as JoinPoint;
        MainFragment.showCreateFolderPopup(fragment, joinPoint)
        // The result is always null, whatever the called method does.
        return null
    }

}
