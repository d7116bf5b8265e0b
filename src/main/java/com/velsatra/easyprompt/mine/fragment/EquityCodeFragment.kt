/*
 * Screen for redeeming an entered code: after the view is created it styles the title bar and
 * background and wires the submit button, a click hands the input text to the presenter, and the
 * presenter's success callback confirms and clears the field.
 */
package com.velsatra.easyprompt.mine.fragment

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.databinding.FragmentEquityCodeBinding
import com.velsatra.easyprompt.mine.presenter.ExchangeCardPresenter
import app.contract.AccountContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.util.ImageLoader

/**
 * 权益码兑换
 */
@Route(path = "/mine/EquityCodeFragment")
@AndroidEntryPoint
class EquityCodeFragment :
    Hilt_EquityCodeFragment<FragmentEquityCodeBinding, AccountContract.AccountView, ExchangeCardPresenter>(),
    AccountContract.AccountView {
    /**
     * Returns the opposite of the base class answer for this fragment.
     */
    override fun isCustomLayout(): Boolean = !super.isCustomLayout()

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

        setClickListeners(mBinding.submit)

    }

    @SingleClick
    override fun onClick(v: View) {
        // The raw input text is passed as it is, with no trimming or empty check before the call.
        mPresenter.sendSmsCode(
            mBinding.exchangeEquityCodeInput.text.toString()
        )
    }

    override fun onLoginSuccess() {
        showToast("兑换成功")
        // Clearing the field leaves the input empty for the next code.
        mBinding.exchangeEquityCodeInput.setText("")
    }
}
