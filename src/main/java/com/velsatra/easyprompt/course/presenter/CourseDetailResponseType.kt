/*
 * Parser type handed to asParser so course detail replies yield a CourseDetailsBean.
 */
package com.velsatra.easyprompt.course.presenter

import com.velsatra.easyprompt.bean.CourseDetailsBean
import me.charity.core.net.ResponseParser

class CourseDetailResponseType : ResponseParser<CourseDetailsBean>() {
}
