package com.velsatra.easyprompt.mine.fragment

import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the woven method body with the arguments held in the closure state.
class VideoMaterialStringInvoker(obj: Array<out Any>) : AroundClosure(obj) {

    /**
     * State must hold the fragment, the message String, then the JoinPoint, in that order, or the
     * casts throw.
     */
    override fun run(obj: Array<Any>): Any? {
        val fragment: VideoMaterialFragment = state[0] as VideoMaterialFragment
        VideoMaterialFragment.showToast(fragment, state[1] as String, state[2] as org.aspectj.lang.JoinPoint)
        return null
    }

}
