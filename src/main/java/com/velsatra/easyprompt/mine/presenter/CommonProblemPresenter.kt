/*
 * Loads help content for the view: a config item from the index endpoint and a single problem's
 * detail by id. Both requests are posted as forms and bound to the view's lifecycle owner. Their
 * results or error messages are handed straight to the view, and no loading indicator is shown or
 * hidden here.
 */
package com.velsatra.easyprompt.mine.presenter

import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.CommonProblemBean
import com.velsatra.easyprompt.bean.ConfigItemBean
import app.contract.HelpContract
import javax.inject.Inject
import me.charity.core.net.ApiErrors
import me.charity.core.net.ResponseParser
import mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp

class CommonProblemPresenter @Inject constructor() : BasePresenter<HelpContract.HelpView>(), HelpContract.HelpPresenter {

    class ProblemConfigItemResponse : ResponseParser<ConfigItemBean>()

    class CommonProblemDetailResponse : ResponseParser<CommonProblemBean>()

    /**
     * 获取配置信息
     */
    override fun loadProblems() {
        RxHttp.postForm("/api/index/getConfigItem")
            .asParser(ProblemConfigItemResponse())
            .life(getView().getLifecycleOwner())
            .subscribe({
                onConfigItemLoaded(it)
            }, {
                onConfigItemError(it)
            })
    }

    override fun loadProblemDetail(detailsId: Long) {
        // The id is sent as a form field; the parsed detail is passed on as a nullable bean, so
        // the view must handle null.
        RxHttp.postForm("/api/Problem/detail")
            .add("id", detailsId)
            .asParser(CommonProblemDetailResponse())
            .life(getView().getLifecycleOwner())
            .subscribe({
                onProblemDetailLoaded(it)
            }, {
                onProblemDetailError(it)
            })
    }

    /**
     * A failed config request only shows a message; showConfig is not called.
     */
    private fun onConfigItemError(t: Throwable) {
        getView().showMessage(ApiErrors.getErrorMessage(t))
    }

    private fun onProblemDetailLoaded(detail: CommonProblemBean?) {
        getView().showProblemDetail(detail)
    }

    private fun onProblemDetailError(t: Throwable) {
        getView().showMessage(ApiErrors.getErrorMessage(t))
    }

    private fun onConfigItemLoaded(config: ConfigItemBean) {
        getView().showConfig(config)
    }
}
