/*
 * Shares a webpage or an image to WeChat and reports the result to one stored callback. share
 * saves the callback, then fails with 1002 when appId is null, or with 1000 when there is no api
 * or no installed app. Otherwise it builds a SendMessageToWX request by type and sends it.
 * onShareResult receives the SDK's response code, maps it to success, cancel or error, and clears
 * the callback.
 */
package me.charity.wx.share

import android.app.Activity

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

import h4.ShareApi

import i4.ShareCallback

import me.charity.wx.code.WxErrorMessages
import me.charity.wx.util.WxUtil

object WxShare : ShareApi<ShareInfo> {

    private var pendingCallback: ShareCallback? = null

    override fun share(activity: Activity, shareInfo: ShareInfo, shareCallback: ShareCallback) {
        pendingCallback = shareCallback
        // Only null is rejected here, so an empty appId still goes on to register.
        if (shareInfo.appId == null) {
            onShareResult(1002, WxErrorMessages.getMessage(1002))
            return
        }
        WxUtil.register(activity, shareInfo.appId)

        if (WxUtil.api == null || !WxUtil.api!!.isWXAppInstalled) {
            onShareResult(1000, WxErrorMessages.getMessage(1000))
            return
        }

        var req: SendMessageToWX.Req? = null

        when (shareInfo.type) {
            ShareInfo.TYPE_WEBPAGE -> req = buildWebpageMessage(shareInfo)
            ShareInfo.TYPE_IMAGE -> req = buildImageMessage(shareInfo)
        }

        WxUtil.api?.sendReq(req)
    }

    private fun buildWebpageMessage(shareInfo: ShareInfo): SendMessageToWX.Req {
        val wXWebpageObject = WXWebpageObject()
        wXWebpageObject.webpageUrl = shareInfo.webpageUrl
        val wXMediaMessage = WXMediaMessage(wXWebpageObject)
        wXMediaMessage.title = shareInfo.title
        wXMediaMessage.description = shareInfo.description
        wXMediaMessage.thumbData = shareInfo.thumbData

        val req = SendMessageToWX.Req()
        // Tags the request with the current epoch milliseconds as text.
        req.transaction = System.currentTimeMillis().toString()
        req.message = wXMediaMessage
        // true posts to the timeline (Moments), and false sends to a single chat.
        if (shareInfo.timeline) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession
        }

        return req
    }

    private fun buildImageMessage(shareInfo: ShareInfo): SendMessageToWX.Req {
        // For images, thumbData carries the full image bytes, while title, description and
        // webpageUrl are not used.
        val wxImageObject = WXImageObject(shareInfo.thumbData)
        val wXMediaMessage = WXMediaMessage(wxImageObject)

        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = wXMediaMessage
        if (shareInfo.timeline) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession
        }

        return req
    }

    fun onShareResult(code: Int, message: String?) {
        // A response with nothing pending is dropped, and clearing afterwards keeps a duplicate
        // from firing the callback twice.
        val pendingCallback = this.pendingCallback ?: return
        when (code) {
            BaseResp.ErrCode.ERR_OK -> pendingCallback.onSuccess()
            BaseResp.ErrCode.ERR_USER_CANCEL -> pendingCallback.onCancel()
            else -> pendingCallback.onError(code, message)
        }
        this.pendingCallback = null
    }
}
