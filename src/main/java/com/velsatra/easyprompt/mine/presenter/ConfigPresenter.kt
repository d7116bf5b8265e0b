/*
 * Fetches the configuration item with one form POST, parses it with the nested ConfigItemResponse
 * and passes it to the view, with the request bound to the view's lifecycle owner.
 */
package com.velsatra.easyprompt.mine.presenter

import app.contract.ConfigContract
import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.ConfigItemBean
import mvp.BasePresenter
import me.charity.core.net.ResponseParser
import rxhttp.wrapper.param.RxHttp

class ConfigPresenter @javax.inject.Inject constructor() : BasePresenter<ConfigContract.ConfigView>(), ConfigContract.ConfigPresenter {
    override fun loadConfig() {
        RxHttp.postForm("/api/index/getConfigItem")
            .asParser(ConfigItemResponse())
            .life(view.lifecycleOwner).subscribe({
                view.showConfig(it)
            }, {
                // Failure is reported as null rather than an error message, so showConfig handles
                // both outcomes.
                view.showConfig(null)
            })
    }

    class ConfigItemResponse : ResponseParser<ConfigItemBean>()
}
