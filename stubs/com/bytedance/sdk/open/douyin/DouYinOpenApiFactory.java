// Stand-in for the Douyin open SDK (com.bytedance.sdk.open, not served): hands out the DouYinOpenApi of an
// activity (y0.d_2.a is the same call under its short name).
package com.bytedance.sdk.open.douyin;

import android.app.Activity;

import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public final class DouYinOpenApiFactory {

    private DouYinOpenApiFactory() {
    }

    public static DouYinOpenApi create(Activity activity) {
        return new DouYinOpenApi(activity);
    }
}
