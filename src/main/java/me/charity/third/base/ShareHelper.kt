package me.charity.third.base

import android.app.Activity
import strategy.ShareInfo
import strategy.ShareStrategy
import callback.ShareCallback

object ShareHelper {
    fun <T : ShareInfo> share(
        shareStrategy: ShareStrategy<T>,
        activity: Activity,
        shareInfo: T,
        callback: ShareCallback
    ) {
        // T ties the info type to the chosen strategy at compile time.
        shareStrategy.share(activity, shareInfo, callback)
    }
}
