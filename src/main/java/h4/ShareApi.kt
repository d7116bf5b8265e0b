package h4

import android.app.Activity

import i4.ShareCallback

/**
 * A share channel: hands [T] to the partner app and reports the outcome to the callback.
 */
interface ShareApi<T : ShareData> {
    fun share(activity: Activity, shareInfo: T, shareCallback: ShareCallback)
}
