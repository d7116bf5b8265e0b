/*
 * Loads the course category tabs as a list of TabInfoBean, showing a loading message while the
 * request runs. Both the success and error handlers hide the loading first, so the indicator is
 * cleared whenever a reply arrives; then they show the tabs or an ApiErrors toast.
 */
package com.velsatra.easyprompt.course.presenter

import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.TabInfoBean
import app.course.CourseTabContract
import javax.inject.Inject
import me.charity.core.net.ApiErrors
import mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp

class CourseTabPresenter @Inject constructor() : BasePresenter<CourseTabContract.View>(),
    CourseTabContract.Presenter {
    override fun loadCourseTabs() {
        view.showLoading("请稍后...")
        RxHttp.postForm("/api/jc/getJcCategoryList")
            .asResponseList(TabInfoBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe({
                handleCategoriesSuccess(it)
            }, {
                handleCategoriesError(it)
            })
    }

    private fun handleCategoriesSuccess(list: List<TabInfoBean>) {
        view.hideLoading()
        view.showCourseTabs(list)
    }

    private fun handleCategoriesError(e: Throwable) {
        view.hideLoading()
        view.showToastText(ApiErrors.getErrorMessage(e))
    }
}
