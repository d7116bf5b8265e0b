// STAND-IN for the Douyin open SDK (com.bytedance.sdk.open, not served): written from DouyinShareHelper's calls, with
// the real names and the short ones it uses. The Douyin app is never present here, so requests answer as the SDK
// does when it is absent.
// The API object that y0.d_2.a(Activity) creates. Short names as called: h = authorize, c = share,
// f = isAppSupportShareToPublish, e = isAppSupportShareToContacts,
// b = shareToContacts.
package com.bytedance.sdk.open.douyin.api;

import android.app.Activity;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;

public class DouYinOpenApi {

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
}
