package me.charity.third.base

import android.app.Activity
import strategy.LoginInfo
import strategy.LoginStrategy
import callback.LoginCallback

object LoginHelper {
    fun <T : LoginInfo> login(
        loginStrategy: LoginStrategy<T>,
        activity: Activity,
        loginInfo: T,
        callback: LoginCallback
    ) {
        // T ties the info type to the chosen strategy at compile time.
        loginStrategy.login(activity, loginInfo, callback)
    }
}
