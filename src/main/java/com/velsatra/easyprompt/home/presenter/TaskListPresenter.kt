/*
 * Presenter that loads paged task lists for one view. loadTaskPager posts to the received-task
 * list and loadPagerDetail posts to the sent-task list, both with the same page, limit and
 * category form fields. Results go to showTaskPager or showPagerDetail, failures go through
 * ApiErrors to showError, and each request is disposed with view.lifecycleOwner.
 */
package com.velsatra.easyprompt.home.presenter

import mvp.BasePresenter
import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.PagerTaskBean
import com.velsatra.easyprompt.bean.TaskPagerBean
import app.mvp.task.PagerTaskContract
import javax.inject.Inject
import me.charity.core.net.ApiErrors
import rxhttp.wrapper.param.RxHttp

class TaskListPresenter @Inject constructor() :  BasePresenter<PagerTaskContract.PagerTaskView>(), PagerTaskContract.PagerTaskPresenter{

    override fun loadTaskPager(page: Int, limit: Int, category:Int ) {
        // page, limit and category are sent unchanged, so paging bounds are the caller's concern.
        RxHttp.postForm("/api/task/my_receivetasklist")
            .add("page", page)
            .add("limit", limit)
            .add("category", category)
            .asResponse(TaskPagerBean::class.java).life(view.lifecycleOwner)
            .subscribe(
                {
                    view.showTaskPager(it)
                },
                {
                    view.showError(ApiErrors.getErrorMessage(it))
                }
            )
    }

    override fun loadPagerDetail(page: Int, limit: Int, category: Int) {
        // The fields are the same as in loadTaskPager, but the body is parsed as PagerTaskBean.
        RxHttp.postForm("/api/task/my_sendtasklist")
            .add("page", page)
            .add("limit", limit)
            .add("category", category)
            .asResponse(PagerTaskBean::class.java).life(view.lifecycleOwner)
            .subscribe(
                {
                    view.showPagerDetail(it)
                },
                {
                    view.showError(ApiErrors.getErrorMessage(it))
                }
            )
    }
}
