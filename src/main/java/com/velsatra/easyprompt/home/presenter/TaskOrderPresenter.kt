/*
 * Presenter for the task order screen, where init loads the current user, queryOrder previews the
 * order for a task and three create methods submit that order. Each call is one RxHttp request
 * whose subscription ends with view.lifecycleOwner. Success goes to a matching view callback, and
 * failures are mapped by ApiErrors to showError. No state is held, so the caller must pass the
 * preview's prices back in when creating the order.
 */
package com.velsatra.easyprompt.home.presenter

import mvp.BasePresenter
import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.AliPayOrderInfoBean
import com.velsatra.easyprompt.bean.PreviewTaskOrderBean
import com.velsatra.easyprompt.bean.UserInfoBean
import com.velsatra.easyprompt.bean.WxPayOrderInfoBean
import app.mvp.task.OrderContract
import javax.inject.Inject
import me.charity.core.net.ApiErrors
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.asResponse

class TaskOrderPresenter @Inject constructor() : BasePresenter<OrderContract.OrderView>(), OrderContract.OrderPresenter {
    override fun init() {
        // Success and error handlers are subscribed here
        RxHttp.get("/api/user/index")
            .asResponse<UserInfoBean>().life(view.lifecycleOwner)
            .subscribe(
                {
                    view.showUserInfo(it)
                },
                {
                    view.showError(ApiErrors.getErrorMessage(it))
                }
            )

    }

    override fun queryOrder(taskID: String?) {
        // taskID is the only input, and the parsed PreviewTaskOrderBean goes to
        // showPreviewTaskOrder as it is.
        RxHttp.postForm("/api/task/preview_task_order")
            .add("task_id", taskID)
            .asResponse(PreviewTaskOrderBean::class.java).life(view.lifecycleOwner)
            .subscribe(
                {
                    view.showPreviewTaskOrder(it)
                },
                {
                    view.showError(ApiErrors.getErrorMessage(it))
                }
            )
    }

    override fun createWxPayOrder(payType: String, taskID: String?, payPrice: String?, taskPrice: String?,) {
        // The three create methods post the same four fields to the same endpoint and differ only
        // in how the body is parsed; here it is parsed as WxPayOrderInfoBean for showWxPayOrder.
        RxHttp.postForm("/api/task/task_order")
            .add("pay_type", payType)
            .add("task_id", taskID)
            .add("pay_price", payPrice)
            .add("task_service_price", taskPrice)
            .asResponse(WxPayOrderInfoBean::class.java).life(view.lifecycleOwner)
            .subscribe(
                {
                    view.showWxPayOrder(it)
                },
                {
                    view.showError(ApiErrors.getErrorMessage(it))
                }
            )

    }

    override fun createTaskOrder(payType: String, taskID: String?, payPrice: String?, taskPrice: String?,) {
        // The body is parsed as a plain String and discarded, so success only calls hideLoading3.
        RxHttp.postForm("/api/task/task_order")
            .add("pay_type", payType)
            .add("task_id", taskID)
            .add("pay_price", payPrice)
            .add("task_service_price", taskPrice)
            .asResponse(String::class.java).life(view.lifecycleOwner)
            .subscribe(
                {
                    view.hideLoading3()
                },
                {
                    view.showError(ApiErrors.getErrorMessage(it))
                }
            )

    }

    override fun createAliPayOrder(payType: String, taskID: String?, payPrice: String?, taskPrice: String?,) {
        // This is the same request again, parsed as AliPayOrderInfoBean for showAliPayOrder; the
        // pay_type sent is whatever payType the caller passes, since this method does not set it.
        RxHttp.postForm("/api/task/task_order")
            .add("pay_type", payType)
            .add("task_id", taskID)
            .add("pay_price", payPrice)
            .add("task_service_price", taskPrice)
            .asResponse(AliPayOrderInfoBean::class.java).life(view.lifecycleOwner)
            .subscribe(
                {
                    view.showAliPayOrder(it)
                },
                {
                    view.showError(ApiErrors.getErrorMessage(it))
                }
            )

    }
}
