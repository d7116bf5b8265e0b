/*
 * Loads the common-problem list ten items per page by posting the page number to the problem index
 * endpoint, and passes each page, or null on failure, to the view.
 */
package com.velsatra.easyprompt.mine.presenter

import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.CommonProblemBean
import app.contract.CommonProblemContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.net.ApiErrors
import mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp

class ProblemListPresenter @Inject constructor() : BasePresenter<CommonProblemContract.CommonProblemView>(), CommonProblemContract.CommonProblemPresenter {

    /**
     * 获取常见问题列表
     */
    override fun loadProblemPage(page: Int) {
        RxHttp.postForm("/api/Problem/index")
            .add("page", page)
            .add("limit", 10)
            .asClass(CommonProblemBean::class.java)
            .life(getView().getLifecycleOwner())
            .subscribe({
                onProblemListLoaded(it)
            }, {
                onProblemListError(it)
            })
    }

    private fun onProblemListLoaded(page: BasePagingBean<CommonProblemBean>) {
        getView().showProblemPage(page)
    }

    /**
     * Passing null before the message gives the view a page result even when the request fails, so
     * it still hears back for that page.
     */
    private fun onProblemListError(t: Throwable) {
        getView().showProblemPage(null)
        getView().showMessage(ApiErrors.getErrorMessage(t))
    }
}
