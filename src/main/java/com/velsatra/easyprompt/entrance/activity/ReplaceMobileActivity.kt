/*
 * Phone number screen with two modes chosen by thirdKey: with no key it changes the signed-in
 * user's number, and with a key it binds a number to a third-party account. Sending a code goes
 * through checkMobile, and the presenter's dismissBindDialog callback starts the resend countdown.
 * A change ends in showBindMessage, which signs the user out and reopens the sign-in screen. A
 * bind ends in showBindInfo, which saves the user and opens the home host.
 */
package com.velsatra.easyprompt.entrance.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.BindMobileInfoBean
import com.velsatra.easyprompt.databinding.ActivityReplaceMobileBinding
import com.velsatra.easyprompt.entrance.presenter.MobileBindPresenter
import com.velsatra.easyprompt.util.UserSettings
import app.mvp.login.BindMobileContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.util.RxTimer

@AndroidEntryPoint
@Route(path = "/entrance/ReplaceMobileActivity")
class ReplaceMobileActivity :
    Hilt_ReplaceMobileActivity<ActivityReplaceMobileBinding, BindMobileContract.BindMobileView, MobileBindPresenter>(),
    BindMobileContract.BindMobileView {

    // Set when binding a phone number after a third-party login
    @Autowired(name = "thirdKey")
    @JvmField
    var thirdKey: String? = null

    override fun useBindingRootAsContent(): Boolean = !super.useBindingRootAsContent()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mImmersionBar.run {
            statusBarDarkFont(true)
            titleBar(mBinding.titleBar)
            init()
        }
        // The same StringUtils.isEmpty(thirdKey) test picks the submit path in onClick, so the title and the
        // action stay in step.
        mBinding.titleBar.setTitle(if (StringUtils.isEmpty(thirdKey)) "更换手机号" else "绑定手机号")
        mBinding.titleBar.setOnTitleBarListener(this)
        mBinding.titleBar.setOnTitleBarListener(this)
        setClickListeners(mBinding.sendSmsCodeView, mBinding.submitView)
    }

    override fun showBindMessage(mobile: String) {
        showMessage( "更换成功，请重新登录")
        // The new number is stored before toLogin runs, because toLogin reads it back and carries
        // it across the sign-out.
        UserSettings.setUserMobile(mobile)
        toLogin()
    }

    override fun showBindInfo(bindInfo: BindMobileInfoBean?) {
        // A null bean and a bean without userinfo both fall to the error branch.
        if (bindInfo?.userinfo != null) {
            UserSettings.saveLoginState(true, bindInfo?.userinfo)
            navigateTo("/entrance/NavHostActivity")
        } else {
            showError("绑定失败")
        }
    }

    override fun dismissBindDialog() {
        showMessage( "验证码已发送")
        RxTimer.startDefault(this@ReplaceMobileActivity) { count ->
            updateCountdown(count)
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.send_sms_code -> {
                // Only the mobile field is checked here; the code field is read on submit.
                mPresenter.checkMobile(mBinding.mobileInput.text.toString())
            }

            R.id.submit -> {
                // bindMobile gets the key together with both fields, while sendBindCode gets only
                // the two fields.
                if (!StringUtils.isEmpty(thirdKey)) {
                    mPresenter.bindMobile(
                        thirdKey,
                        mBinding.mobileInput.text.toString(),
                        mBinding.smsCodeInput.text.toString()
                    )
                } else {
                    mPresenter.sendBindCode(
                        mBinding.mobileInput.text.toString(),
                        mBinding.smsCodeInput.text.toString()
                    )
                }
            }
        }
    }

    /**
     * After a number change the session ends: the user signs in again, starting from the login
     * screen, with every other screen closed.
     */
    private fun toLogin() {
        // The number is read before the sign-out and written back after it. After this method the
        // stored number is the one read here, whatever saveLoginState(false, null) does to it.
        val mobile = UserSettings.getUserMobile()
        UserSettings.saveLoginState(false, null)
        UserSettings.setUserMobile(mobile)
        navigateTo("/entrance/WxLoginActivity")
        // Closes this screen after starting the sign-in screen. WxLoginActivity clears the login
        // state again when it opens.
        finish()
    }

    // The resend button stays disabled for 60 ticks
    private fun updateCountdown(count: Long) {
        if (count < 60) {
            // Same countdown as the phone sign-in screen: tick 0 shows "60s" and tick 59 shows
            // "1s".
            mBinding.sendSmsCodeView.text = "${60 - count}s"
            mBinding.sendSmsCodeView.isEnabled = false
        } else {
            mBinding.sendSmsCodeView.text = "重新发送"
            mBinding.sendSmsCodeView.isEnabled = true
        }
    }
}
