package com.velsatra.easyprompt.edition.fragment

import android.view.View
import org.aspectj.lang.c_2
import org.aspectj.runtime.internal.AroundClosure

/**
 * run declares NoSuchMethodException for Java callers; Kotlin callers are not forced to catch it.
 */
open class EditDeskViewClosure(values: Array<Any?>) : AroundClosure(values) {

    // State holds the target fragment, the clicked view and the join point
    @Throws(NoSuchMethodException::class)
    override fun run(args: Array<Any?>?): Any? {
        EditDeskEditionFragment.handleClick(a[0] as EditDeskEditionFragment, a[1] as View, a[2] as c_2)
        return null
    }
}
