/*
 * Starts a WeChat authorization login and later routes its outcome to the caller. login stores the
 * callback, registers through WxUtil, then either reports error 1000 at once or sends a SendAuth
 * request. onAuthResult receives the SDK response, picks success, cancel or error by code, and
 * clears the callback.
 */
package me.charity.wx.login

import android.app.Activity

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth

import h4.LoginApi

import i4.LoginCallback

import me.charity.wx.code.WxErrorMessages
import me.charity.wx.util.WxUtil

object WxLogin : LoginApi<LoginInfo> {

    /**
     * Only one login is tracked, so a second login before a result replaces the first callback.
     */
    private var pendingCallback: LoginCallback? = null

    override fun login(activity: Activity, loginInfo: LoginInfo, loginCallback: LoginCallback) {
        pendingCallback = loginCallback
        WxUtil.register(activity, loginInfo.authCode)

        // A null api after register and a missing app both report 1000 through onAuthResult, which
        // clears the callback.
        if (WxUtil.api == null || !WxUtil.api!!.isWXAppInstalled) {
            onAuthResult("", 1000, WxErrorMessages.getMessage(1000))
            return
        }

        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_fth"
        WxUtil.api?.sendReq(req)
    }

    fun onAuthResult(authCode: String, code: Int, message: String?) {
        // Results with nothing pending are dropped, so each callback fires at most once.
        val pendingCallback = this.pendingCallback ?: return
        when (code) {
            BaseResp.ErrCode.ERR_OK -> pendingCallback.onSuccess(authCode)
            BaseResp.ErrCode.ERR_USER_CANCEL -> pendingCallback.onCancel()
            else -> pendingCallback.onError(code, message)
        }
        this.pendingCallback = null
    }
}
