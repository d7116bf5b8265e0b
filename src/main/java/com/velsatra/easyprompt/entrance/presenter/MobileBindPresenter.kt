/*
 * Each of the three calls checks its input and stops with a toast if the input is bad. Otherwise
 * it posts a form request tied to the view's lifecycle owner. checkMobile requests an SMS code,
 * sendBindCode changes the account's number with that code, and bindMobile links a number to a
 * third-party key. Each request shows loading and hides it on both success and failure before any
 * other view call.
 */
package com.velsatra.easyprompt.entrance.presenter

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.RegexUtils
import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.BindMobileInfoBean
import app.mvp.login.BindMobileContract
import me.charity.core.net.ApiErrors
import me.charity.core.net.ResponseParser
import mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject

/**
 * Presenter for sending SMS codes and binding or changing the user's mobile number.
 */
class MobileBindPresenter @Inject constructor() :
    BasePresenter<BindMobileContract.BindMobileView>(), BindMobileContract.BindMobilePresenter {

    override fun checkMobile(mobile: String?) {
        // A null or empty number fails first, so the regex check only sees non-empty text.
        if (StringUtils.isEmpty(mobile) || !RegexUtils.isMobileExact(mobile)) {
            getView().showToastText("请输入正确的手机号")
            return
        }
        getView().showLoading("请稍后...")
        // Sends the SMS request with the event field fixed to mobilelogin.
        RxHttp
            .postForm("/api/sms/send")
            .add("mobile",mobile)
            .add("event","mobilelogin")
            .asParser<String>(SmsSendResponse())
            .life(getView().lifecycleOwner)
            .subscribe({
                getView()?.hideLoading()
                getView()?.dismissBindDialog()
            }){
                getView()?.hideLoading()
                val errorCode = ApiErrors.getErrorCode(it)
                // An error with code 1 is handled like success: the dialog is dismissed and no
                // message is shown.
                if (errorCode == 1) {
                    getView().dismissBindDialog()
                } else {
                    getView().showToastText(ApiErrors.getErrorMessage(it))
                }
            }
    }

    override fun sendBindCode(mobile: String?, smsCode: String?) {
        if (StringUtils.isEmpty(mobile) || !RegexUtils.isMobileExact(mobile)) {
            getView().showToastText("请输入正确的手机号")
            return
        }

        // The code is only checked for emptiness, not for length or format, so the server decides
        // whether it is valid.
        if (StringUtils.isEmpty(smsCode)) {
            getView().showToastText("请输入验证码")
            return
        }
        getView().showLoading("请稍后...")
        RxHttp
            .postForm("/api/user/changemobile")
            .add("mobile",mobile)
            .add("captcha",smsCode)
            .asParser<String>(ChangeMobileResponse())
            .life(getView().lifecycleOwner)
            .subscribe({
                getView()?.hideLoading()
                // mobile passed the check above, so the non-null assertion holds, and the view
                // gets the number that was just bound.
                getView()?.showBindMessage(mobile!!)
            }){
                getView()?.hideLoading()
                getView().showToastText(ApiErrors.getErrorMessage(it))
            }
    }

    override fun bindMobile(thirdKey: String?, mobile: String?, smsCode: String?) {
        // thirdKey is checked before the number, so a missing key shows its own toast even when
        // the number is also bad.
        if (StringUtils.isEmpty(thirdKey)) {
            getView().showToastText("绑定失败")
            return
        }

        if (StringUtils.isEmpty(mobile) || !RegexUtils.isMobileExact(mobile)) {
            getView().showToastText("请输入正确的手机号")
            return
        }

        if (StringUtils.isEmpty(smsCode)) {
            getView().showToastText("请输入验证码")
            return
        }
        getView().showLoading("请稍后...")
        RxHttp
            .postForm("/api/user/third_mobile")
            .add("third_key",thirdKey)
            .add("mobile",mobile)
            .add("captcha",smsCode)
            .asParser<BindMobileInfoBean>(BindMobileResponse())
            .life(getView().lifecycleOwner)
            .subscribe({
                getView()?.hideLoading()
                // The parsed BindMobileInfoBean goes to the view unchanged.
                getView()?.showBindInfo(it)
            }){
                getView()?.hideLoading()
                getView().showToastText(ApiErrors.getErrorMessage(it))
            }
    }

    /**
     * These three empty subclasses only fix ResponseParser's type argument for each asParser call.
     */
    private class ChangeMobileResponse : ResponseParser<String>() {

    }

    private class BindMobileResponse : ResponseParser<BindMobileInfoBean>() {

    }

    private class SmsSendResponse : ResponseParser<String>() {

    }

}
