// STAND-IN for the Douyin open SDK (com.bytedance.sdk.open, not served): DouYinOpenApi.handleIntent, the call with
// which the app's entry activity (douyinapi.DouYinEntryActivity) reads the Douyin app's answer from the intent it was
// started with. An authorization answer (type 2) carries the auth code; an intent without an answer goes to
// onErrorIntent. The extras keys are DouYinIntents' constants.
package com.bytedance.sdk.open.douyin.api

import android.content.Intent
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler

fun DouYinOpenApi.handleIntent(intent: Intent?, handler: IApiEventHandler?): Boolean {
    if (handler == null) return false
    val extras = intent?.extras
    if (extras != null && extras.getInt(DouYinIntents.KEY_TYPE, -1) == DouYinIntents.TYPE_AUTH) {
        val response = Authorization.Response()
        response.errorCode = extras.getInt(DouYinIntents.KEY_ERROR_CODE)
        response.errorMsg = extras.getString(DouYinIntents.KEY_ERROR_MSG)
        response.authCode = extras.getString(DouYinIntents.KEY_AUTH_CODE)
        response.state = extras.getString(DouYinIntents.KEY_STATE)
        handler.onResp(response)
        return true
    }
    handler.onErrorIntent(intent)
    return false
}

/** Extras of an answer intent from the Douyin app: its type, error code and message, an authorization's code and state. */
object DouYinIntents {
    const val TYPE_AUTH = 2
    const val KEY_TYPE = "_bytedance_params_type"
    const val KEY_ERROR_CODE = "_bytedance_params_error_code"
    const val KEY_ERROR_MSG = "_bytedance_params_error_msg"
    const val KEY_AUTH_CODE = "_bytedance_params_authcode"
    const val KEY_STATE = "_bytedance_params_state"
}
