/*
 * Serves a tutorial screen. loadTutorialPage GETs one page of tutorials decoded by asClass into
 * VideoTutorialBean. checkVipState posts a VIP check, and its result goes to the view with the
 * jcId the caller supplied. Both calls are tied to view.lifecycleOwner and report failures as
 * ApiErrors text.
 */
package com.velsatra.easyprompt.group_buy.presenter

import app.mvp.group.VipTutorialContract
import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.CheckVipStateBean
import com.velsatra.easyprompt.bean.VideoTutorialBean
import javax.inject.Inject
import mvp.BasePresenter
import me.charity.core.net.ApiErrors
import me.charity.core.net.ResponseParser
import rxhttp.wrapper.param.RxHttp

class VideoTutorialPresenter @Inject constructor() : BasePresenter<VipTutorialContract.VipTutorialView>(),
    VipTutorialContract.VipTutorialPresenter {
    /**
     * Page size and category are fixed at 10 and 3, so only page varies, and any paging state
     * lives with the caller.
     */
    override fun loadTutorialPage(page: Int) {
        RxHttp.get("/api/jc/getJcList")
            .add("page", page)
            .add("limit", 10)
            .add("jc_category_id", 3)
            .asClass(VideoTutorialBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe({ data ->
                view.showTutorialPage(data)
            }, { e ->
                view.showError(ApiErrors.getErrorMessage(e))
            })

    }

    /**
     * jcId is not sent with the request; it is only passed to showVipState along with the parsed
     * result.
     */
    override fun checkVipState(jcId: Int) {
        RxHttp.postForm("/api/user/isCheckVip")
            .asParser(VipStateResponse())
            .life(view.lifecycleOwner)
            .subscribe({ data ->
                view.showVipState(data, jcId)
            }, { e ->
                view.showError(ApiErrors.getErrorMessage(e))
            })

    }

    // Typed parser for the VIP state response body
    class VipStateResponse : ResponseParser<CheckVipStateBean>()
}
