package com.velsatra.easyprompt.mine.presenter

import mvp.BasePresenter
import com.blankj.utilcode.util.StringUtils
import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.UploadCallbackBean
import com.velsatra.easyprompt.bean.UserInfoBean
import app.contract.UploadContract
import me.charity.core.net.ApiErrors
import me.charity.core.net.ResponseParser
import rxhttp.wrapper.param.RxHttp

class MinePresenter @javax.inject.Inject constructor() :
    BasePresenter<UploadContract.UploadView>(), UploadContract.UploadPresenter {

    /**
     * Fetches /api/user/index and hands the parsed user info to showUserInfo; errors are shown
     * as a toast.
     */
    override fun cancelUpload() {
        RxHttp.get("/api/user/index")
            .asParser(UserInfoCallback())
            .life(view.lifecycleOwner)
            .subscribe({ userInfo ->
                view.showUserInfo(userInfo)
            }) { throwable: Throwable ->
                view.showToastText(ApiErrors.getErrorMessage(throwable))
            }
    }

    /**
     * This method never calls showLoading but hides loading on every path, including the early
     * return when StringUtils.isEmpty(path) is true.
     */
    override fun uploadAvatar(path: String?) {
        if (StringUtils.isEmpty(path)) {
            view.hideLoading()
            view.showToastText("上传失败")
            return
        }
        // Sends path as the wechat_code form field; the response body is parsed as a nullable
        // String.
        RxHttp.postForm("/api/user/uploadWechatCode")
            .add("wechat_code", path)
            .asParser(WechatCodeCallback())
            .life(view.lifecycleOwner)
            .subscribe({
                view.hideLoading()
                // The String returned by the server is ignored here; the view is only told that
                // the upload started.
                view.onUploadStart()
            }) { throwable: Throwable ->
                view.hideLoading()
                view.showToastText(ApiErrors.getErrorMessage(throwable))
            }
    }

    /**
     * When StringUtils.isEmpty(path) is true it returns before showLoading, so no loading needs hiding on that
     * path.
     */
    override fun uploadFile(path: String?) {
        if (StringUtils.isEmpty(path)) {
            view.showToastText("请上传二维码图片")
            return
        }
        view.showLoading("请稍后...")
        val observable = RxHttp.postForm("/api/common/upload")
            .addFile("file", path)
            .asParser(UploadCallback())
        // Only the error branch calls hideLoading; the success branch passes the parsed
        // UploadCallbackBean straight to showUploadResult.
        observable.life(view.lifecycleOwner)
            .subscribe({ response ->
                view.showUploadResult(response)
            }) { throwable: Throwable ->
                view.hideLoading()
                view.showToastText(ApiErrors.getErrorMessage(throwable))
            }
    }

    /**
     * 上传结果
     */
    private class UploadCallback : ResponseParser<UploadCallbackBean?>()
    private class WechatCodeCallback : ResponseParser<String?>()
    private class UserInfoCallback : ResponseParser<UserInfoBean?>()
}
