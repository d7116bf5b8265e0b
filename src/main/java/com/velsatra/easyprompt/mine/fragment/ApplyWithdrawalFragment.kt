/*
 * Lets the user request a withdrawal. On view creation it shows a skeleton, adds a right title
 * that opens the record list, and asks the presenter for config and user info. The presenter
 * answers through showConfig and showUserInfo, and the latter stores the available balance and
 * hides the skeleton. The amount field is trimmed to a money format while the user types. Picking
 * a method in the popup sends the typed amount and the chosen index to the presenter, and its
 * result either closes the screen or routes to the account page.
 */
package com.velsatra.easyprompt.mine.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.ApplyWithdrawalBean
import com.velsatra.easyprompt.bean.ConfigItemBean
import com.velsatra.easyprompt.bean.UserInfoBean
import com.velsatra.easyprompt.databinding.FragmentApplyWithdrawalBinding
import com.velsatra.easyprompt.frame.popup.WithdrawalMethodPopup
import com.velsatra.easyprompt.mine.presenter.WithdrawPresenter
import com.velsatra.easyprompt.util.PopupHelper
import app.contract.WithdrawApplyContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.frame.skeleton.SkeletonBuilder
import me.charity.core.frame.skeleton.SkeletonScreen

/**
 * desc   : 申请提现
 */
@AndroidEntryPoint
@Route(path = "/mine/ApplyWithdrawalFragment")
class ApplyWithdrawalFragment :
    Hilt_ApplyWithdrawalFragment<FragmentApplyWithdrawalBinding, WithdrawApplyContract.WithdrawApplyView, WithdrawPresenter>(),
    WithdrawApplyContract.WithdrawApplyView {

    /**
     * Created in onAfterViewCreated before refreshData runs, so showUserInfo can hide it; it stays
     * visible if the user info comes back null.
     */
    private lateinit var mSkeleton: SkeletonScreen
    /**
     * Balance text from the last user info, kept so the fill-all tap can copy it into the input;
     * null until user info arrives.
     */
    private var withdrawalMoney: String? = null

    /**
     * 刷新数据
     */
    private fun refreshData() {
        mPresenter.requestConfig()
        mPresenter.loadUserInfo()
    }

    override fun showUserInfo(bean: UserInfoBean?) {
        bean?.let {
            withdrawalMoney = it.money
            // Builds one text: the balance in dark grey, a 15-space gap, then the "全部提现" action in
            // blue. The whole view is the click target that fills the amount.
            SpanUtils.with(mBinding.withDrawableCash)
                .append("可提现金额：${it.money}元")
                .setForegroundColor(ColorUtils.getColor(R.color.c_333333)).appendSpace(15)
                .append("全部提现")
                .setForegroundColor(ColorUtils.getColor(R.color.c_1866ef))
                .create()
            mSkeleton.hide()
        }
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.with_drawable_cash -> {
                // A balance of exactly "0.00" is not copied into the input.
                if (withdrawalMoney.equals("0.00")) return
                mBinding.withdrawalInput.setText(withdrawalMoney)
            }
            R.id.withdrawal_layout -> showWithdrawalMethodPopup()
        }
    }

    @SingleClick
    override fun onRightClick(view: View) {
        navigateTo("/mine/WithdrawalRecordFragment")
    }

    override fun showConfig(bean: ConfigItemBean?) {
        bean?.let {
            mBinding.withdrawal.text = it.withdrawal_des
        }
    }

    /**
     * 视图创建后
     */
    override fun onAfterViewCreated() {
        mSkeleton = SkeletonBuilder.bind(mBinding.root)
            .layout(R.layout.skeleton_apply_withdrawal)
            .show()
        getTitleBar()?.run {
            setRightTitle("提现记录")
            setRightTitleColor(ColorUtils.getColor(R.color.c_333333))
        }
        // Both views route their taps to onClick.
        setClickListeners(mBinding.withDrawableCash, mBinding.withdrawalLayout)
        mBinding.withdrawalInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Each setText below fires this watcher again with the rewritten text, which then
            // passes every check, so each correction settles after one extra round.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null) return
                // 如果开头是0，输入的长度大于1，就截取第二个字符，
                // 如果字符不是“.”，就只保留开头的0。
                if (s.toString().startsWith("0") && s.toString().length > 1) {
                    // For example, "05" is cut back to "0" with the cursor after it, while "0.5"
                    // passes because the second character is a dot.
                    val subSequence = s.toString().substring(1, 2)
                    if (subSequence != ".") {
                        mBinding.withdrawalInput.setText(s.subSequence(0, 1))
                        mBinding.withdrawalInput.setSelection(1)
                        return
                    }
                }

                // 如果开头是“.”在小数点面前加上0
                if (s.toString().startsWith(".")) {
                    // For example, typing "." first gives "0." with the cursor at the end.
                    mBinding.withdrawalInput.setText("0.")
                    mBinding.withdrawalInput.setSelection(2)
                    return
                }
                // 小数输入只能是两位数。
                if (s.toString().contains(".")) {
                    // The left side is the number of digits after the dot. For "1.234": 5 - 1 - 1
                    // = 3, which is more than 2, so the text is cut to subSequence(0, 4) = "1.23".
                    if (s.length - 1 - s.toString().indexOf(".") > 2) {
                        val subSequence =
                            s.toString()
                                .subSequence(0, s.toString().indexOf(".") + 2 + 1)
                        mBinding.withdrawalInput.setText(subSequence)
                        mBinding.withdrawalInput.setSelection(subSequence.length)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Runs last, after the skeleton and listeners are in place, so the callbacks have a
        // skeleton to hide.
        refreshData()
    }

    /**
     * 展示申请提现结果
     */
    override fun showApplyResult(applyWithdrawalBean: ApplyWithdrawalBean) {
        showToast(applyWithdrawalBean.msg)
        // Any other type only shows the toast and the screen stays open.
        when (applyWithdrawalBean.type) {
            1 -> pop()
            // 跳转修改或添加支付宝账号
            2 -> navigateTo("/mine/ModifyAliPayAccountFragment")
        }
    }

    /**
     * 获取标题内容
     */
    override fun getTitleText() = "申请提现"

    /**
     * 弹出提现方式选择
     */
    private fun showWithdrawalMethodPopup() {
        WithdrawalMethodPopup(requireActivity()).run {
            setOnStartPayClickListener(object : WithdrawalMethodPopup.OnStartPayClickListener {
                override fun onStartPay(priceIndex: Int) {
                // The amount is read when a method is picked, not when the popup opens, and is
                // sent as typed with no balance check here.
                mPresenter.applyWithdrawal(mBinding.withdrawalInput.text.toString(), priceIndex)
            }
            })
            PopupHelper.showPopupAnimated(requireActivity(), this, true)
        }
    }
}
