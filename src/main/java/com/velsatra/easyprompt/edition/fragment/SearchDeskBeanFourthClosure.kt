package com.velsatra.easyprompt.edition.fragment

import com.velsatra.easyprompt.bean.DeskEditionBean
import org.aspectj.lang.c_2
import org.aspectj.runtime.internal.AroundClosure

open class SearchDeskBeanFourthClosure(values: Array<Any?>) : AroundClosure(values) {

    // State holds the target fragment, the bean and the join point
    override fun run(args: Array<Any?>?): Any? {
        // args is never consulted; the bean passed to openRecordingModeFragment is the one stored
        // in slot 1.
        SearchFragment.openRecordingModeFragment(a[0] as SearchFragment, a[1] as DeskEditionBean, a[2] as c_2)
        return null
    }
}
