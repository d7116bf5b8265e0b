package com.velsatra.easyprompt.course.fragment

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * What ARouter.inject(target) looks up for CourseListFragment: fills its @Autowired "tabId" from the
 * fragment's arguments, keeping the field's value when the argument is absent.
 */
class `CourseListFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as CourseListFragment
        val arguments = substitute.arguments ?: return
        substitute.tabId = arguments.getLong("tabId", substitute.tabId)
    }
}
