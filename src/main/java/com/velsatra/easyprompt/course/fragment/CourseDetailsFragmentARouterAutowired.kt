package com.velsatra.easyprompt.course.fragment

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * What ARouter.inject(target) looks up for CourseDetailsFragment: fills its @Autowired "courseId" from the
 * fragment's arguments, keeping the field's value when the argument is absent.
 */
class `CourseDetailsFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as CourseDetailsFragment
        val arguments = substitute.arguments ?: return
        substitute.courseId = arguments.getLong("courseId", substitute.courseId)
    }
}
