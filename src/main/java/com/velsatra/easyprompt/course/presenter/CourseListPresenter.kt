/*
 * Serves a course list screen: loadCourseList fetches one page of a category's courses, and
 * buyCourse checks VIP state before a purchase. Both requests are bound to the view's lifecycle,
 * and failures become ApiErrors toast messages.
 */
package com.velsatra.easyprompt.course.presenter

import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.CheckVipStateBean
import com.velsatra.easyprompt.bean.CourseListBean
import app.course.CourseListContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.net.ApiErrors
import mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp

class CourseListPresenter @Inject constructor() : BasePresenter<CourseListContract.View>(),
    CourseListContract.Presenter {

    /**
     * Page size is fixed at 10 per request; the caller only chooses the page number and the
     * category id.
     */
    override fun loadCourseList(page: Int, categoryId: Long) {
        RxHttp.get("/api/jc/getJcList")
            .add("page", page)
            .add("limit", 10)
            .add("jc_category_id", categoryId)
            .asClass(CourseListBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe({
                handleCourseListSuccess(it)
            }, {
                handleCourseListError(it)
            })

    }

    /**
     * The course itself is not sent; it is held by the success lambda and returned to the view
     * together with the VIP state.
     */
    override fun buyCourse(courseListBean: CourseListBean) {
        RxHttp.postForm("/api/user/isCheckVip")
            .asParser(VipStateResponseType())
            .life(view.lifecycleOwner)
            .subscribe({
                handleVipStateSuccess(courseListBean, it)
            }, {
                handleVipStateError(it)
            })
    }

    private fun handleVipStateSuccess(courseListBean: CourseListBean, bean: CheckVipStateBean) {
        view.showVipAndCourses(bean, courseListBean)
    }

    private fun handleVipStateError(e: Throwable) {
        view.showToastText(ApiErrors.getErrorMessage(e))
    }

    private fun handleCourseListSuccess(bean: BasePagingBean<CourseListBean>) {
        view.showCourseList(bean)
    }

    private fun handleCourseListError(e: Throwable) {
        view.showToastText(ApiErrors.getErrorMessage(e))
        // Sends null after the toast so the view still gets a list callback when loading fails.
        view.showCourseList(null)
    }
}
