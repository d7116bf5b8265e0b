package com.velsatra.easyprompt.edition.fragment

import org.aspectj.lang.c_2
import org.aspectj.runtime.internal.AroundClosure

open class SearchJoinPointClosure(values: Array<Any?>) : AroundClosure(values) {

    // State holds the target fragment and the join point
    override fun run(args: Array<Any?>?): Any? {
        // Returns null once openVipEquity completes; an exception from it propagates uncaught.
        SearchFragment.openVipEquity(a[0] as SearchFragment, a[1] as c_2)
        return null
    }
}
