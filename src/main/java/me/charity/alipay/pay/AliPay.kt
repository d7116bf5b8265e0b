package me.charity.alipay.pay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import com.alipay.sdk.app.PayTask

import h4.PayApi

import i4.PayCallback

/**
 * Pays an order with the Alipay SDK. The SDK call blocks, so it runs on a worker thread; the
 * result is reported on the main thread: "9000" paid, "6001" cancelled, anything else an error
 * with the SDK's status as the code. An empty order string is refused with 1001.
 */
class AliPay : PayApi<AliPayInfo> {

    override fun pay(activity: Activity, payInfo: AliPayInfo, payCallback: PayCallback) {
        val orderInfo = payInfo.orderInfo
        if (TextUtils.isEmpty(orderInfo)) {
            payCallback.onError(CODE_BAD_PARAMS, MESSAGE_BAD_PARAMS)
            return
        }
        val main = Handler(Looper.getMainLooper())
        Thread {
            val result: Map<String, String>? = PayTask(activity).payV2(orderInfo, true)
            val status = result?.get("resultStatus")
            val memo = result?.get("memo")
            main.post {
                when (status) {
                    STATUS_PAID -> payCallback.onSuccess()
                    STATUS_CANCELLED -> payCallback.onCancel()
                    else -> payCallback.onError(status?.toIntOrNull() ?: -1, memo)
                }
            }
        }.start()
    }

    companion object {
        const val STATUS_PAID = "9000"
        const val STATUS_CANCELLED = "6001"
        const val CODE_BAD_PARAMS = 1001
        const val MESSAGE_BAD_PARAMS = "订单参数不合法"
    }
}
