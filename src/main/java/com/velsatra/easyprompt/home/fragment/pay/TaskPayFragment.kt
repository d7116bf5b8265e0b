/*
 * Lets the user pay for one task, identified by the "task_id" argument, with one of three pay
 * types, then sends them to the result page. Once the view exists the presenter is asked for the
 * order, and showPreviewTaskOrder later stores the amounts that the pay button hands back to the
 * presenter. Based on payType, the pay button requests a WeChat order, an Alipay order or a plain
 * task order. The two SDK paths return through showWxPayOrder or showAliPayOrder, which start the
 * SDK with the shared payCallback. Success, from that callback or from hideLoading3, posts a bus
 * event, opens TaskPayStatusFragment and pops this page.
 */
package com.velsatra.easyprompt.home.fragment.pay

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import i4.PayCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.AliPayOrderInfoBean
import com.velsatra.easyprompt.bean.PreviewTaskOrderBean
import com.velsatra.easyprompt.bean.UserInfoBean
import com.velsatra.easyprompt.bean.WxPayInfoBean
import com.velsatra.easyprompt.bean.WxPayOrderInfoBean
import com.velsatra.easyprompt.databinding.FragmentTaskPayBinding
import com.velsatra.easyprompt.home.presenter.TaskOrderPresenter
import app.mvp.task.OrderContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.alipay.pay.AliPay
import me.charity.alipay.pay.AliPayInfo
import me.charity.core.aop.SingleClick
import me.charity.third.base.PayHelper
import me.charity.wx.pay.WXPayInfoImpl
import me.charity.wx.pay.WxPay
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
@Route(path = "/home/TaskPayFragment")
@SuppressLint("SetTextI18n")
class TaskPayFragment : Hilt_TaskPayFragment<FragmentTaskPayBinding, OrderContract.OrderView, TaskOrderPresenter>(),
    OrderContract.OrderView {

    /**
     * Read once from the arguments in onCreate and passed to every presenter call; if the argument
     * is absent it stays null and is sent as null.
     */
    private var taskId: String? = null

    // Pay type codes: "10" WeChat, "20" Alipay, "40" balance
    private var payType = "20"
    /**
     * Both stay null until showPreviewTaskOrder runs, so tapping pay before then sends null
     * amounts to the presenter.
     */
    private var payPrice: String? = null
    private var servicePrice: String? = null

    companion object {
        @JvmStatic
        fun newInstance() = TaskPayFragment()
    }

    override fun isCustomLayout() = !super.isCustomLayout()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { taskId = it.getString("task_id") }
    }

    override fun onAfterViewCreated() {
        mImmersionBar.titleBar(mBinding.titleBar).statusBarDarkFont(true).init()
        mBinding.titleBar.setOnTitleBarListener(this)

        // Syncs the three icons with the default payType, so Alipay shows as selected on first
        // display.
        updatePayTypeSelection(payType)

        // Fixed text shown until showPreviewTaskOrder overwrites tvPrice and tvServiceFee with the
        // order's own values.
        val servicePriceStr = "300"
        mBinding.tvPrice.text = SpanUtils()
            .append("¥").setFontSize(resources.getDimensionPixelSize(R.dimen.sp_25))
            .append(servicePriceStr)
            .create()

        val many = "10%服务费"
        mBinding.tvServiceFee.text = SpanUtils()
            .append("包含").append(many).setForegroundColor(Color.parseColor("#2B64EF")).append("，任务完成未结算退还到余").create()

        setClickListeners(
            mBinding.flAliPay,
            mBinding.ivAliPay,
            mBinding.flWxPay,
            mBinding.ivWxPay,
            mBinding.flBalancePay,
            mBinding.ivBalancePay,
            mBinding.tvPay
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached by super, so the order is queried from here.
        init()
    }

    private fun init() {
        mPresenter.init()
        mPresenter.queryOrder(taskId)
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_ali_pay, R.id.fl_ali_pay -> {
                // Tapping the method that is already chosen returns early, so the selection is not
                // applied again.
                if (payType == "20") return
                updatePayTypeSelection("20")
            }
            R.id.iv_wx_pay, R.id.fl_wx_pay -> {
                if (payType == "10") return
                updatePayTypeSelection("10")
            }
            R.id.iv_balance_pay, R.id.fl_balance_pay -> {
                if (payType == "40") return
                updatePayTypeSelection("40")
            }
            // Only the two SDK methods have their own order calls; any other payType, which here
            // can only be "40", creates a plain task order.
            R.id.tv_pay -> {
                when (payType) {
                    "10" -> mPresenter.createWxPayOrder(payType, taskId, payPrice, servicePrice)
                    "20" -> mPresenter.createAliPayOrder(payType, taskId, payPrice, servicePrice)
                    else -> mPresenter.createTaskOrder(payType, taskId, payPrice, servicePrice)
                }
            }
        }

    }

    /**
     * Stores the new code and marks the matching icon selected; only "10", "20" and "40" are ever
     * passed in, so exactly one of the three is on.
     */
    private fun updatePayTypeSelection(type: String) {
        payType = type
        mBinding.ivAliPay.isSelected = type == "20"
        mBinding.ivWxPay.isSelected = type == "10"
        mBinding.ivBalancePay.isSelected = type == "40"
    }

    /**
     * Shared by both SDK launches. Cancel leaves this page unchanged, while success and error each
     * open the status page with their own status and then pop this fragment.
     */
    private val payCallback = object : PayCallback {
        override fun onCancel() {

        }

        override fun onSuccess() {
            EventBus.getDefault().post("tag_task_pay_success")
            navigateToWithBundle(
                "/home/TaskPayStatusFragment",
                bundleOf("status" to "success")
            )
            pop()
        }

        override fun onError(code: Int, msg: String?) {
            navigateToWithBundle(
                "/home/TaskPayStatusFragment",
                bundleOf("status" to "failure")
            )
            pop()
        }
    }

    private fun startAliPay(orderStr: String) {
        val extraInfo = AliPayInfo()
            .also { it.orderInfo = orderStr }
        // The order string taken from showAliPayOrder's bean goes to the Alipay SDK unchanged.
        PayHelper.pay(AliPay(), requireActivity(), extraInfo, payCallback)
    }

    private fun startWxPay(appConf: WxPayInfoBean) {
        // Copies seven fields of the bean one to one into the WeChat request, e.g. wxPackage into
        // packageValue.
        val extraInfo = WXPayInfoImpl().apply {
            timestamp = appConf.timestamp
            partnerId = appConf.partnerid
            sign = appConf.sign
            prepayId = appConf.prepayid
            packageValue = appConf.wxPackage
            nonceStr = appConf.noncestr
            appId = appConf.appid
        }
        PayHelper.pay(WxPay, requireActivity(), extraInfo, payCallback)
    }

    override fun showAliPayOrder(bean: AliPayOrderInfoBean) {
        startAliPay(bean.appconfig)
    }

    override fun showWxPayOrder(bean: WxPayOrderInfoBean) {
        // A null appconfig starts no payment and fires no callback, so the page simply stays as it
        // is.
        bean.appconfig?.let { startWxPay(it) }
    }

    override fun showUserInfo(bean: UserInfoBean) {
        mBinding.tvBalance.text = "余额支付(¥${bean.money})"
    }

    /**
     * Runs the same steps as payCallback.onSuccess: the success event, the success status page,
     * then pop.
     */
    override fun hideLoading3() {
        EventBus.getDefault().post("tag_task_pay_success")
        navigateToWithBundle(
            "/home/TaskPayStatusFragment",
            bundleOf("status" to "success")
        )
        pop()
    }

    /**
     * Saves the amounts the pay button sends later, then redraws the price. A null pay_price
     * displays "0.00", but payPrice itself stays null.
     */
    override fun showPreviewTaskOrder(bean: PreviewTaskOrderBean) {
        payPrice = bean.pay_price
        servicePrice = bean.task_service_price
        mBinding.tvPrice.text = SpanUtils()
            .append("¥").setFontSize(27, true)
            .append(bean.pay_price ?: "0.00")
            .create()

        // Hidden when charge is missing or exactly 0.
        if (bean.charge != null && bean.charge != 0) {
            // E.g. a charge of 10 shows a blue "10%" between the fixed texts. INVISIBLE rather
            // than GONE below keeps the view's space in the layout.
            mBinding.tvServiceFee.visibility = View.VISIBLE
            mBinding.tvServiceFee.text = SpanUtils()
                .append("包含").append(bean.charge.toString() + "%").setForegroundColor(Color.parseColor("#2B64EF")).append("服务费，任务完成未结算退还到余").create()
        } else {
            mBinding.tvServiceFee.visibility = View.INVISIBLE
        }
    }
}
