/*
 * Fetches user info, a config item, share config and platform records with RxHttp, and hands each
 * result, or an error message from ApiErrors.getErrorMessage, to the bound ShareView. Each request
 * is bound to the view's lifecycle owner through life(), so mView must be attached before any load
 * method is called. Success and error handling is split into private callbacks passed as method
 * references. The share-config and config-item paths also call hideLoading, which pairs with the
 * showLoading issued by loadPlatforms.
 */
package com.velsatra.easyprompt.mine.presenter

import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.ConfigItemBean
import com.velsatra.easyprompt.bean.PlatformRecordBean
import com.velsatra.easyprompt.bean.ShareAppInfoBean
import com.velsatra.easyprompt.bean.UserInfoBean
import app.contract.ShareContract
import javax.inject.Inject
import me.charity.core.net.ApiErrors
import me.charity.core.net.ResponseParser
import mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp

class MinePresenter2 @Inject constructor() : BasePresenter<ShareContract.ShareView>(),
    ShareContract.SharePresenter {
    /**
     * Each subclass fixes the bean type that asParser produces for one request.
     */
    class MineUserInfoResponse : ResponseParser<UserInfoBean>()
    class ShareAppInfoResponse : ResponseParser<ShareAppInfoBean>()
    class ConfigItemResponse : ResponseParser<ConfigItemBean>()

    override fun loadUserInfo() {
        /**
         * A success and an error handler are subscribed here, so a failed request shows its message.
         */
        RxHttp.get("/api/user/index").asParser(MineUserInfoResponse()).life(mView.lifecycleOwner)
            .subscribe(::onMineUserInfoLoaded, ::onRequestError)
    }

    override fun loadShareInfo() {
        // Shares onShareConfigError with loadPlatforms, so a failure here also calls hideLoading.
        RxHttp.postForm("/api/index/getConfigItem").asParser(ConfigItemResponse()).life(mView.lifecycleOwner)
            .subscribe(::onConfigItemLoaded, ::onShareConfigError)
    }

    override fun loadPlatforms() {

        // Both onShareConfigLoaded and onShareConfigError hide this indicator, so it clears on
        // either outcome.
        mView.showLoading("请稍后...")
        RxHttp.postForm("/api/user/getShareConfig").asParser(ShareAppInfoResponse()).life(mView.lifecycleOwner)
            .subscribe(::onShareConfigLoaded, ::onShareConfigError)
    }

    override fun recordShare() {

        // Sends form field type=2 and parses the reply as a list of PlatformRecordBean through
        // asList rather than a ResponseParser subclass.
        RxHttp.postForm("/api/index/getPlatformRecord").add("type", 2)
            .asList(PlatformRecordBean::class.java)
            .life(mView.lifecycleOwner)
            .subscribe(::onPlatformRecordsLoaded, ::onRequestError)
    }

    private fun onShareConfigLoaded(bean: ShareAppInfoBean) {
        mView.hideLoading()
        mView.showShareInfo(bean)
    }

    private fun onShareConfigError(e: Throwable) {
        mView.hideLoading()
        mView.showError(ApiErrors.getErrorMessage(e))
    }

    /**
     * Serves requests that showed no loading indicator, so it only reports the message.
     */
    private fun onRequestError(e: Throwable) {
        mView.showError(ApiErrors.getErrorMessage(e))
    }

    private fun onMineUserInfoLoaded(bean: UserInfoBean) {
        mView.showUserInfo(bean)
    }

    private fun onPlatformRecordsLoaded(list: MutableList<PlatformRecordBean>) {
        mView.showPlatformRecords(list)
    }

    private fun onConfigItemLoaded(bean: ConfigItemBean) {
        mView.hideLoading()
        mView.showShareConfig(bean)
    }
}
