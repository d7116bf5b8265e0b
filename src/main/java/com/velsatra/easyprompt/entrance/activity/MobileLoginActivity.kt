/*
 * Phone sign-in screen: taps on its two buttons pass the typed fields to LoginPresenter, and the
 * presenter answers through the LoginView callbacks below. A result with userinfo is saved into
 * UserSettings and the screen routes to the home host, while errors are shown in place. When the
 * presenter reports a code sent, RxTimer drives the button countdown through updateCountdown.
 */
package com.velsatra.easyprompt.entrance.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.LoginBean
import com.velsatra.easyprompt.databinding.ActivityMobileLoginBinding
import com.velsatra.easyprompt.entrance.presenter.LoginPresenter
import com.velsatra.easyprompt.util.UserSettings
import app.mvp.login.LoginContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.util.RxTimer

@AndroidEntryPoint
@Route(path = "/entrance/MobileLoginActivity")
class MobileLoginActivity : Hilt_MobileLoginActivity<ActivityMobileLoginBinding, LoginContract.LoginView, LoginPresenter>(), LoginContract.LoginView {
    /**
     * Returns the inverse of the base class default for this screen.
     */
    override fun useBindingRootAsContent(): Boolean = !super.useBindingRootAsContent()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mImmersionBar.run {
            statusBarDarkFont(true)
            init()
        }
        setClickListeners(mBinding.sendSmsCodeView, mBinding.loginTextView)
        // Called on every creation, including after recreation, before any button can be tapped.
        mPresenter.loadCaptcha()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.send_sms_code -> {
                // The code button passes only the mobile field to loginWithCode, and the code
                // field is not read here.
                mPresenter.loginWithCode(mBinding.mobileInput.text.toString())
            }

            R.id.login -> {
                mPresenter.loginWithPassword(
                    mBinding.mobileInput.text.toString(),
                    mBinding.smsCodeInput.text.toString()
                )
            }
        }
    }

    // The resend button stays disabled for 60 ticks
    private fun updateCountdown(count: Long) {
        if (count < 60) {
            // Counts down from 60, so a tick of 15 shows "45s". From tick 60 on, the button is
            // enabled again with the resend label.
            mBinding.sendSmsCodeView.text = "${60 - count}s"
            mBinding.sendSmsCodeView.isEnabled = false
        } else {
            mBinding.sendSmsCodeView.text = "重新发送"
            mBinding.sendSmsCodeView.isEnabled = true
        }
    }

    override fun showLoginError(msg: String?) {
        // A null message leaves the previous text showing.
        if (msg != null) {
            mBinding.loginDescView.text = msg
        }
    }

    override fun showLoginResult(loginBean: LoginBean?) {
        // A null bean and a bean without userinfo both fall to the error branch.
        if (loginBean?.userinfo != null) {
            UserSettings.saveLoginState(
                true,
                loginBean?.userinfo
            )
            navigateTo("/entrance/NavHostActivity")
        } else {
            showError("登录失败")
        }
    }

    override fun showCaptcha() {
        showMessage( "验证码已发送")
        // Each tick's count goes to updateCountdown, which owns the button's text and enabled
        // state.
        RxTimer.startDefault(this@MobileLoginActivity) { count ->
            updateCountdown(count)
        }
    }

}
