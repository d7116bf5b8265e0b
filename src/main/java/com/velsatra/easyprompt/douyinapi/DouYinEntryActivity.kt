package com.velsatra.easyprompt.douyinapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import api.DouYinApi
import com.velsatra.easyprompt.util.DouyinShareHelper
import factory.DouYinApiFactory
import handler.ApiEventHandler
import model.BaseRequest
import model.BaseResponse

/**
 * Short-lived activity that passes its intent to the Douyin API and closes once a callback
 * arrives.
 */
class DouYinEntryActivity : Activity(), ApiEventHandler {

    private var douyinApi: DouYinApi? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        douyinApi = DouYinApiFactory.create(this)
        douyinApi?.handleIntent(intent, this)
    }

    /**
     * Requests are ignored and do not finish the activity.
     */
    override fun handleRequest(request: BaseRequest?) {
    }

    override fun handleResponse(response: BaseResponse?) {
        // The share result is forwarded before finish.
        DouyinShareHelper.handleShareResponse(response)
        finish()
    }

    override fun handleIntent(intent: Intent?) {
        finish()
    }
}
