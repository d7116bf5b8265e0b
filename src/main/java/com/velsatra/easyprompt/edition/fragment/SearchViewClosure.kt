package com.velsatra.easyprompt.edition.fragment

import android.view.View
import org.aspectj.lang.c_2
import org.aspectj.runtime.internal.AroundClosure

open class SearchViewClosure(values: Array<Any?>) : AroundClosure(values) {

    // State holds the target fragment, the clicked view and the join point
    override fun run(args: Array<Any?>?): Any? {
        // The view must be non-null; a null in slot 1 throws before onCancelClick runs.
        SearchFragment.onCancelClick(a[0] as SearchFragment, a[1] as View, a[2] as c_2)
        return null
    }
}
