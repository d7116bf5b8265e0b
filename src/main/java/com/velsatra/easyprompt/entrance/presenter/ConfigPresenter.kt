/*
 * Loads the config item from the server and hands it to the view. On any failure the view still
 * gets showConfig, with null, so it always hears back.
 */
package com.velsatra.easyprompt.entrance.presenter

import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.ConfigItemBean
import app.mvp.login.ConfigContract
import me.charity.core.net.ResponseParser
import mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject

class ConfigPresenter @Inject constructor() :
    BasePresenter<ConfigContract.ConfigView>(), ConfigContract.ConfigPresenter {

    override fun loadConfig() {
        RxHttp
            .postJson("/api/index/getConfigItem")
            .asParser<ConfigItemBean>(ConfigItemResponse())
            .life(getView().lifecycleOwner)
            .subscribe({
                getView()?.showConfig(it)
            }){
                getView()?.showConfig(null)
            }
    }

    /**
     * Empty subclass that only fixes ResponseParser's type argument to ConfigItemBean for
     * asParser.
     */
    private class ConfigItemResponse : ResponseParser<ConfigItemBean>() {

    }
}
