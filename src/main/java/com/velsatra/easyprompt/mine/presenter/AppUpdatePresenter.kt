package com.velsatra.easyprompt.mine.presenter

import app.contract.UpdateContract
import com.rxjava.rxlife.f_2
import com.velsatra.easyprompt.bean.ConfigItemBean
import com.velsatra.easyprompt.bean.UpdateInfoBean
import mvp.BasePresenter
import me.charity.core.net.ResponseParser
import rxhttp.wrapper.param.g0_2

class AppUpdatePresenter @javax.inject.Inject constructor() : BasePresenter<UpdateContract.UpdateView>(), UpdateContract.UpdatePresenter {

    override fun downloadUpdate() {
        g0_2.K0("/api/user/zxUser")
            .H(StringResponse())
            .let { f_2.V(it, view.lifecycleOwner) }.d {
                view.onUpdateStart()
            }
    }

    /**
     *Version update
     */
    override fun checkUpdate() {
        g0_2.K0("/api/index/getazver")
            .H(UpdateInfoResponse())
            .let { f_2.V(it, view.lifecycleOwner) }.e({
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
        g0_2.K0("/api/index/getConfigItem")
            .H(ConfigItemResponse())
            .let { f_2.V(it, view.lifecycleOwner) }.e({
                view.hideLoading()
                view.showConfig(it)
            }, {
                // On failure, loading is hidden and null goes to showConfig, so the view must
                // handle a null config.
                view.hideLoading()
                view.showConfig(null)
            })
    }

    class UpdateInfoResponse : ResponseParser<UpdateInfoBean>()

    class ConfigItemResponse : ResponseParser<ConfigItemBean>()

    class StringResponse : ResponseParser<String>()
}
