package com.velsatra.easyprompt.mine.presenter

import app.contract.ConfigContract
import com.rxjava.rxlife.f_2
import com.velsatra.easyprompt.bean.ConfigItemBean
import mvp.BasePresenter
import me.charity.core.net.ResponseParser
import rxhttp.wrapper.param.g0_2

class ConfigPresenter @javax.inject.Inject constructor() : BasePresenter<ConfigContract.ConfigView>(), ConfigContract.ConfigPresenter {
    override fun loadConfig() {
        g0_2.K0("/api/index/getConfigItem")
            .H(ConfigItemResponse())
            .let { f_2.V(it, view.lifecycleOwner) }.e({
                view.showConfig(it)
            }, {
                // A failed request still calls showConfig, with null, so the view must treat null
                // as no config.
                view.showConfig(null)
            })
    }

    class ConfigItemResponse : ResponseParser<ConfigItemBean>()
}
