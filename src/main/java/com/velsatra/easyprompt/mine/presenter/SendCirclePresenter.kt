/*
 * Loads the user's own circle posts with a GET request, ten per page, bound to the view's
 * lifecycle owner; each page, or null when the request fails, goes to showCircleList.
 */
package com.velsatra.easyprompt.mine.presenter

import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.SendCircleBean
import app.contract.CircleContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.net.ApiErrors
import mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp

class SendCirclePresenter @Inject constructor() : BasePresenter<CircleContract.CircleView>(), CircleContract.CirclePresenter {

    /**
     * 获取我的圈子帖子
     */
    override fun loadCirclePage(page: Int) {
        RxHttp.get("/api/user/getTwList")
            .add("page", page)
            .add("limit", 10)
            .asClass(SendCircleBean::class.java)
            .life(getView().getLifecycleOwner())
            .subscribe({
                onSendCircleListLoaded(it)
            }, {
                onSendCircleListError(it)
            })
    }

    private fun onSendCircleListLoaded(page: BasePagingBean<SendCircleBean>) {
        getView().showCircleList(page)
    }

    /**
     * Null is sent before the error message so the list gets an answer for the failed page as
     * well.
     */
    private fun onSendCircleListError(t: Throwable) {
        getView().showCircleList(null)
        getView().showMessage(ApiErrors.getErrorMessage(t))
    }
}
