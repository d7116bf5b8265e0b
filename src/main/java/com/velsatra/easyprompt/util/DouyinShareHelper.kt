/*
 * Builds Douyin open-SDK requests for authorization and sharing and routes the SDK's response back
 * to one stored callback. authorize, shareVideo and shareImage store their block in
 * pendingCallback before sending, and handleShareResponse invokes it with a status and message,
 * then clears it. Only one request can wait at a time, because starting another overwrites the
 * earlier callback. shareLink stores no callback, so a response arriving after it goes to whatever
 * callback is still pending, if any.
 */
package com.velsatra.easyprompt.util

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.aweme.base.ImageObject
import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.base.VideoObject
import com.bytedance.sdk.open.aweme.common.model.BaseResp
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.ShareToContact
import com.bytedance.sdk.open.douyin.model.ContactHtmlObject
import com.velsatra.easyprompt.bean.ShareAppInfoBean
import java.util.ArrayList

/**
 * 抖音分享与授权辅助类。
 * 统一处理授权、视频分享、链接分享、图片分享以及回调分发。
 */
object DouyinShareHelper {
    /**
     * Shared by the request methods and handleShareResponse; null when no request is waiting.
     */
    private var pendingCallback: ((status: String, message: String) -> Unit)? = null
    fun authorize(activity: Activity, block: ((status: String, message: String) -> Unit)) {
        pendingCallback = block
        val douyinApi = DouYinOpenApiFactory.create(activity)
        val req = Authorization.Request()
        // All scopes are requested in one authorization, and on success the returned auth code is
        // passed to the callback as its message.
        req.scope =
            "user_info,following.list,fans.list,fans.check,fans.data,data.external.item,data.external.user,video.data,video.list,aweme.share,im.share"
        douyinApi.authorize(req)
    }

    /** 处理授权与分享回调，按类型和错误码把结果交给已登记的回调，随后清除该回调 */
    fun handleShareResponse(baseResp: BaseResp?) {
        // A null baseResp or any other type matches no branch, yet the callback is still cleared
        // below without being called.
        when {
            baseResp?.type == 2 -> { // 授权回调
                // Relies on a type-2 response being an Authorization.Response, since the as cast
                // throws otherwise.
                val resp = baseResp as Authorization.Response
                if (resp.isSuccess) {
                    pendingCallback?.invoke("success", resp.authCode)
                } else {
                    // 授权失败
                    pendingCallback?.invoke("failure", "授权失败")
                }
            }
            baseResp?.type == 4 -> { // 分享回调
                val resp = baseResp as Share.Response
                // A code outside 0 to -5 invokes nothing, and the callback is still cleared
                // afterwards.
                when (resp.errorCode) {
                    0 -> {
                        // 成功
                        pendingCallback?.invoke("success", "")
                    }
                    -1 -> {
                        // 未知错误
                        pendingCallback?.invoke("failure", "未知错误")
                    }
                    -2 -> {
                        // 用户手动取消
                        pendingCallback?.invoke("failure", "用户手动取消")
                    }
                    -3 -> {
                        // 发送失败
                        pendingCallback?.invoke("failure", "发送失败")
                    }
                    -4 -> {
                        // 第三方未获取分享权限或获取权限失败
                        pendingCallback?.invoke("failure", "第三方未获取分享权限或获取权限失败")
                    }
                    -5 -> {
                        // 文件解析错误
                        pendingCallback?.invoke("failure", "文件解析错误")
                    }
                }
            }
        }
        // Cleared after every response, matched or not, so a later response cannot reach a caller
        // that has already been answered.
        pendingCallback = null
    }

    fun shareVideo(
        activity: Activity,
        path: String,
        tagList: ArrayList<String>,
        block: ((status: String, message: String) -> Unit)
    ) {
        // Stored before share() so that the response handled later reaches this caller.
        pendingCallback = block
        val douyinApi = DouYinOpenApiFactory.create(activity)
        val paths = arrayListOf<String>()
        paths.add(path)
        val videoObject = VideoObject()
        // The SDK takes a list of paths; only the single given path is sent.
        videoObject.mVideoPaths = paths
        val content = MediaContent()
        content.mMediaObject = videoObject
        val request = Share.Request()
        request.mMediaContent = content
        request.mHashTagList = tagList
        // shareToPublish is set only when the installed Douyin reports support; otherwise the
        // request keeps its default.
        if (douyinApi.isAppSupportShareToPublish()) {
            request.shareToPublish = true
        }
        douyinApi.share(request)
    }

    fun shareLink(activity: Activity, bean: ShareAppInfoBean) {
        val douyinApi = DouYinOpenApiFactory.create(activity)
        val obj = ContactHtmlObject()
        obj.setHtml(bean.share_url)
        obj.setDiscription(bean.share_content)
        obj.setTitle(bean.share_title)
        obj.setThumbUrl(bean.share_image)
        val req = ShareToContact.Request()
        req.htmlObject = obj
        // When douyinApi.isAppSupportShareToContacts() is false, nothing is sent and only a toast appears.
        if (douyinApi.isAppSupportShareToContacts()) {
            douyinApi.shareToContacts(req)
        } else {
            ToastUtils.showShort("当前抖音版本不支持")
        }
    }

    /**
     * Same flow as shareVideo, but with an ImageObject, no hashtags and no publish flag.
     */
    fun shareImage(activity: Activity, path: String, block: ((status: String, message: String) -> Unit)) {
        pendingCallback = block
        val douyinApi = DouYinOpenApiFactory.create(activity)
        val request = Share.Request()
        val paths = arrayListOf<String>()
        paths.add(path)
        val mediaObject = ImageObject()
        mediaObject.mImagePaths = paths
        val mediaContent = MediaContent()
        mediaContent.mMediaObject = mediaObject
        request.mMediaContent = mediaContent
        douyinApi.share(request)
    }
}
