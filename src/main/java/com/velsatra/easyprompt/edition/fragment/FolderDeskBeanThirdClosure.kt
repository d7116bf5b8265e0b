package com.velsatra.easyprompt.edition.fragment

import com.velsatra.easyprompt.bean.DeskEditionBean
import org.aspectj.lang.c_2
import org.aspectj.runtime.internal.AroundClosure

open class FolderDeskBeanThirdClosure(values: Array<Any?>) : AroundClosure(values) {

    // State holds the target fragment, the bean and the join point
    @Throws(NoSuchMethodException::class)
    override fun run(args: Array<Any?>?): Any? {
        // A null bean or fragment fails the non-null cast here, before handleFolderDeskBeanThird
        // is entered.
        FolderFragment.handleFolderDeskBeanThird(a[0] as FolderFragment, a[1] as DeskEditionBean, a[2] as c_2)
        return null
    }
}
