package com.velsatra.easyprompt.mine.fragment

import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the woven method body with the arguments held in the closure state.
class PosterMaterialInvoker(obj: Array<out Any>) : AroundClosure(obj) {

    /**
     * State must hold only the fragment, then the JoinPoint; the woven method takes no arguments.
     */
    override fun run(obj: Array<Any>): Any? {
        val fragment: PosterMaterialFragment = state[0] as PosterMaterialFragment
        PosterMaterialFragment.saveToAlbum(fragment, state[1] as org.aspectj.lang.JoinPoint)
        return null
    }

}
