/*
 * Hands a payment request to the given strategy, whose type T must match the payment info.
 */
package me.charity.third.base

import android.app.Activity
import h4.PayData
import h4.PayApi
import i4.PayCallback

object PayHelper {

    fun <T : PayData> pay(
        payStrategy: PayApi<T>,
        activity: Activity,
        payInfo: T,
        callback: PayCallback
    ) {
        payStrategy.pay(activity, payInfo, callback)
    }
}
