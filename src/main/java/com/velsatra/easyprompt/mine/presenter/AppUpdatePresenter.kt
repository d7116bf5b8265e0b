/*
 * Sends three form POST requests and passes each parsed result to the bound update view. Each
 * subscription is tied to the view's lifecycle owner through rxlife, so it ends with that owner.
 * The nested parser subclasses fix the type each response body is parsed into. Only loadConfig
 * uses the loading indicator, and it hides it on both success and failure.
 */
package com.velsatra.easyprompt.mine.presenter

import app.contract.UpdateContract
import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.ConfigItemBean
import com.velsatra.easyprompt.bean.UpdateInfoBean
import mvp.BasePresenter
import me.charity.core.net.ResponseParser
import rxhttp.wrapper.param.RxHttp

class AppUpdatePresenter @javax.inject.Inject constructor() : BasePresenter<UpdateContract.UpdateView>(), UpdateContract.UpdatePresenter {

    override fun downloadUpdate() {
        RxHttp.postForm("/api/user/zxUser")
            .asParser(StringResponse())
            .life(view.lifecycleOwner).subscribe {
                // The parsed string is ignored, and the view is only told that the call succeeded.
                view.onUpdateStart()
            }
    }

    /**
     *Version update
     */
    override fun checkUpdate() {
        RxHttp.postForm("/api/index/getazver")
            .asParser(UpdateInfoResponse())
            .life(view.lifecycleOwner).subscribe({
                view.showUpdateInfo(it)
            }, {
                // On failure, no update info is shown.
            })
    }

    /**
     * Configuration items
     */
    override fun loadConfig() {
        view.showLoading("请稍后...")
        RxHttp.postForm("/api/index/getConfigItem")
            .asParser(ConfigItemResponse())
            .life(view.lifecycleOwner).subscribe({
                view.hideLoading()
                view.showConfig(it)
            }, {
                view.hideLoading()
                // Failure is reported as a null config instead of an error message, so showConfig
                // must handle a missing value.
                view.showConfig(null)
            })
    }

    class UpdateInfoResponse : ResponseParser<UpdateInfoBean>()

    class ConfigItemResponse : ResponseParser<ConfigItemBean>()

    class StringResponse : ResponseParser<String>()
}
