package com.velsatra.easyprompt.mine.fragment

import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the woven method body with the arguments held in the closure state.
class VideoMaterialStringSecondInvoker(obj: Array<out Any>) : AroundClosure(obj) {

    /**
     * State must hold the fragment, the String argument, then the JoinPoint; the woven method's
     * result is discarded as null.
     */
    override fun run(obj: Array<Any>): Any? {
        val fragment: VideoMaterialFragment = state[0] as VideoMaterialFragment
        VideoMaterialFragment.dispatchSaveVideo(fragment, state[1] as String, state[2] as org.aspectj.lang.JoinPoint)
        return null
    }

}
