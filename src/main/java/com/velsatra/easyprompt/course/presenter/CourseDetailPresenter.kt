/*
 * Fetches one course's details for a CourseDetailsContract view: loadCourseDetails posts the
 * course id, parses the reply into a CourseDetailsBean, and routes the result to showCourseDetails
 * or to an error toast built by ApiErrors.
 */
package com.velsatra.easyprompt.course.presenter

import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.CourseDetailsBean
import app.course.CourseDetailsContract
import javax.inject.Inject
import me.charity.core.net.ApiErrors
import mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp

class CourseDetailPresenter @Inject constructor() :
    BasePresenter<CourseDetailsContract.View>(), CourseDetailsContract.Presenter {
    override fun loadCourseDetails(courseId: Long) {
        // view is read while the request is built, and the subscription is bound to its
        // lifecycleOwner, so results stop reaching the view once that lifecycle ends.
        RxHttp.postForm("/api/jc/getJcDetail")
            .add("id", courseId)
            // unwrap the response envelope into a CourseDetailsBean
            .asParser(CourseDetailResponseType())
            .life(view.lifecycleOwner)
            .subscribe({
                handleDetailSuccess(it)
            }, {
                handleDetailError(it)
            })

    }

    private fun handleDetailSuccess(bean: CourseDetailsBean) {
        view.showCourseDetails(bean)
    }

    private fun handleDetailError(e: Throwable) {
        view.showToastText(ApiErrors.getErrorMessage(e))
    }
}
