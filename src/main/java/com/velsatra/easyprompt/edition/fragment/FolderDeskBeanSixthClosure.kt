package com.velsatra.easyprompt.edition.fragment

import com.velsatra.easyprompt.bean.DeskEditionBean
import org.aspectj.lang.c_2
import org.aspectj.runtime.internal.AroundClosure

open class FolderDeskBeanSixthClosure(values: Array<Any?>) : AroundClosure(values) {

    // State holds the target fragment, the bean and the join point
    override fun run(args: Array<Any?>?): Any? {
        // The casts check slots 0 to 2 in order; the first mismatch throws ClassCastException.
        FolderFragment.handleFolderDeskBeanSixth(a[0] as FolderFragment, a[1] as DeskEditionBean, a[2] as c_2)
        return null
    }
}
