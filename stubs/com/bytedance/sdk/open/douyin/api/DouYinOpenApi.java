// STAND-IN for the Douyin open SDK (com.bytedance.sdk.open, not served): written from DouyinShareHelper's calls. The
// Douyin app is never present here, so requests answer as the SDK does when it is absent.
// The API object that DouYinOpenApiFactory.create(Activity) creates.
package com.bytedance.sdk.open.douyin.api;

import android.app.Activity;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.ShareToContact;

public class DouYinOpenApi {

    private final Activity activity;

    public DouYinOpenApi(Activity activity) {
        this.activity = activity;
    }

    /** Whether a Douyin app that can take requests is installed: never here. */
    public boolean isAppInstalled() {
        return false;
    }

    /** Nothing can take the request without the Douyin app, so it is not sent. */
    public boolean authorize(Authorization.Request request) {
        return isAppInstalled();
    }

    /** Not sent without the Douyin app. */
    public boolean share(Share.Request request) {
        return isAppInstalled();
    }

    /** Whether the installed Douyin can publish shared media directly. */
    public boolean isAppSupportShareToPublish() {
        return isAppInstalled();
    }

    /** Whether the installed Douyin can take a share to contacts. */
    public boolean isAppSupportShareToContacts() {
        return isAppInstalled();
    }

    /** Not sent without the Douyin app. */
    public boolean shareToContacts(ShareToContact.Request request) {
        return isAppInstalled();
    }
}
