package com.velsatra.easyprompt.edition.fragment

import com.velsatra.easyprompt.bean.DeskEditionBean
import org.aspectj.lang.c_2
import org.aspectj.runtime.internal.AroundClosure

open class SearchDeskBeanClosure(values: Array<Any?>) : AroundClosure(values) {

    // State holds the target fragment, the bean and the join point
    @Throws(NoSuchMethodException::class)
    override fun run(args: Array<Any?>?): Any? {
        // Slot 1 is cast to non-null DeskEditionBean, so a null bean throws before
        // checkPromptModePermission.
        SearchFragment.checkPromptModePermission(a[0] as SearchFragment, a[1] as DeskEditionBean, a[2] as c_2)
        return null
    }
}
