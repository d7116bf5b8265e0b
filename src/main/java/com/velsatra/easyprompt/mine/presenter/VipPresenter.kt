package com.velsatra.easyprompt.mine.presenter

import app.contract.VipContract
import com.rxjava.rxlife.f_2
import com.velsatra.easyprompt.bean.AliPayOrderInfoBean
import com.velsatra.easyprompt.bean.ConfigItemBean
import com.velsatra.easyprompt.bean.UserInfoBean
import com.velsatra.easyprompt.bean.VipEquityBannerBean
import com.velsatra.easyprompt.bean.VipEquityListBean
import com.velsatra.easyprompt.bean.WxPayOrderInfoBean
import mvp.BasePresenter
import me.charity.core.net.ApiErrors
import me.charity.core.net.ResponseParser
import rxhttp.wrapper.param.g0_2

class VipPresenter @javax.inject.Inject constructor() : BasePresenter<VipContract.VipView>(), VipContract.VipPresenter {
    override fun loadVipEquity() {
        g0_2.K0("/api/card/list")
            .f0(VipEquityBannerBean::class.java).let { f_2.V(it, view.lifecycleOwner) }.e({
                view.showVipBannerCache(it)
            }, {
                view.showError(ApiErrors.getErrorMessage(it))
            })
    }

    override fun createAliPayOrder(cardId: Long) {
        view.showLoading("请稍后...")
        g0_2.K0("/api/card/create_order")
            .z1("card_id", cardId)
            .z1("pay_type", 20)
            .H(AliPayOrderResponse())
            .let { f_2.V(it, view.lifecycleOwner) }.e({
                view.hideLoading()
                view.showAliPayOrder(it)
            }, {
                // On failure, loading is hidden before the error message, in the same order as on
                // success.
                view.hideLoading()
                view.showError(ApiErrors.getErrorMessage(it))
            })
    }

    override fun createWxPayOrder(cardId: Long) {
        view.showLoading("请稍后...")
        g0_2.K0("/api/card/create_order")
            .z1("card_id", cardId)
            .z1("pay_type", 10)
            .H(WxPayOrderResponse())
            .let { f_2.V(it, view.lifecycleOwner) }.e({
                view.hideLoading()
                view.showWxPayOrder(it)
            }, {
                view.hideLoading()
                view.showError(ApiErrors.getErrorMessage(it))
            })
    }

    override fun loadConfig() {
        g0_2.K0("/api/index/getConfigItem")
            .H(ConfigItemResponse())
            .let { f_2.V(it, view.lifecycleOwner) }.e({
                view.showConfig(it)
            }, { })
    }

    override fun loadUserInfo() {
        view.showLoading("请稍后...")
        g0_2.u0("/api/user/index")
            .H(UserInfoResponse())
            .let { f_2.V(it, view.lifecycleOwner) }.e({
                view.hideLoading()
                view.showUserInfo(it)
            }, {
                view.hideLoading()
                view.showError(ApiErrors.getErrorMessage(it))
            })
    }

    override fun loadVipBanners() {
        g0_2.K0("/api/user/getCardList")
            .f0(VipEquityBannerBean::class.java)
            .let { f_2.V(it, view.lifecycleOwner) }.e({
                // Loading is hidden on both paths even though this method never shows it itself.
                view.hideLoading()
                view.showVipBanners(it)
            }, {
                view.hideLoading()
                view.showError(ApiErrors.getErrorMessage(it))
            })
    }

    override fun loadVipList() {
        g0_2.K0("/api/user/getQyList")
            .f0(VipEquityListBean::class.java)
            .let { f_2.V(it, view.lifecycleOwner) }.e({
                view.showVipEquityList(it)
            }, { })
    }

    /**
     * Named subclasses keep the bean type in their generic superclass signature, which stays
     * readable at runtime despite erasure.
     */
    class ConfigItemResponse : ResponseParser<ConfigItemBean>()

    class UserInfoResponse : ResponseParser<UserInfoBean>()

    class AliPayOrderResponse : ResponseParser<AliPayOrderInfoBean>()

    class WxPayOrderResponse : ResponseParser<WxPayOrderInfoBean>()

}
