/*
 * Runs the payment screen for starting or joining a group buy. It reads its mode from the fragment
 * arguments, asks the presenter for data in onViewCreated, and fills the place grid, price and
 * balance from the view callbacks the presenter calls. The loading view gives way to the normal
 * view once showPayConfig has run when isStart is true, or once both showPayConfig and
 * showPayDetail have run otherwise. Tapping pay needs a chosen account and calls loadPayConfig.
 * hidePayLoading creates an order for the selected pay type, and any WeChat or Alipay order that
 * comes back goes to PayHelper with the shared payCallback.
 */
package com.velsatra.easyprompt.group_buy.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.AliPayOrderInfoBean
import com.velsatra.easyprompt.bean.ConfigItemBean
import com.velsatra.easyprompt.bean.DouYinAccountBean
import com.velsatra.easyprompt.bean.JoinGroupDetailBean
import com.velsatra.easyprompt.bean.UserInfoBean
import com.velsatra.easyprompt.bean.WxPayInfoBean
import com.velsatra.easyprompt.bean.WxPayOrderInfoBean
import com.velsatra.easyprompt.databinding.FragmentJoinPayBinding
import com.velsatra.easyprompt.frame.popup.DouYinSetUpPopup
import com.velsatra.easyprompt.group_buy.adapter.JoinPayAdapter
import com.velsatra.easyprompt.group_buy.presenter.SendGroupOrderPresenter
import com.velsatra.easyprompt.util.AppLauncher
import com.velsatra.easyprompt.util.PopupHelper
import app.mvp.group.PaymentContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.alipay.pay.AliPay
import me.charity.alipay.pay.AliPayInfo
import me.charity.core.aop.SingleClick
import me.charity.third.base.PayHelper
import me.charity.wx.pay.WXPayInfoImpl
import me.charity.wx.pay.WxPay
import i4.PayCallback

@AndroidEntryPoint
@SuppressLint("SetTextI18n")
@Route(path = "/join_buy/JoinPayFragment")
class JoinPayFragment :
    Hilt_JoinPayFragment<FragmentJoinPayBinding, PaymentContract.PaymentView, SendGroupOrderPresenter>(),
    PaymentContract.PaymentView {

    /**
     * Read from the "is_start" argument in onCreate, with default true. It stays false when the
     * fragment has no arguments at all, as with newInstance. It decides sendType "1" versus "2",
     * whether an existing order is queried, and whether the config alone fills the grid.
     */
    private var isStart: Boolean = false

    /**
     * Group id sent with every order request and used by queryPayOrder; null when not passed.
     */
    private var sendGroupId: String? = null

    /**
     * When true, the clContainer section is hidden.
     */
    private var isComplete: Boolean = false

    /**
     * Tip from the config, passed to the account popup; null until showPayConfig has run.
     */
    private var douYinTip: String? = null

    // "20" = Alipay, "10" = WeChat Pay, "40" = balance
    private var payType: String = "20"

    /**
     * Set only by showPayAccount, either from the presenter or from the account list result. The
     * pay button refuses to go on while it is null or empty.
     */
    private var douYinAccountId: String? = null

    /**
     * Both flags gate the swap from viewLoading to viewNormal when isStart is false; neither is
     * ever reset.
     */
    private var isConfigLoaded = false
    private var isDetailLoaded = false

    @Inject
    lateinit var mAdapter: JoinPayAdapter

    /**
     * Shared by both pay channels. Success reports RESULT_OK to the caller and closes the screen,
     * the same exit as showPayEmpty. Errors fall back to a default message when msg is null, and
     * cancel does nothing.
     */
    private val payCallback = object : PayCallback {
        override fun onSuccess() {
            showToast("支付成功")
            setFragmentResult(Activity.RESULT_OK, null)
            pop()
        }

        override fun onError(errCode: Int, msg: String?) {
            showToastText(msg ?: "支付失败")
        }

        override fun onCancel() {

        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments, so isStart, isComplete and sendGroupId keep
         * their field defaults: false, false and null.
         */
        @JvmStatic
        fun newInstance(): JoinPayFragment = JoinPayFragment()
    }

    /**
     * Configures the base class's status bar helper: the title bar is laid out against the status
     * bar with dark status icons, and init applies those settings last.
     */
    private fun initImmersionBar() {
        mImmersionBar.apply {
            titleBar(mBinding.titleBar)
            statusBarDarkFont(true)
            init()
        }
    }

    /**
     * Arguments are read here, before the view exists, so that onAfterViewCreated and loadData
     * already see the mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isStart = it.getBoolean("is_start", true)
            sendGroupId = it.getString("send_group_id")
            isComplete = it.getBoolean("is_complete", false)
        }
    }

    /**
     * Returns the inverse of the base class default.
     */
    override fun isCustomLayout(): Boolean {
        return !super.isCustomLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached by super, so the status bar is set and the first load starts here.
        initImmersionBar()
        loadData()
    }

    /**
     * Binds the adapter with five cells per row and selects Alipay to match payType's initial
     * value. It then toggles sections from isComplete and isStart; the status texts show only when
     * isStart is false.
     */
    override fun onAfterViewCreated() {
        mBinding.recyclerView.apply {
            adapter = mAdapter
            layoutManager = GridLayoutManager(context, 5)
        }
        updatePayType("20")
        mBinding.titleBar.setOnTitleBarListener(this)

        if (isComplete) {
            mBinding.clContainer.visibility = View.GONE
        } else {
            mBinding.clContainer.visibility = View.VISIBLE
        }

        if (isStart) {
            mBinding.tvStatus.visibility = View.GONE
            mBinding.tvStatusDes.visibility = View.GONE
        } else {
            mBinding.tvStatus.visibility = View.VISIBLE
            mBinding.tvStatusDes.visibility = View.VISIBLE
        }
        setClickListeners(
            mBinding.tvRule,
            mBinding.tvVideo,
            mBinding.tvSwitch,
            mBinding.tvProtocol,
            mBinding.flAliPay,
            mBinding.ivAliPay,
            mBinding.flWxPay,
            mBinding.ivWxPay,
            mBinding.flBalancePay,
            mBinding.ivBalancePay,
            mBinding.tvPay,
        )
    }

    /**
     * Keeps payType and the three selection icons in step. For the three known codes exactly one
     * icon is selected, and any other code clears all three.
     */
    private fun updatePayType(type: String) {
        payType = type
        mBinding.ivAliPay.isSelected = type == "20"
        mBinding.ivWxPay.isSelected = type == "10"
        mBinding.ivBalancePay.isSelected = type == "40"
    }

    override fun showPayDetail(bean: JoinGroupDetailBean) {
        isDetailLoaded = true

        // Counts arrive as strings: null or empty counts as 0, and anything else must parse as an
        // integer.
        val remainingCount = if (bean.s_user_num.isNullOrEmpty()) 0 else bean.s_user_num!!.toInt()
        val joinCount = if (bean.user_num.isNullOrEmpty()) 0 else bean.user_num!!.toInt()
        mBinding.apply {

            tvRemainingPlaces.text = "剩余${remainingCount}个名额"
            tvJoinCount.text = "满${joinCount}个名额即可成团互粉"
            // Example: two users already in sendgroup_user and s_user_num "3" give five cells, two
            // filled and three empty, which is one full row of the five-column grid.
            val userList = bean.sendgroup_user?.toMutableList() ?: mutableListOf()
            // Empty placeholders for the remaining places
            for (i in 0..<remainingCount) {
                userList.add(JoinGroupDetailBean.SendgroupUser())
            }
            mAdapter.setList(userList)
        }
        // Whichever of showPayDetail or showPayConfig runs second reveals the content.
        if (isConfigLoaded && isDetailLoaded) {
            mBinding.apply {
                viewNormal.visibility = View.VISIBLE
                viewLoading.visibility = View.GONE
            }
        }
    }

    override fun showPayConfig(bean: ConfigItemBean) {
        isConfigLoaded = true
        douYinTip = bean.dy_check_des
        mBinding.apply {
            tvPrice.text = SpanUtils()
                .append("总计  ")
                .append("¥${bean.sendgroup_price}")
                .setForegroundColor(Color.parseColor("#FECD07")).create()
            tvMoneyIntro.text = bean.sendgroup_price_des
            // When starting there is no detail to wait for. The grid is built only from
            // sendgroup_user_num as empty cells ("4" gives four placeholders), and the content
            // shows at once.
            if (isStart) {
                val remainingCount = bean.sendgroup_user_num
                tvRemainingPlaces.text = "剩余${bean.sendgroup_user_num}个名额"
                tvJoinCount.text = "满${bean.sendgroup_user_num}个名额即可成团互粉"
                val userNum = if (remainingCount.isNullOrEmpty()) 0 else remainingCount.toInt()
                val userList = mutableListOf<JoinGroupDetailBean.SendgroupUser>()
                for (i in 0..<userNum) {
                    userList.add(JoinGroupDetailBean.SendgroupUser())
                }
                mAdapter.setList(userList)
                viewNormal.visibility = View.VISIBLE
                viewLoading.visibility = View.GONE
            } else {
                if (isConfigLoaded && isDetailLoaded) {
                    viewNormal.visibility = View.VISIBLE
                    viewLoading.visibility = View.GONE
                }
            }
        }
    }

    override fun showUserInfo(bean: UserInfoBean) {
        mBinding.tvBalance.text = "余额支付(¥${bean.money})"
    }

    /**
     * Opens the account setup popup with douYinTip. Choosing another account opens the account
     * list with request code 1000, the same code tv_switch uses, so both results land in
     * onFragmentResult. The other button launches an external app by its package name.
     */
    override fun showPayLoading() {
        PopupHelper.showPopupAnimated(
            requireActivity(),
            DouYinSetUpPopup(requireActivity()).apply {
                setTip(douYinTip)
                setOnDouYinSetUpCallback(object : DouYinSetUpPopup.OnDouYinSetUpCallback {
                    override fun onOtherAccountSelected() {
                        navigateForResult("/join_buy/dou_yin/AccountListFragment", 1000)
                    }

                    override fun onOpenSettingClicked() {
                        AppLauncher.launchApp(requireContext(), "com.ss.android.ugc.aweme")
                    }
                })
            }, true
        )
    }

    /**
     * Creates the order for the current choice: "10" goes to the WeChat order, "20" to the Alipay
     * order, and any other value, such as "40" for balance, to submitPayment. sendType is "1" when
     * isStart is true, otherwise "2".
     */
    override fun hidePayLoading() {
        val sendType = if (isStart) "1" else "2"
        val type = payType
        if (type == "10") {
            mPresenter.createWxPayOrder(payType, sendType, sendGroupId, douYinAccountId)
        } else if (type == "20") {
            mPresenter.createAliPayOrder(payType, sendType, sendGroupId, douYinAccountId)
        } else {
            mPresenter.submitPayment(payType, sendType, sendGroupId, douYinAccountId)
        }
    }

    /**
     * Finishes with RESULT_OK and closes, the same way as a successful payment.
     */
    override fun showPayEmpty() {
        setFragmentResult(Activity.RESULT_OK, null)
        pop()
    }

    /**
     * A null nickname shows as empty text. The id becomes the account passed with every order.
     */
    override fun showPayAccount(bean: DouYinAccountBean) {
        douYinAccountId = bean.id
        mBinding.tvDouYinAccount.text = "已选抖音号：${bean.nickname ?: ""}"
    }

    override fun showAliPayOrder(bean: AliPayOrderInfoBean) {
        startAliPay(bean.appconfig)
    }

    /**
     * Nothing happens when appconfig is null: no payment starts and no message is shown.
     */
    override fun showWxPayOrder(bean: WxPayOrderInfoBean) {
        bean.appconfig?.let { startWxPay(it) }
    }

    /**
     * The order string is passed through unchanged as orderInfo.
     */
    private fun startAliPay(orderString: String) {
        val payReq = AliPayInfo().apply {
            orderInfo = orderString
        }
        PayHelper.pay(AliPay(), requireActivity(), payReq, payCallback)
    }

    /**
     * Copies the order's pay fields one to one into the WeChat request.
     */
    private fun startWxPay(bean: WxPayInfoBean) {
        val payReq = WXPayInfoImpl().apply {
            this.timestamp = bean.timestamp
            this.partnerId = bean.partnerid
            this.sign = bean.sign
            this.prepayId = bean.prepayid
            this.packageValue = bean.wxPackage
            this.nonceStr = bean.noncestr
            this.appId = bean.appid
        }
        PayHelper.pay(WxPay, requireActivity(), payReq, payCallback)
    }

    /**
     * Only request 1000 with RESULT_OK is handled. A missing "bean" extra leaves the current
     * account untouched.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            val bean = data?.getSerializable("bean") as DouYinAccountBean?
            if (bean != null) {
                showPayAccount(bean)
            }
        }
    }

    /**
     * Called once from onViewCreated. cancelPay comes first, and the existing order is queried
     * only when isStart is false. The user info and pay state requests follow.
     */
    private fun loadData() {
        mPresenter.cancelPay()
        if (!isStart) {
            mPresenter.queryPayOrder(sendGroupId)
        }
        mPresenter.loadUserInfo()
        mPresenter.refreshPayState()
    }

    /**
     * Tapping the pay option that is already selected returns early. The pay button only calls
     * loadPayConfig for the chosen account; the order itself is created later in hidePayLoading.
     */
    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.fl_ali_pay, R.id.iv_ali_pay -> {
                if (payType == "20") {
                    return
                }
                updatePayType("20")
            }

            R.id.fl_balance_pay, R.id.iv_balance_pay -> {
                if (payType == "40") {
                    return
                }
                updatePayType("40")
            }

            R.id.fl_wx_pay, R.id.iv_wx_pay -> {
                if (payType == "10") {
                    return
                }
                updatePayType("10")
            }

            R.id.tv_pay -> {
                if (douYinAccountId.isNullOrEmpty()) {
                    ToastUtils.showShort("请选择抖音账号")
                    return
                }
                mPresenter.loadPayConfig(douYinAccountId)
            }

            // Both links open the same rich text page, told apart by richTextDetailsType: 6 for
            // the protocol and 7 for the rules.
            R.id.tv_protocol -> {
                ARouter.getInstance().build("/mine/RichTextFragment")
                    .withInt("richTextDetailsType", 6).navigation()
            }

            R.id.tv_rule -> {
                ARouter.getInstance().build("/mine/RichTextFragment")
                    .withInt("richTextDetailsType", 7).navigation()
            }

            R.id.tv_switch -> {
                navigateForResult("/join_buy/dou_yin/AccountListFragment", 1000)
            }

            R.id.tv_video -> {
                navigateTo("/join_buy/VideoTutorialFragment")
            }
        }
    }

}
