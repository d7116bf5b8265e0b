/*
 * Passes a share request to the given strategy, and T ties the share info type to what that
 * strategy accepts.
 */
package me.charity.third.base

import android.app.Activity
import h4.ShareData
import h4.ShareApi
import i4.ShareCallback

object ShareHelper {
    fun <T : ShareData> share(
        shareStrategy: ShareApi<T>,
        activity: Activity,
        shareInfo: T,
        callback: ShareCallback
    ) {
        shareStrategy.share(activity, shareInfo, callback)
    }
}
