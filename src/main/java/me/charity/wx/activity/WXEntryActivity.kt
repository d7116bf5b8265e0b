/*
 * The shared WxUtil.api parses each incoming intent and calls back onReq or onResp. onResp then
 * routes auth responses to WxLogin and message responses to WxShare.
 */
package me.charity.wx.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import me.charity.wx.login.WxLogin
import me.charity.wx.share.WxShare
import me.charity.wx.util.WxUtil

/**
 * Receives WeChat responses and forwards login and share results.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an intent or an initialized api there is nothing to parse, so the activity
        // closes at once.
        if (intent == null || WxUtil.api == null) {
            finish()
            return
        }
        WxUtil.api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent is needed because onResp reads intent extras, which would otherwise still
        // belong to the first delivery.
        setIntent(intent)
        if (WxUtil.api != null) {
            WxUtil.api?.handleIntent(getIntent(), this)
        }
    }

    override fun onReq(baseReq: BaseReq) {}

    override fun onResp(baseResp: BaseResp) {
        // finish only schedules closing, so the branches below still run, and response types other
        // than these two are ignored.
        finish()
        if (baseResp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            val resp = SendAuth.Resp(intent.extras)
            // A missing auth code is passed on as an empty string.
            WxLogin.onAuthResult(resp.code ?: "", baseResp.errCode, baseResp.errStr)
        } else if (baseResp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            WxShare.onShareResult(baseResp.errCode, baseResp.errStr)
        }
    }
}
