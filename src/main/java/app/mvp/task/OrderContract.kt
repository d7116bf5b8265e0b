/*
 * Pairs a view contract that shows order previews, Alipay and WeChat Pay order details and user
 * info with a presenter contract, typed to that view, that takes the order and payment requests.
 * Presenter methods take the inputs, and the view methods are the callbacks that receive the
 * result beans.
 */
package app.mvp.task

import mvp.BasePresenter2
import mvp.BaseView
import com.velsatra.easyprompt.bean.AliPayOrderInfoBean
import com.velsatra.easyprompt.bean.PreviewTaskOrderBean
import com.velsatra.easyprompt.bean.UserInfoBean
import com.velsatra.easyprompt.bean.WxPayOrderInfoBean

/***
 * 订单功能的 MVP
 */
class OrderContract {
    interface OrderView : BaseView {
        fun showPreviewTaskOrder(data: PreviewTaskOrderBean)
        fun showAliPayOrder(aliPayBean: AliPayOrderInfoBean)
        fun showWxPayOrder(wxPayBean: WxPayOrderInfoBean)
        fun showUserInfo(data: UserInfoBean)
        fun hideLoading3()
    }

    /**
     * Amounts such as balance and price are passed as strings, and only taskId and payPrice are
     * non-null.
     */
    interface OrderPresenter : BasePresenter2<OrderView> {
        fun init()
        fun queryOrder(orderId: String?)
        fun createTaskOrder(
            taskId: String,
            couponId: String?,
            userBalance: String?,
            orderPrice: String?
        )

        fun createAliPayOrder(
            payPrice: String,
            orderId: String?,
            couponId: String?,
            userBalance: String?
        )

        fun createWxPayOrder(
            payPrice: String,
            orderId: String?,
            couponId: String?,
            userBalance: String?
        )
    }
}
