/*
 * Runs the HTTP calls behind the send-group payment screen and forwards each result to one
 * PaymentView callback. Each method builds one request and parses the response with a typed
 * ResponseParser subclass declared at the bottom. It binds the subscription to
 * mView.lifecycleOwner, then passes either the parsed value or the message from
 * ApiErrors.getErrorMessage to the view. Three methods post the same createSendGroupOrder endpoint
 * with the same four form fields and differ only in parser and callback, so the caller must pick
 * the one that matches the response type of its pay_type. No state is kept between calls.
 */
package com.velsatra.easyprompt.group_buy.presenter

import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.AliPayOrderInfoBean
import com.velsatra.easyprompt.bean.ConfigItemBean
import com.velsatra.easyprompt.bean.DouYinAccountBean
import com.velsatra.easyprompt.bean.JoinGroupDetailBean
import com.velsatra.easyprompt.bean.UserInfoBean
import com.velsatra.easyprompt.bean.WxPayOrderInfoBean
import app.mvp.group.PaymentContract.PaymentPresenter
import app.mvp.group.PaymentContract.PaymentView
import javax.inject.Inject
import me.charity.core.net.ApiErrors
import me.charity.core.net.ResponseParser
import mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp
import me.charity.core.net.ApiException

class SendGroupOrderPresenter @Inject constructor() : BasePresenter<PaymentView>(),
    PaymentPresenter {

    /**
     * Posts the user_douyin_id to checkDouyin. The returned string is discarded, and a success
     * only hides the pay loading state.
     */
    override fun loadPayConfig(userDouYinId: String?) {
        RxHttp.postForm("/api/sendgroup/checkDouyin")
            .add("user_douyin_id", userDouYinId)
            .asParser(CheckDouyinStringType())
            .life(mView.lifecycleOwner)
            .subscribe({
                mView.hidePayLoading()
            }, {
                // Only an ApiException carries a server errorCode; network or parse failures fall
                // through to the generic message.
                if (it is ApiException) {
                    // Error code "2" is handled as a non-error outcome: the view shows pay loading
                    // instead of an error message.
                    if (it.errorCode == "2") {
                        mView.showPayLoading()
                    } else {
                        mView.showError(ApiErrors.getErrorMessage(it))
                    }
                } else {
                    mView.showError(ApiErrors.getErrorMessage(it))
                }
            })
    }

    /**
     * Takes no parameters and passes the parsed UserInfoBean unchanged to showUserInfo.
     */
    override fun loadUserInfo() {
        RxHttp.get("/api/user/index")
            .asParser(UserInfoType())
            .life(mView.lifecycleOwner)
            .subscribe({
                mView.showUserInfo(it)
            }, {
                mView.showError(ApiErrors.getErrorMessage(it))
            })
    }

    /**
     * Posts to getConfigItem with an empty form and hands the ConfigItemBean to showPayConfig;
     * loadUserInfo and this method both report every failure through showError.
     */
    override fun refreshPayState() {
        RxHttp.postForm("/api/index/getConfigItem")
            .asParser(ConfigItemPresenterType())
            .life(mView.lifecycleOwner)
            .subscribe({
                mView.showPayConfig(it)
            }, {
                mView.showError(ApiErrors.getErrorMessage(it))
            })
    }

    override fun createAliPayOrder(
        payType: String?,
        orderTypeStatus: String?,
        sendGroupId: String?,
        userDouYinId: String?
    ) {
        // Alipay (20): the order string is parsed as AliPayOrderInfoBean and passed to showAliPayOrder.
        RxHttp.postForm("/api/sendgroup/createSendGroupOrder")
            .add("pay_type", payType)
            .add("order_type_status", orderTypeStatus)
            .add("sendgroup_id", sendGroupId)
            .add("user_douyin_id", userDouYinId)
            .asParser(AliPayOrderType())
            .life(mView.lifecycleOwner)
            .subscribe({
                mView.showAliPayOrder(it)
            }, {
                mView.showError(ApiErrors.getErrorMessage(it))
            })
    }

    /**
     * Sends only sendgroup_id to getSendgroupSure and passes the resulting JoinGroupDetailBean to
     * showPayDetail.
     */
    override fun queryPayOrder(sendGroupId: String?) {
        RxHttp.postForm("/api/sendgroup/getSendgroupSure")
            .add("sendgroup_id", sendGroupId)
            .asParser(JoinGroupDetailType())
            .life(mView.lifecycleOwner)
            .subscribe({
                mView.showPayDetail(it)
            }, {
                mView.showError(ApiErrors.getErrorMessage(it))
            })
    }

    override fun createWxPayOrder(
        payType: String?,
        orderTypeStatus: String?,
        sendGroupId: String?,
        userDouYinId: String?
    ) {
        // WeChat Pay (10): parsed as WxPayOrderInfoBean and passed to showWxPayOrder.
        RxHttp.postForm("/api/sendgroup/createSendGroupOrder")
            .add("pay_type", payType)
            .add("order_type_status", orderTypeStatus)
            .add("sendgroup_id", sendGroupId)
            .add("user_douyin_id", userDouYinId)
            .asParser(WxPayOrderType())
            .life(mView.lifecycleOwner)
            .subscribe({
                mView.showWxPayOrder(it)
            }, {
                mView.showError(ApiErrors.getErrorMessage(it))
            })
    }

    /**
     * Posts getMrDouyinUser with no form fields and passes the DouYinAccountBean to
     * showPayAccount, so the view receives account data, not a cancellation result.
     */
    override fun cancelPay() {
        RxHttp.postForm("/api/sendgroup/getMrDouyinUser")
            .asParser(DouYinAccountType())
            .life(mView.lifecycleOwner)
            .subscribe({
                mView.showPayAccount(it)
            }, {
                if (it is ApiException) {
                    // Error code "1" is not reported to the view
                    if (it.errorCode != "1") {
                        mView.showError(ApiErrors.getErrorMessage(it))
                    }
                } else {
                    mView.showError(ApiErrors.getErrorMessage(it))
                }
            })
    }

    override fun submitPayment(
        payType: String?,
        orderTypeStatus: String?,
        sendGroupId: String?,
        userDouYinId: String?
    ) {
        // Balance (40): the String response is ignored; success only calls showPayEmpty.
        RxHttp.postForm("/api/sendgroup/createSendGroupOrder")
            .add("pay_type", payType)
            .add("order_type_status", orderTypeStatus)
            .add("sendgroup_id", sendGroupId)
            .add("user_douyin_id", userDouYinId)
            .asParser(CreateOrderStringType())
            .life(mView.lifecycleOwner)
            .subscribe({
                mView.showPayEmpty()
            }, {
                mView.showError(ApiErrors.getErrorMessage(it))
            })
    }

    // Typed response parsers for the requests above
    class UserInfoType : ResponseParser<UserInfoBean>()
    /**
     * Each empty subclass fixes one concrete response type for asParser, so every request above
     * gets its own parser class rather than a shared generic one.
     */
    class ConfigItemPresenterType : ResponseParser<ConfigItemBean>()
    class CheckDouyinStringType : ResponseParser<String>()
    class CreateOrderStringType : ResponseParser<String>()
    class DouYinAccountType : ResponseParser<DouYinAccountBean>()
    class AliPayOrderType : ResponseParser<AliPayOrderInfoBean>()
    class WxPayOrderType : ResponseParser<WxPayOrderInfoBean>()
    class JoinGroupDetailType : ResponseParser<JoinGroupDetailBean>()
}
