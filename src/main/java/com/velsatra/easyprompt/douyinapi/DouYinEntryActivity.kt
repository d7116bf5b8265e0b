/*
 * Receives result intents from the Douyin open SDK: onCreate builds an API instance and hands it
 * the launch intent with this activity as handler, which routes the data to onReq, onResp or
 * onErrorIntent. A response goes to DouyinShareHelper before the activity closes; an error intent
 * just closes it.
 */
package com.velsatra.easyprompt.douyinapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import com.bytedance.sdk.open.douyin.api.handleIntent
import com.velsatra.easyprompt.util.DouyinShareHelper
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler
import com.bytedance.sdk.open.aweme.common.model.BaseReq
import com.bytedance.sdk.open.aweme.common.model.BaseResp

class DouYinEntryActivity : Activity(), IApiEventHandler {

    private var douyinApi: DouYinOpenApi? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        douyinApi = DouYinOpenApiFactory.create(this)
        douyinApi?.handleIntent(intent, this)
    }

    override fun onReq(request: BaseReq?) {
    }

    override fun onResp(response: BaseResp?) {
        DouyinShareHelper.handleShareResponse(response)
        finish()
    }

    override fun onErrorIntent(intent: Intent?) {
        finish()
    }
}
