package h4

import android.app.Activity

import i4.PayCallback

/**
 * A payment channel (WeChat Pay, Alipay): starts paying for [T] and reports the outcome to the
 * callback exactly once.
 */
interface PayApi<T : PayData> {
    fun pay(activity: Activity, payInfo: T, payCallback: PayCallback)
}
