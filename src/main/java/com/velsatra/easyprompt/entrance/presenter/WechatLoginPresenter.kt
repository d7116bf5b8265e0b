/*
 * Logs in with a WeChat access code and loads the config item whose login_des text the login page
 * uses. thirdLogin checks its code, shows loading, posts the code, and hides loading on either
 * outcome before reporting. loadThirdLoginInfo runs without a loading indicator and without any
 * error output.
 */
package com.velsatra.easyprompt.entrance.presenter

import com.blankj.utilcode.util.StringUtils
import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.ConfigItemBean
import com.velsatra.easyprompt.bean.ThirdLoginInfoBean
import app.mvp.login.ThirdLoginContract
import me.charity.core.net.ApiErrors
import me.charity.core.net.ResponseParser
import mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject

/**
 * Presenter for WeChat login and the login page's config text.
 */
class WechatLoginPresenter @Inject constructor() :
    BasePresenter<ThirdLoginContract.ThirdLoginView>(), ThirdLoginContract.ThirdLoginPresenter {
    /**
     * A failure is ignored: the view gets no callback and no message.
     */
    override fun loadThirdLoginInfo() {
        RxHttp
            .postForm("/api/index/getConfigItem")
            .asParser<ConfigItemBean>(LoginConfigResponse())
            .life(getView().lifecycleOwner)
            .subscribe({
                // Only login_des from the config is used, and it goes to showThirdLoginError
                // rather than to a plain display method.
                getView().showThirdLoginError(it.login_des)
            }, { })
    }

    override fun thirdLogin(accessCode: String?) {
        // A null or empty code stops here with a toast, and the server is not contacted.
        if (StringUtils.isEmpty(accessCode)) {
            getView().showToastText("登录失败")
            return
        }
        getView().showLoading("请稍后...")
        RxHttp
            .postForm("/api/user/wxlogin")
            .add("code",accessCode)
            .asParser<ThirdLoginInfoBean>(ThirdLoginResponse())
            .life(getView().lifecycleOwner)
            .subscribe({
                getView()?.hideLoading()
                // The parsed ThirdLoginInfoBean reaches the view unchanged.
                getView()?.showThirdLoginInfo(it)
            }){
                getView()?.hideLoading()
                getView().showToastText(ApiErrors.getErrorMessage(it))
            }
    }

    /**
     * These empty subclasses only fix ResponseParser's type argument for each asParser call.
     */
    private class LoginConfigResponse : ResponseParser<ConfigItemBean>() {

    }

    private class ThirdLoginResponse : ResponseParser<ThirdLoginInfoBean>() {

    }
}
