package me.charity.wx.util

import android.content.Context

import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Holds the one WeChat API instance: login, pay and share register it with their app id before
 * each request, and WXEntryActivity hands WeChat's answer to it.
 */
object WxUtil {

    /**
     * The last registered instance, or null before the first login, pay or share.
     */
    @JvmStatic
    var api: IWXAPI? = null
        private set

    private var appId: String? = null

    /**
     * Creates the instance for [appId] (once per id) and registers the app with WeChat.
     */
    @JvmStatic
    fun register(context: Context, appId: String?) {
        if (api != null && this.appId == appId) {
            return
        }
        val created = WXAPIFactory.createWXAPI(context.applicationContext, appId, true)
        created.registerApp(appId)
        this.appId = appId
        api = created
    }
}
