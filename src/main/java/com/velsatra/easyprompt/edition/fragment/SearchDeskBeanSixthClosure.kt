package com.velsatra.easyprompt.edition.fragment

import com.velsatra.easyprompt.bean.DeskEditionBean
import org.aspectj.lang.c_2
import org.aspectj.runtime.internal.AroundClosure

/**
 * Open, so a subclass may override run; as written, run always returns null.
 */
open class SearchDeskBeanSixthClosure(values: Array<Any?>) : AroundClosure(values) {

    // State holds the target fragment, the bean and the join point
    override fun run(args: Array<Any?>?): Any? {
        SearchFragment.openPromptModeFragment(a[0] as SearchFragment, a[1] as DeskEditionBean, a[2] as c_2)
        return null
    }
}
