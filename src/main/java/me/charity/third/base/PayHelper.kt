package me.charity.third.base

import android.app.Activity
import strategy.PayInfo
import strategy.PayStrategy
import callback.PayCallback

object PayHelper {

    fun <T : PayInfo> pay(
        payStrategy: PayStrategy<T>,
        activity: Activity,
        payInfo: T,
        callback: PayCallback
    ) {
        // T ties the info type to the chosen strategy at compile time.
        payStrategy.pay(activity, payInfo, callback)
    }
}
