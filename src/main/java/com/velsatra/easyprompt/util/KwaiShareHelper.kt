/*
 * Wraps the Kwai open SDK in a singleton for login, single-video publishing and webpage sharing.
 * Login and publish store the caller's block in one shared resultCallback slot. It is called with
 * ("success" or "failure", detail) and then cleared, so a second request made before the first
 * answers replaces the first block. Publish and share results arrive through the event listener
 * added by registerEventListener, which release removes again. Login results come through
 * KwaiLoginListener instead.
 */
package com.velsatra.easyprompt.util

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.kwai.auth.ILoginListener
import com.kwai.auth.KwaiAuthAPI
import com.kwai.auth.common.InternalResponse
import com.kwai.auth.login.kwailogin.KwaiAuthRequest
import com.kwai.opensdk.sdk.model.base.BaseResp
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig
import com.kwai.opensdk.sdk.model.postshare.PostShareMediaInfo
import com.kwai.opensdk.sdk.model.postshare.SingleVideoPublish
import com.kwai.opensdk.sdk.model.socialshare.KwaiMediaMessage
import com.kwai.opensdk.sdk.model.socialshare.KwaiWebpageObject
import com.kwai.opensdk.sdk.model.socialshare.ShareMessage
import com.kwai.opensdk.sdk.openapi.KwaiOpenAPI
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.ShareAppInfoBean
import java.io.ByteArrayOutputStream
import java.util.ArrayList
import util.PackageChecker

/**
 * 快手SDK助手，支持登录、发布短视频与分享网页
 */
object KwaiShareHelper {
    // 存储登录/分享回调
    private var resultCallback: ((String, String) -> Unit)? = null

    // 延迟创建快手OpenAPI实例
    private val kwaiApiLazy = lazy { KwaiOpenAPI(Utils.getApp()) }
    /**
     * Because the init block below reads kwaiApi, the lazy instance is created as soon as this
     * object is first initialized, using the application returned by Utils.getApp().
     */
    private val kwaiApi by kwaiApiLazy

    // 配置快手SDK参数
    init {
        // Runs once, on first use of the object, and these settings apply to every later sendReq
        // made on the same kwaiApi.
        val config = OpenSdkConfig.Builder()
            // 目标应用未安装时是否跳转到应用市场
            .setGoToMargetAppNotInstall(true)
            // 目标应用版本不支持时是否跳转到应用市场
            .setGoToMargetAppVersionNotSupport(true)
            // Intent.FLAG_ACTIVITY_NEW_TASK标志
            .setSetNewTaskFlag(true)
            // Intent.FLAG_ACTIVITY_CLEAR_TASK标志
            .setSetClearTaskFlag(true)
            // 启动其他应用时是否显示loading界面
            .setShowDefaultLoading(false)
            .build()
        kwaiApi.setOpenSdkConfig(config)
    }

    // 统一处理快手分享/发布回调
    private fun handleShareResponse(response: BaseResp) {
        // Only errorCode 100 is reported as "success"; every other code maps to "failure", with
        // errorMsg passed as the detail.
        val result = if (response.errorCode == 100) "success" else "failure"
        resultCallback?.invoke(result, response.errorMsg)
        resultCallback = null // 回调后置空
    }

    // 登录回调（兼容快手登录SDK）
    private class KwaiLoginListener : ILoginListener {
        override fun onSuccess(response: InternalResponse) {
            // 调试信息（未输出）
            "onSuccess: response ==>> $response"
            // 登录成功时返回授权码

            resultCallback?.invoke("success", response.code)
            resultCallback = null
        }

        override fun onFailed(state: String?, code: Int, msg: String?) {
            // 调试信息（未输出）
            "onFailed: state ==>> $state, code ==>> $code, msg ==>> $msg"
            // 登录失败时返回错误信息
            ToastUtils.showShort(msg ?: "未知错误")
            // On failure or cancel the stored block is dropped without being called, so the user
            // sees only the toast.
            resultCallback = null
        }

        override fun onCancel() {
            // 登录取消时的处理
            ToastUtils.showShort("取消登录")
            resultCallback = null
        }
    }

    // 注册事件回调
    fun registerEventListener() {
        // Publish and share responses reach handleShareResponse only after this has been called;
        // release() removes the listener again.
        kwaiApi.addKwaiAPIEventListerer { response -> handleShareResponse(response) }
    }

    // 唤起快手登录，使用快手登录sdk
    fun loginWithKwai(activity: Activity, block: (String, String) -> Unit) {
        // 保存回调
        resultCallback = block

        // 设置参数

        val loginType = if (PackageChecker.isInstalled(activity, "com.smile.gifmaker"))
            // The login type is 1 when the com.smile.gifmaker package is installed, and 2
            // otherwise.
            1
        else
            2
        // The state is the fixed string "1234", and only the kwai_app platform is requested.
        val request = KwaiAuthRequest.Builder()
            .setState("1234")
            .setAuthMode("code")
            .setLoginType(loginType)
            .setPlatformArray(arrayOf("kwai_app"))
            .build()
        // 调用登录接口
        KwaiAuthAPI.getInstance().sendRequest(activity, request, KwaiLoginListener())
    }

    /**
     * Publishes one local video file. Its result reaches block through the registered event
     * listener as ("success" or "failure", errorMsg), so registerEventListener must have been
     * called first.
     */
    fun publishVideo(activity: Activity, filePath: String, block: (String, String) -> Unit) {
        // 保存分享回调
        resultCallback = block
        val singleVideoPublishReq = SingleVideoPublish.Req()
        singleVideoPublishReq.sessionId = kwaiApi.getOpenAPISessionId()
        singleVideoPublishReq.transaction = "SingleVideoPublish"
        singleVideoPublishReq.setPlatformArray(arrayOf("kwai_app", "nebula_app")) // 优先顺序
        //设置发布视频相关信息
        val mediaInfo = PostShareMediaInfo()
        singleVideoPublishReq.mediaInfo = mediaInfo
        mediaInfo.mDisableFallback = false
        mediaInfo.mTag = "#标签1"

        //准备视频相关文件路径并添加到multi列表中
        val videoPaths: ArrayList<String> = ArrayList()
        videoPaths.add(filePath)
        // mediaInfo was already assigned to the request above, so this sets the asset list on that
        // same object; the list holds only filePath.
        singleVideoPublishReq.mediaInfo.mMultiMediaAssets = videoPaths
        //发送发布请求
        kwaiApi.sendReq(singleVideoPublishReq, activity)
    }


    // 快手分享网页
    fun shareWebpage(activity: Activity, bean: ShareAppInfoBean) {
        // Stores no callback of its own, so its response goes through handleShareResponse to
        // whatever block is still stored, if any. The platform priority here is the reverse of
        // publishVideo.
        val req = ShareMessage.Req()
        // 设置Open API SessionId
        req.sessionId = kwaiApi.getOpenAPISessionId()

        // 自定义事务标识
        req.transaction = "sharemessage"

        // 跳转应用的优先级顺序
        req.setPlatformArray(arrayOf("nebula_app", "kwai_app"))
        req.message = KwaiMediaMessage()
        req.message.mediaObject = KwaiWebpageObject()
        (req.message.mediaObject as KwaiWebpageObject).webpageUrl = bean.share_url
        req.message.title = bean.share_title
        req.message.description = bean.share_content
        // The app launcher icon, encoded as PNG, becomes the thumbnail; the quality value 100 has
        // no effect for PNG.
        val bitmap = BitmapFactory.decodeResource(
            activity.resources,
            R.mipmap.ic_launcher
        )
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        req.message.thumbData = outputStream.toByteArray()
        kwaiApi.sendReq(req, activity)
    }

    // 释放资源
    fun release() {
        // Clearing the callback first means a response that arrives later finds nothing to call.
        resultCallback = null
        kwaiApi.removeKwaiAPIEventListerer()
    }
}
