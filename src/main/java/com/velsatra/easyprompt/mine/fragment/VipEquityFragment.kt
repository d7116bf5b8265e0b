/*
 * Shows VIP membership cards in a swipeable banner, each card carrying its own equity list shown
 * in a five-column grid, and lets the user buy the selected card through Alipay or WeChat. After
 * the views are built, initData asks the presenter for equity and config data. When the presenter
 * delivers user info, banners are requested, and showVipBanners stamps each card with the user's
 * VIP status before handing the list to the banner. Swiping a page updates vipCardId and the grid.
 * Tapping the open-VIP area opens a payment-method popup; the choice makes the presenter create an
 * order, which comes back through showAliPayOrder or showWxPayOrder and goes to PayHelper, with
 * payCallback reporting the result.
 */
package com.velsatra.easyprompt.mine.fragment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import i4.PayCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.AliPayOrderInfoBean
import com.velsatra.easyprompt.bean.ConfigItemBean
import com.velsatra.easyprompt.bean.UserInfoBean
import com.velsatra.easyprompt.bean.VipEquityBannerBean
import com.velsatra.easyprompt.bean.VipEquityListBean
import com.velsatra.easyprompt.bean.WxPayInfoBean
import com.velsatra.easyprompt.bean.WxPayOrderInfoBean
import com.velsatra.easyprompt.databinding.FragmentVipEquityBinding
import com.velsatra.easyprompt.frame.popup.PaymentMethodPopup
import com.velsatra.easyprompt.mine.adapter.VipEquityAdapter
import com.velsatra.easyprompt.mine.adapter.VipEquityBannerAdapter
import com.velsatra.easyprompt.mine.presenter.VipPresenter
import com.velsatra.easyprompt.util.PopupHelper
import com.zhpan.bannerview.BannerViewPager
import app.contract.VipContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.alipay.pay.AliPay
import me.charity.alipay.pay.AliPayInfo
import me.charity.core.aop.SingleClick
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import me.charity.core.util.ImageLoader
import me.charity.third.base.PayHelper
import me.charity.wx.pay.WXPayInfoImpl
import me.charity.wx.pay.WxPay

/**
 * 会员权益界面
 */
@AndroidEntryPoint
@Route(path = "/mine/VipEquityFragment")
class VipEquityFragment :
    Hilt_VipEquityFragment<FragmentVipEquityBinding, VipContract.VipView, VipPresenter>(),
    VipContract.VipView {

    /**
     * Kept so showVipBanners can copy the VIP end time and status onto every card; while it is
     * still null, cards are passed to the banner unchanged.
     */
    private var userInfo: UserInfoBean? = null//用户信息

    /**
     * Assigned in onAfterViewCreated, so it must be set before any presenter callback that creates
     * banner data reaches this fragment.
     */
    private lateinit var mVipEquityBanner: BannerViewPager<VipEquityBannerBean>

    @Inject
    lateinit var vipEquityAdapter: VipEquityAdapter

    //选中的会员卡ID
    private var vipCardId: Long = 0L

    /**
     * Returns the opposite of the base class's answer, so this screen uses the other layout mode
     * from the default.
     */
    override fun isCustomLayout(): Boolean {
        return !super.isCustomLayout()
    }

    /**
     * Runs last in onAfterViewCreated, after the banner and grid exist, so the results have views
     * to fill.
     */
    private fun initData() {
        mPresenter.loadVipEquity()
        mPresenter.loadConfig()  //查询配置参数
    }

    /**
     * Banners are requested only after user info is stored, so the stamping in showVipBanners has
     * data to use.
     */
    override fun showUserInfo(userInfo: UserInfoBean?) {
        this.userInfo = userInfo//用户信息
        //查询VIP列表
        mPresenter.loadVipBanners()
    }

    override fun showVipBanners(list: List<VipEquityBannerBean>?) {
        //VIP列表数据
        if (userInfo != null && list != null) {
            // Every card gets the same values: a null vip_time_text becomes an empty string, and
            // isVip is true only when is_vip equals 1, so 0, 2 or null all give false.
            list.forEach {
                it.vipEndTimeText = userInfo?.vip_time_text.orEmpty()
                it.isVip = userInfo?.is_vip == 1
            }
        }
        // The banner is created even when list is null or userInfo was never set.
        mVipEquityBanner.create(list)
    }

    /**
     * Unlike showVipBanners, this does not stamp user status, but it toggles the agreement text
     * and the buy area: an empty list hides both and leaves the grid unchanged.
     */
    override fun showVipBannerCache(list: List<VipEquityBannerBean>) {
        mVipEquityBanner.create(list)
        //VIP列表数据为空时，vipUserAgreement GONE 不显示
        mBinding.vipUserAgreement.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        //VIP列表数据为空时，设置整个控件区域GONE不显示
        mBinding.openVipLayout.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        // Grey plain text around two clickable spans, which open the rich-text page with types 4
        // and 5.
        SpanUtils.with(mBinding.vipUserAgreement)
            .append("开通前阅读").setForegroundColor(ColorUtils.getColor(R.color.c_333333))
            .append("《会员服务协议》").setClickSpan(ServiceAgreementSpan())
            .append("和").setForegroundColor(ColorUtils.getColor(R.color.c_333333))
            .append("《自动续费服务规则》").setClickSpan(AutoRenewRuleSpan())
            .create()
        //默认显示第一组权益列表
        if (list.isNotEmpty()) {
            // Page 0 is the first one shown, so its equities fill the grid until onPageSelected
            // replaces them.
            vipEquityAdapter.setList(list[0].qy)
        }
    }

    override fun showVipEquityList(list: List<VipEquityListBean>?) {
        //权益列表数据
        vipEquityAdapter.setList(list)
    }

    /**
     * A null config leaves the existing explanation text as it is.
     */
    override fun showConfig(bean: ConfigItemBean?) {
        bean?.let {
            //开通规则
            mBinding.rechargeExplain.text = bean.rechange_card
        }
    }

    /**
     * A null bean starts no payment; the appconfig string is used unchanged as the Alipay order
     * info.
     */
    override fun showAliPayOrder(bean: AliPayOrderInfoBean?) {
        //接口返回订单后，appconfig字段内容直接传递给支付宝支付
        bean?.run { startAliPay(appconfig) }
    }

    /**
     * If either the bean or its appconfig is null, no payment starts and the user gets no message.
     */
    override fun showWxPayOrder(bean: WxPayOrderInfoBean?) {
        //接口返回订单后，分别解析每个字段的数据再传递给微信支付
        bean?.appconfig?.run { startWxPay(this) }
    }

    private fun setupImmersionBar() {
        mImmersionBar.statusBarDarkFont(false).titleBar(mBinding.titleBar).init()
    }

    /**
     * The order matters: bars and banner first, then the grid and click listener, and initData
     * last, so that callbacks find initialized views.
     */
    override fun onAfterViewCreated() {
        setupImmersionBar()
        ImmersionBar.setTitleBar(this, mBinding.titleBar)
        //背景图
        ImageLoader.loadInto(R.drawable.ic_vip_equity_bg, mBinding.vipEquityBg)
        //标题栏监听
        mBinding.titleBar.setOnTitleBarListener(this)
        //会员banner
        mVipEquityBanner = mBinding.root.findViewById<BannerViewPager<VipEquityBannerBean>>(R.id.vip_banner)!!
        // Looping is on but autoplay is off, so pages change only when swiped; setRevealWidth
        // leaves 110 dp and 120 dp of the neighbouring cards visible.
        mVipEquityBanner.setAutoPlay(false).setPageStyle(8).setRoundCorner(0).setCanLoop(true).setIndicatorVisibility(8)
            .setIndicatorView(mBinding.indicatorView)
            .setIndicatorStyle(2).setIndicatorSlideMode(4)
            //Indicator 颜色
            .setIndicatorSliderColor(ColorUtils.getColor(R.color.c_d8dfe6), ColorUtils.getColor(R.color.c_1463ec))
            .setIndicatorSliderWidth(
                resources.getDimensionPixelOffset(R.dimen.dp_5),
                resources.getDimensionPixelOffset(R.dimen.dp_15)
            )
            .setIndicatorHeight(resources.getDimensionPixelOffset(R.dimen.dp_5))
            .setIndicatorSliderGap(resources.getDimensionPixelOffset(R.dimen.dp_5))
            .setPageMargin(resources.getDimensionPixelOffset(R.dimen.dp_15))
            .setRevealWidth(
                resources.getDimensionPixelOffset(R.dimen.dp_110),
                resources.getDimensionPixelOffset(R.dimen.dp_120)
            )
            .setLifecycleRegistry(lifecycle)
            .setAdapter(VipEquityBannerAdapter())
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // position indexes the banner's data list; vipCardId keeps its initial 0 until
                // this has fired at least once.
                override fun onPageSelected(position: Int) {
                    //当前显示的会员卡
                    vipCardId = mVipEquityBanner.data[position].id
                    //会员卡权益
                    vipEquityAdapter.setList(mVipEquityBanner.data[position].qy)
                    LogUtils.d("会员卡ID======$vipCardId")
                }
            })
            .create()
        //会员权益列表
        mBinding.equityRecyclerView.apply {
            // Five columns, with 29 passed as the spacing to GridSpaceItemDecoration.
            layoutManager = GridLayoutManager(requireContext(), 5)//5列
            adapter = vipEquityAdapter
            addItemDecoration(GridSpaceItemDecoration(29, false))
        }
        // openVipLayout is the only view registered, so it is the only source of onClick.
        setClickListeners(mBinding.openVipLayout)
        initData()
    }

    //服务协议
    class ServiceAgreementSpan : ClickableSpan() {

        @SingleClick
        override fun onClick(widget: View) {
            // Differs from AutoRenewRuleSpan only in the type value: 4 here, 5 there.
            ARouter.getInstance()
                .build("/mine/RichTextFragment")
                .withInt("richTextDetailsType", 4)
                .navigation()
        }

        /**
         * super sets the default link style first; the colour is then overridden and the underline
         * removed, so the link shows as coloured text only.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ColorUtils.getColor(R.color.colorPrimary)
            ds.isUnderlineText = false
        }
    }

    //自动续费
    class AutoRenewRuleSpan : ClickableSpan() {

        @SingleClick
        override fun onClick(widget: View) {
            ARouter.getInstance().build("/mine/RichTextFragment")
                .withInt("richTextDetailsType", 5).navigation()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ColorUtils.getColor(R.color.colorPrimary)
            ds.isUnderlineText = false
        }

    }

    @SingleClick
    override fun onClick(v: View) {
        // Every registered click opens the payment popup; no order is created until a method is
        // chosen in it.
        showPaymentPopup()
    }

    //支付结果回调
    private val payCallback = object : PayCallback {
        // Shared by both Alipay and WeChat payments.
        override fun onSuccess() {
            showToast("开通成功")
        }

        // A cancel gives the user no message.
        override fun onCancel() {
        }

        override fun onError(code: Int, message: String?) {
            // Falls back to "支付失败" when the payment library gives no message.
            showToastText(message ?: "支付失败")
        }
    }

    private fun startAliPay(payParams: String) {
        // The whole server string is wrapped as the order info; this method does not parse it.
        val orderInfo = AliPayInfo().apply { this.orderInfo = payParams }
        val payRequest = AliPay()
        PayHelper.pay(payRequest, requireActivity(), orderInfo, payCallback)
    }

    private fun startWxPay(bean: WxPayInfoBean) {
        // Seven fields are copied one by one; the bean's wxPackage maps to packageValue.
        val payInfo = WXPayInfoImpl().apply {
            appId = bean.appid
            partnerId = bean.partnerid
            prepayId = bean.prepayid
            packageValue = bean.wxPackage
            nonceStr = bean.noncestr
            timestamp = bean.timestamp
            sign = bean.sign
        }
        PayHelper.pay(WxPay, requireActivity(), payInfo, payCallback)
    }

    /**
     * vipCardId is read when the user presses start, not when the popup opens, so it is the card
     * on screen at that moment.
     */
    private fun showPaymentPopup() {
        val activity = requireActivity()
        //选择支付方式
        val paymentMethodPopup = PaymentMethodPopup(
            activity
        ).apply {
            setOnStartPayClickListener(object : PaymentMethodPopup.OnStartPayClickListener {
                override fun onStartPay(it: Int) {
                // The popup reports the chosen method as an int. Only ALI_PAY_TYPE creates an Alipay
                // order; every other value creates a WeChat order.
                if (it == PaymentMethodPopup.ALI_PAY_TYPE) {
                    //支付宝支付
                    mPresenter.createAliPayOrder(vipCardId)
                } else {
                    //微信支付
                    mPresenter.createWxPayOrder(vipCardId)
                }
            }
            })
        }
        // Shown with animation; the third argument is passed through as true.
        PopupHelper
            .showPopupAnimated(requireActivity(), paymentMethodPopup, true)
    }

}
