package com.velsatra.easyprompt.edition.fragment

import android.view.View
import org.aspectj.lang.c_2
import org.aspectj.runtime.internal.AroundClosure

open class PromptModeViewClosure(values: Array<Any?>) : AroundClosure(values) {

    // State holds the target fragment, the clicked view and the join point
    override fun run(args: Array<Any?>?): Any? {
        // handleClick receives the view stored in slot 1, not anything passed through args.
        PromptModeFragment.handleClick(a[0] as PromptModeFragment, a[1] as View, a[2] as c_2)
        return null
    }
}
