/*
 * Loads one page of video material, ten items at a time, parses it into a VideoMaterialBean and
 * passes it to the view, with the subscription bound to the view's lifecycle owner.
 */
package com.velsatra.easyprompt.mine.presenter

import mvp.BasePresenter
import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.VideoMaterialBean
import app.contract.VideoContract
import me.charity.core.net.ApiErrors
import rxhttp.wrapper.param.RxHttp

class VideoMaterialPresenter @javax.inject.Inject constructor() :
    BasePresenter<VideoContract.VideoView2>(), VideoContract.VideoPresenter {

    override fun loadVideoPage(page: Int) {
        RxHttp.get("/api/user/getSpList")
            .add("page", page)
            .add("limit", 10)
            .asClass(VideoMaterialBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe({
                view.showVideoList(it)
            }) { throwable: Throwable ->
                view.showVideoList(null)
                // The view receives the null list before this toast, so showVideoList must accept
                // null.
                view.showToastText(ApiErrors.getErrorMessage(throwable))
            }
    }

}
