/*
 * Backs the membership screen. It loads card banners, the equity list, config and user info, and
 * creates payment orders for a chosen card. Each method makes a single RxHttp call bound to the
 * view's lifecycle owner and forwards the result to its own view method. Methods that show a
 * loading indicator hide it again on both success and failure. loadConfig and loadVipList pass an
 * empty error handler, so their failures reach the view in no form.
 */
package com.velsatra.easyprompt.mine.presenter

import app.contract.VipContract
import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.AliPayOrderInfoBean
import com.velsatra.easyprompt.bean.ConfigItemBean
import com.velsatra.easyprompt.bean.UserInfoBean
import com.velsatra.easyprompt.bean.VipEquityBannerBean
import com.velsatra.easyprompt.bean.VipEquityListBean
import com.velsatra.easyprompt.bean.WxPayOrderInfoBean
import mvp.BasePresenter
import me.charity.core.net.ApiErrors
import me.charity.core.net.ResponseParser
import rxhttp.wrapper.param.RxHttp

class VipPresenter @javax.inject.Inject constructor() : BasePresenter<VipContract.VipView>(), VipContract.VipPresenter {
    override fun loadVipEquity() {
        RxHttp.postForm("/api/card/list")
            .asResponseList(VipEquityBannerBean::class.java).life(view.lifecycleOwner).subscribe({
                view.showVipBannerCache(it)
            }, {
                view.showError(ApiErrors.getErrorMessage(it))
            })
    }

    override fun createAliPayOrder(cardId: Long) {
        view.showLoading("请稍后...")
        // The same create_order endpoint serves both payment methods. Only pay_type and the parser
        // differ from createWxPayOrder: 20 with AliPayOrderResponse here, 10 with
        // WxPayOrderResponse there.
        RxHttp.postForm("/api/card/create_order")
            .add("card_id", cardId)
            .add("pay_type", 20)
            .asParser(AliPayOrderResponse())
            .life(view.lifecycleOwner).subscribe({
                view.hideLoading()
                view.showAliPayOrder(it)
            }, {
                view.hideLoading()
                view.showError(ApiErrors.getErrorMessage(it))
            })
    }

    override fun createWxPayOrder(cardId: Long) {
        view.showLoading("请稍后...")
        RxHttp.postForm("/api/card/create_order")
            .add("card_id", cardId)
            .add("pay_type", 10)
            .asParser(WxPayOrderResponse())
            .life(view.lifecycleOwner).subscribe({
                view.hideLoading()
                view.showWxPayOrder(it)
            }, {
                view.hideLoading()
                view.showError(ApiErrors.getErrorMessage(it))
            })
    }

    override fun loadConfig() {
        RxHttp.postForm("/api/index/getConfigItem")
            .asParser(ConfigItemResponse())
            .life(view.lifecycleOwner).subscribe({
                view.showConfig(it)
            }, { })
    }

    override fun loadUserInfo() {
        view.showLoading("请稍后...")
        // This is a GET, unlike the form POSTs used by the other methods, and its body is parsed
        // into UserInfoBean by UserInfoResponse.
        RxHttp.get("/api/user/index")
            .asParser(UserInfoResponse())
            .life(view.lifecycleOwner).subscribe({
                view.hideLoading()
                view.showUserInfo(it)
            }, {
                view.hideLoading()
                view.showError(ApiErrors.getErrorMessage(it))
            })
    }

    override fun loadVipBanners() {
        RxHttp.postForm("/api/user/getCardList")
            .asResponseList(VipEquityBannerBean::class.java)
            .life(view.lifecycleOwner).subscribe({
                // loadVipBanners hides the indicator without showing it first, so it also clears
                // one left by another call such as loadUserInfo.
                view.hideLoading()
                view.showVipBanners(it)
            }, {
                view.hideLoading()
                view.showError(ApiErrors.getErrorMessage(it))
            })
    }

    override fun loadVipList() {
        RxHttp.postForm("/api/user/getQyList")
            .asResponseList(VipEquityListBean::class.java)
            .life(view.lifecycleOwner).subscribe({
                view.showVipEquityList(it)
            }, { })
    }

    class ConfigItemResponse : ResponseParser<ConfigItemBean>()

    class UserInfoResponse : ResponseParser<UserInfoBean>()

    class AliPayOrderResponse : ResponseParser<AliPayOrderInfoBean>()

    class WxPayOrderResponse : ResponseParser<WxPayOrderInfoBean>()

}
