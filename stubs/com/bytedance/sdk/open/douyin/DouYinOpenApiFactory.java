// Stand-in for the Douyin open SDK (com.bytedance.sdk.open, not served): hands out the DouYinOpenApi of an
// activity. The Douyin app is looked up with the package manager; answers are read from the entry activity's
// intent (see BaseResp / Authorization.Response for the extras).
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public final class DouYinOpenApiFactory {

    /** The Douyin app's package. */
    public static final String DOUYIN_PACKAGE = "com.ss.android.ugc.aweme";

    private DouYinOpenApiFactory() {
    }

    public static DouYinOpenApi create(Activity activity) {
        return new Api(activity);
    }

    private static final class Api implements DouYinOpenApi {
        private final Activity activity;

        Api(Activity activity) {
            this.activity = activity;
        }

        @Override
        public boolean handleIntent(Intent intent, IApiEventHandler handler) {
            if (handler == null) {
                return false;
            }
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras == null || !extras.containsKey(BaseResp.KEY_TYPE)) {
                handler.onErrorIntent(intent);
                return false;
            }
            int type = extras.getInt(BaseResp.KEY_TYPE);
            if (type == Authorization.TYPE_AUTH) {
                Authorization.Response response = new Authorization.Response();
                response.fromBundle(extras);
                handler.onResp(response);
                return true;
            }
            handler.onErrorIntent(intent);
            return false;
        }

        @Override
        public boolean authorize(Authorization.Request request) {
            if (!isAppInstalled()) {
                return false;
            }
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(DOUYIN_PACKAGE);
            if (intent == null) {
                return false;
            }
            activity.startActivity(intent);
            return true;
        }

        @Override
        public boolean isAppInstalled() {
            try {
                activity.getPackageManager().getPackageInfo(DOUYIN_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
    }
}
