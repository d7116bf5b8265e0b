package app.contract

import mvp.BasePresenter2
import mvp.BaseView
import com.velsatra.easyprompt.bean.AliPayOrderInfoBean
import com.velsatra.easyprompt.bean.ConfigItemBean
import com.velsatra.easyprompt.bean.UserInfoBean
import com.velsatra.easyprompt.bean.VipEquityBannerBean
import com.velsatra.easyprompt.bean.VipEquityListBean
import com.velsatra.easyprompt.bean.WxPayOrderInfoBean

/**
 * 会员合同
 * 包含VIP权益、支付、用户信息等功能
 */
class VipContract {

    /**
     * VIP视图接口
     * 处理VIP权益展示、支付订单等回调
     */
    interface VipView : BaseView {
        /**
         * 显示用户信息
         * @param userInfo 用户信息
         */
        fun showUserInfo(userInfo: UserInfoBean?)
        
        /**
         * 显示配置信息
         * @param config 配置项
         */
        fun showConfig(config: ConfigItemBean?)
        
        /**
         * 显示VIP权益列表
         * @param list VIP权益列表
         */
        fun showVipEquityList(list: List<VipEquityListBean>?)

        /**
         * 显示支付宝订单
         * @param order 支付宝订单信息
         */
        fun showAliPayOrder(order: AliPayOrderInfoBean?)

        /**
         * 显示VIP横幅
         * @param banners 横幅列表
         */
        fun showVipBanners(banners: List<VipEquityBannerBean>?)

        /**
         * 显示微信支付订单
         * @param order 微信支付订单信息
         */
        fun showWxPayOrder(order: WxPayOrderInfoBean?)

        /**
         * 显示VIP横幅缓存
         * @param banners 横幅缓存列表
         */
        fun showVipBannerCache(banners: List<VipEquityBannerBean>)
    }

    /**
     * VIP数据层接口
     * 负责处理VIP相关数据
     */
    interface VipPresenter : BasePresenter2<VipView> {
        /**
         * 加载VIP权益
         */
        fun loadVipEquity()
        
        /**
         * 加载用户信息
         */
        fun loadUserInfo()
        
        /**
         * 创建支付宝订单
         * @param money 金额
         */
        fun createAliPayOrder(money: Long)

        /**
         * 加载配置
         */
        fun loadConfig()

        /**
         * 创建微信支付订单
         * @param money 金额
         */
        fun createWxPayOrder(money: Long)

        /**
         * 加载VIP横幅
         */
        fun loadVipBanners()

        /**
         * 加载VIP列表
         */
        fun loadVipList()
    }
}
