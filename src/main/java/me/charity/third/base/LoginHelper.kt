/*
 * Passes a login request to the given strategy, and T ties the login info type to what that
 * strategy accepts.
 */
package me.charity.third.base

import android.app.Activity
import h4.LoginData
import h4.LoginApi
import i4.LoginCallback

object LoginHelper {
    fun <T : LoginData> login(
        loginStrategy: LoginApi<T>,
        activity: Activity,
        loginInfo: T,
        callback: LoginCallback
    ) {
        loginStrategy.login(activity, loginInfo, callback)
    }
}
