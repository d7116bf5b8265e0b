/*
 * Edits the stored account and name fields. It preloads the current values from the user info and
 * lets the user request a verification code, with a 60-second lock before resending. On save it
 * sends the account, name and code together, and it closes the screen when the presenter reports
 * success.
 */
package com.velsatra.easyprompt.mine.fragment

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.UserInfoBean
import com.velsatra.easyprompt.databinding.FragmentModifyAliPayAccountBinding
import com.velsatra.easyprompt.mine.presenter.BindAliPayPresenter
import app.contract.EditProfileContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.util.ImageLoader
import me.charity.core.util.RxTimer

@Route(path = "/mine/ModifyAliPayAccountFragment")
@AndroidEntryPoint
class ModifyAliPayAccountFragment :
    Hilt_ModifyAliPayAccountFragment<FragmentModifyAliPayAccountBinding, EditProfileContract.EditProfileView, BindAliPayPresenter>(),
    EditProfileContract.EditProfileView {
    override fun isCustomLayout(): Boolean = !super.isCustomLayout()

    override fun showUserInfo(bean: UserInfoBean?) {
        if (bean == null) return
        // Only non-empty values overwrite the inputs, so empty fields from the server leave
        // whatever is already typed.
        if (!StringUtils.isEmpty(bean.ali_account)) {
            mBinding.aliPayAccountInput.setText(bean.ali_account)
        }
        if (!StringUtils.isEmpty(bean.ali_name)) {
            mBinding.aliPayUserNameInput.setText(bean.ali_name)
        }
    }

    private fun initData() {
        mPresenter.loadUserInfo()
    }

    private fun initImmersionBar() {
        mImmersionBar.apply {
            statusBarDarkFont(true)
            titleBar(mBinding.titleBar)
            init()
        }
    }

    override fun onAfterViewCreated() {
        initImmersionBar()
        ImmersionBar.setTitleBar(this, mBinding.titleBar)
        ImageLoader.loadInto(R.drawable.ic_desk_edition_bg, mBinding.defaultBg)
        mBinding.titleBar.setListener(this)

        setClickListeners(mBinding.sendSmsCode, mBinding.save)
        initData()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            // This button requests the code; the presenter answers through onSaveSuccess, which
            // starts the countdown.
            R.id.send_sms_code -> mPresenter.submitProfile()
            R.id.save -> {
                mPresenter.updateProfile(
                    mBinding.aliPayAccountInput.text.toString(),
                    mBinding.aliPayUserNameInput.text.toString(),
                    mBinding.smsCodeInput.text.toString()
                )
            }
        }
    }

    override fun onUploadSuccess() {
        showToast("修改成功")
        pop()
    }

    override fun onSaveSuccess() {
        showToast("验证码已发送")
        // Each tick value that RxTimer passes goes to updateCountdown, which treats it as elapsed
        // seconds.
        RxTimer.startDefault(this, ::updateCountdown)
    }

    private fun updateCountdown(second: Long) {
        // For example, second 15 shows "45s" with the button disabled; from 60 on the button reads
        // 重新发送 and is enabled again, so any value of 60 or more unlocks resending.
        if (second < 60) {
            mBinding.sendSmsCode.text = "${60 - second}s"
            mBinding.sendSmsCode.isEnabled = false
        } else {
            mBinding.sendSmsCode.text = "重新发送"
            mBinding.sendSmsCode.isEnabled = true
        }
    }
}
