/*
 * Runs a phone-number login for a LoginContract view. loadCaptcha fetches a config item and passes
 * its login_des text to the view. loginWithCode asks the server to text a code for the
 * "mobilelogin" event, and loginWithPassword posts the number and code to log in. Each request is
 * parsed by a ResponseParser subclass and tied to the view's lifecycleOwner through life. Failed
 * validation reports an error and returns before any request. Sending a code and logging in show a
 * loading state, and their error paths hide it.
 */
package com.velsatra.easyprompt.entrance.presenter

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.RegexUtils
import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.ConfigItemBean
import com.velsatra.easyprompt.bean.LoginBean
import app.mvp.login.LoginContract
import me.charity.core.net.ApiErrors
import me.charity.core.net.ResponseParser
import mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject

class LoginPresenter @Inject constructor() : BasePresenter<LoginContract.LoginView>(), LoginContract.LoginPresenter {
    /**
     * Posts to getConfigItem with no fields. The error handler is empty, so the view gets nothing
     * when this request fails.
     */
    override fun loadCaptcha() {
        RxHttp.postForm("/api/index/getConfigItem")
            .asParser(ConfigResponseCallback())
            .life(view.lifecycleOwner)
            .subscribe({ t: ConfigItemBean -> onConfigLoaded(t) }, { })
    }


    /**
     * Sends the mobile number and smsCode (as "captcha") to mobilelogin. An empty mobile, or one
     * that fails RegexUtils.isMobileExact, shows an error and sends nothing.
     */
    override fun loginWithPassword(mobile: String?, smsCode: String?) {
        if (StringUtils.isEmpty(mobile) || !RegexUtils.isMobileExact(mobile)) {
            view.showError("请填写正确的手机号码")
            return
        }
        if (StringUtils.isEmpty(smsCode)) {
            view.showError("请填写验证码")
            return
        }

        view.showLoading("请稍后...")
        RxHttp.postForm("/api/user/mobilelogin")
            .add("mobile", mobile)
            .add("captcha", smsCode)
            .asParser(LoginResponseCallback())
            .life(view.lifecycleOwner)
            .subscribe({ t: LoginBean -> onLoginSuccess(t) },
                { t: Throwable -> onLoginError(t) })
    }

    /**
     * Uses the same empty and isMobileExact check as loginWithPassword, written as a positive
     * branch. Only a valid number reaches the SMS request.
     */
    override fun loginWithCode(mobile: String?) {
        if (!StringUtils.isEmpty(mobile) && RegexUtils.isMobileExact(mobile)) {
            view.showLoading("请稍后...")
            RxHttp.postForm("/api/sms/send")
                .add("mobile", mobile)
                .add("event", "mobilelogin")
                .asParser(SmsResponseCallback())
                .life(view.lifecycleOwner)
                .subscribe({ t: String -> onSmsSent(t) },
                    { t: Throwable -> onSmsError(t) })
        } else {
            view.showError("请填写正确的手机号码")
        }

    }

    private fun onConfigLoaded(bean: ConfigItemBean) {
        view.showLoginError(bean.login_des)
    }

    private fun onSmsSent(message: String) {
        view.hideLoading()
        view.showCaptcha()
    }

    /**
     * ApiErrors error code 1 still leads to showCaptcha, the same as success, so the code input
     * appears. Any other code shows the parsed error message.
     */
    private fun onSmsError(t: Throwable) {
        view.hideLoading()
        val errorCode = ApiErrors.getErrorCode(t)
        if (errorCode == 1) {
            view.showCaptcha()
        } else {
            view.showError(ApiErrors.getErrorMessage(t))
        }
    }

    private fun onLoginSuccess(bean: LoginBean) {
        view.showLoginResult(bean)
    }

    private fun onLoginError(t: Throwable) {
        view.hideLoading()
        view.showError(ApiErrors.getErrorMessage(t))
    }

    /**
     * These empty subclasses only fix the ResponseParser type argument, which sets what each
     * subscribe lambda receives: LoginBean, ConfigItemBean or a plain String.
     */
    class LoginResponseCallback : ResponseParser<LoginBean>()

    class ConfigResponseCallback : ResponseParser<ConfigItemBean>()

    class SmsResponseCallback : ResponseParser<String>()
}
