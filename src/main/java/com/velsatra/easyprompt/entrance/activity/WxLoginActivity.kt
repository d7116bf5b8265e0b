/*
 * Entry sign-in screen: it clears any saved session when it opens, then offers WeChat sign-in or a
 * switch to phone sign-in. The WeChat flow runs through LoginHelper with loginListener, and its
 * onSuccess hands the returned code to WechatLoginPresenter. The presenter's answer arrives in
 * showThirdLoginInfo. That method either opens ReplaceMobileActivity with a key for binding a
 * phone number, or saves the user and opens the home host.
 */
package com.velsatra.easyprompt.entrance.activity

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.ThirdLoginInfoBean
import com.velsatra.easyprompt.databinding.ActivityWxLoginBinding
import com.velsatra.easyprompt.entrance.presenter.WechatLoginPresenter
import com.velsatra.easyprompt.util.UserSettings
import app.mvp.login.ThirdLoginContract
import i4.LoginCallback
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.third.base.LoginHelper
import me.charity.wx.login.LoginInfo
import me.charity.wx.login.WxLogin

@AndroidEntryPoint
@Route(path = "/entrance/WxLoginActivity")
class WxLoginActivity : Hilt_WxLoginActivity<ActivityWxLoginBinding, ThirdLoginContract.ThirdLoginView, WechatLoginPresenter>(), ThirdLoginContract.ThirdLoginView {

    override fun useBindingRootAsContent(): Boolean = !super.useBindingRootAsContent()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mImmersionBar.run {
            statusBarDarkFont(true)
            init()
        }
        // Runs on every creation, so each time this screen is created the saved state is set to
        // signed out.
        UserSettings.saveLoginState(isLogin = false, user = null)
        setClickListeners(mBinding.wxLogin, mBinding.mobileLogin)
        // Requested at start as well as after a WeChat code, so showThirdLoginInfo is not tied to
        // a tap.
        mPresenter.loadThirdLoginInfo()
    }


    override fun showThirdLoginError(msg: String?) {
        if (msg != null) {
            mBinding.loginDes.text = msg
        }
    }

    override fun showThirdLoginInfo(thirdLoginInfoBean: ThirdLoginInfoBean?) {
        // A null bean does nothing, and no message is shown.
        thirdLoginInfoBean?.let { bean ->
            if (bean.is_bind == 1) {
                navigateToWithBundle(
                    "/entrance/ReplaceMobileActivity",
                    bundleOf("thirdKey" to bean.cache_key)
                )
            } else {
                if (bean.userinfo != null) {
                    UserSettings.saveLoginState(true, bean.userinfo)
                    navigateTo("/entrance/NavHostActivity")
                } else {
                    showError("绑定失败")
                }
            }
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.wx_login -> {
               startWxLogin()
            }

            R.id.mobile_login -> {
                navigateTo("/entrance/MobileLoginActivity")
            }
        }
    }
    private fun startWxLogin() {
        val loginInfo = LoginInfo()
        loginInfo.authCode = "YOUR_WX_APP_ID"
        LoginHelper.login(
            WxLogin,
            this,
            loginInfo,
            loginListener
        )
    }
    /**
     * Created with the activity, so it exists before any tap can start the flow.
     */
    private val loginListener: LoginCallback = object : LoginCallback {
        override fun onError(code: Int, msg: String?) {
            // Falls back to a default message when the callback gives no text.
            showError(msg ?: "登录失败")
        }

        override fun onSuccess(code: String?) {
            mPresenter.thirdLogin(code)
        }

        // Cancelling leaves the screen unchanged and shows no message.
        override fun onCancel() {
        }

    }

}
