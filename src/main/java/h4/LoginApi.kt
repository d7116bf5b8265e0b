package h4

import android.app.Activity

import i4.LoginCallback

/**
 * A sign-in channel: asks the partner app for an authorization code and reports it to the
 * callback.
 */
interface LoginApi<T : LoginData> {
    fun login(activity: Activity, loginInfo: T, loginCallback: LoginCallback)
}
