// Stand-in for the Douyin open SDK (com.bytedance.sdk.open, not served): the API an activity gets from
// DouYinOpenApiFactory. The Douyin app can't be had here, so requests to it are not sent (answer false);
// its answers still arrive as intents at the app's entry activity, which hands them to handleIntent.
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;

public interface DouYinOpenApi {

    /**
     * Reads the Douyin app's answer from the intent and hands it to the handler; an intent that holds none goes
     * to {@link IApiEventHandler#onErrorIntent}. Returns whether an answer was found.
     */
    boolean handleIntent(Intent intent, IApiEventHandler handler);

    /** Opens the Douyin app's authorization page; false when it can't be opened. */
    boolean authorize(Authorization.Request request);

    boolean isAppInstalled();
}
