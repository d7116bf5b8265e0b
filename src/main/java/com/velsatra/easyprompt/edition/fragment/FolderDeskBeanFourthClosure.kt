package com.velsatra.easyprompt.edition.fragment

import com.velsatra.easyprompt.bean.DeskEditionBean
import org.aspectj.lang.c_2
import org.aspectj.runtime.internal.AroundClosure

open class FolderDeskBeanFourthClosure(values: Array<Any?>) : AroundClosure(values) {

    // State holds the target fragment, the bean and the join point
    override fun run(args: Array<Any?>?): Any? {
        // Returns null after handleFolderDeskBeanFourth; exceptions it raises leave run uncaught
        // and reach the caller.
        FolderFragment.handleFolderDeskBeanFourth(a[0] as FolderFragment, a[1] as DeskEditionBean, a[2] as c_2)
        return null
    }
}
