package com.velsatra.easyprompt.edition.fragment

import org.aspectj.lang.c_2
import org.aspectj.runtime.internal.AroundClosure

open class EditDeskJoinPointThirdClosure(values: Array<Any?>) : AroundClosure(values) {

    // State holds the target fragment and the join point
    override fun run(args: Array<Any?>?): Any? {
        // A null in either slot makes the non-null cast throw before saveDeskEdition runs.
        EditDeskEditionFragment.saveDeskEdition(a[0] as EditDeskEditionFragment, a[1] as c_2)
        return null
    }
}
