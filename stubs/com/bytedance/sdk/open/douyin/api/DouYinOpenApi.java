// STAND-IN for the Douyin open SDK (com.bytedance.sdk.open, not served): written from DouyinShareHelper's calls, with
// the real names and the short ones it uses. The Douyin app is never present here, so requests answer as the SDK
// does when it is absent.
// The API object that y0.d_2.a(Activity) creates. Short names as called: h = authorize, c = share,
// f = isAppSupportShareToPublish, e = isAppSupportShareToContacts,
// b = shareToContacts.
package com.bytedance.sdk.open.douyin.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;

public class DouYinOpenApi {

    /** Extras of an answer intent from the Douyin app: its type, error code and message, and an authorization's code and state. */
    public static final String KEY_TYPE = "_bytedance_params_type";
    public static final String KEY_ERROR_CODE = "_bytedance_params_error_code";
    public static final String KEY_ERROR_MSG = "_bytedance_params_error_msg";
    public static final String KEY_AUTH_CODE = "_bytedance_params_authcode";
    public static final String KEY_STATE = "_bytedance_params_state";

    private final Activity activity;

    public DouYinOpenApi(Activity activity) {
        this.activity = activity;
    }

    /** Whether a Douyin app that can take requests is installed: never here. */
    public boolean isAppInstalled() {
        return false;
    }

    /** authorize: nothing can take the request without the Douyin app, so it is not sent. */
    public boolean h(Authorization.Request request) {
        return isAppInstalled();
    }

    /** share: not sent without the Douyin app. */
    public boolean c(v0.b_2.a_2 request) {
        return isAppInstalled();
    }

    /** Whether the installed Douyin can publish shared media directly. */
    public boolean f() {
        return isAppInstalled();
    }

    /** Whether the installed Douyin can take a share to contacts. */
    public boolean e() {
        return isAppInstalled();
    }

    /** shareToContacts: not sent without the Douyin app. */
    public boolean b(y0.c_2.a_2 request) {
        return isAppInstalled();
    }

    /**
     * handleIntent: reads the Douyin app's answer from the intent the entry activity was started with and hands it to
     * the handler (an authorization answer carries the auth code); an intent with no answer goes to onErrorIntent.
     */
    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        if (handler == null) {
            return false;
        }
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null && extras.getInt(KEY_TYPE, -1) == 2) {
            Authorization.Response response = new Authorization.Response();
            response.errorCode = extras.getInt(KEY_ERROR_CODE);
            response.errorMsg = extras.getString(KEY_ERROR_MSG);
            response.authCode = extras.getString(KEY_AUTH_CODE);
            response.state = extras.getString(KEY_STATE);
            handler.onResp(response);
            return true;
        }
        handler.onErrorIntent(intent);
        return false;
    }
}
