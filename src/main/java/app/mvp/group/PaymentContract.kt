/*
 * Declares the payment step. The presenter loads pay config and user info, creates Alipay or
 * WeChat Pay orders, queries, cancels or submits payment, and refreshes state. The view receives
 * the config, join detail, account, user info and each order type, plus loading and empty signals.
 */
package app.mvp.group

import com.velsatra.easyprompt.bean.AliPayOrderInfoBean
import com.velsatra.easyprompt.bean.ConfigItemBean
import com.velsatra.easyprompt.bean.DouYinAccountBean
import com.velsatra.easyprompt.bean.JoinGroupDetailBean
import com.velsatra.easyprompt.bean.UserInfoBean
import com.velsatra.easyprompt.bean.WxPayOrderInfoBean
import mvp.BaseView
import mvp.BasePresenter2

class PaymentContract {
    interface PaymentPresenter : BasePresenter2<PaymentView> {
        fun loadPayConfig(payTxt: String?)
        fun loadUserInfo()
        fun refreshPayState()
        /**
         * All four arguments are nullable Strings. The same four appear in createWxPayOrder and
         * submitPayment, in the same order.
         */
        fun createAliPayOrder(payTxt: String?, accountStr: String?, payType: String?, status: String?)
        /**
         * The order id is nullable, so an implementation has to cope with a query that has no id.
         */
        fun queryPayOrder(orderId: String?)
        fun createWxPayOrder(payTxt: String?, accountStr: String?, payType: String?, status: String?)
        fun cancelPay()
        fun submitPayment(payTxt: String?, accountStr: String?, payType: String?, status: String?)
    }

    interface PaymentView : BaseView {
        fun showPayConfig(config: ConfigItemBean)
        fun showPayDetail(detail: JoinGroupDetailBean)
        fun showPayAccount(account: DouYinAccountBean)
        fun showUserInfo(info: UserInfoBean)
        fun showAliPayOrder(orderInfo: AliPayOrderInfoBean)
        fun showWxPayOrder(orderInfo: WxPayOrderInfoBean)
        /**
         * Loading is shown and hidden through two separate calls rather than one flag, so every
         * path that shows it needs a matching hidePayLoading.
         */
        fun showPayLoading()
        fun showPayEmpty()
        fun hidePayLoading()
    }
}
