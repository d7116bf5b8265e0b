/*
 * Backs the screen that binds an Alipay account: it loads the user profile, asks the server to
 * send an SMS code to the stored mobile number, and posts the account, name and code to be saved.
 * Each request is tied to the view's lifecycle owner and reports back only through view callbacks.
 * updateProfile needs a code, which the view gets after submitProfile succeeds and onSaveSuccess
 * fires.
 */
package com.velsatra.easyprompt.mine.presenter

import com.blankj.utilcode.util.StringUtils
import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.UserInfoBean
import com.velsatra.easyprompt.util.UserSettings
import app.contract.EditProfileContract
import javax.inject.Inject
import me.charity.core.net.ApiErrors
import me.charity.core.net.ResponseParser
import mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp

class BindAliPayPresenter @Inject constructor() : BasePresenter<EditProfileContract.EditProfileView>(), EditProfileContract.EditProfilePresenter {

    /**
     * Response wrappers fix the payload type each request is parsed into; the edit and SMS calls
     * expect a string payload.
     */
    class EditAliInfoResponse : ResponseParser<String>()

    class SendSmsResponse : ResponseParser<String>()

    class AliPayUserInfoResponse : ResponseParser<UserInfoBean>()

    /**
     * 获取个人资料
     */
    override fun loadUserInfo() {
        RxHttp.get("/api/user/index")
            .asParser(AliPayUserInfoResponse())
            .life(getView().getLifecycleOwner())
            .subscribe({
                onUserInfoLoaded(it)
            }, {
                // No loading indicator is shown for this request, so hideLoading here only clears
                // one the view may already be showing.
                getView().hideLoading()
                getView().showMessage(ApiErrors.getErrorMessage(it))
            })
    }

    /**
     * 更新个人资料
     */
    override fun updateProfile(aliPayA: String?, name: String?, smsCode: String?) {
        // Fields are checked in the order account, name, code; the first null or empty one shows
        // its prompt, and no request is sent.
        if (StringUtils.isEmpty(aliPayA)) {
            getView().showMessage("请输入支付宝账号")
            return
        }

        if (StringUtils.isEmpty(name)) {
            getView().showMessage("请输入支付宝对应姓名")
            return
        }

        if (StringUtils.isEmpty(smsCode)) {
            getView().showMessage("请输入验证码")
            return
        }

        getView().showLoading("请稍后...")
        RxHttp.postForm("/api/user/editAliInfo")
            .add("ali_account", aliPayA)
            .add("ali_name", name)
            .add("captcha", smsCode)
            .asParser(EditAliInfoResponse())
            .life(getView().getLifecycleOwner())
            .subscribe({
                onEditAliInfoSuccess(it)
            }, {
                onEditAliInfoError(it)
            })
    }

    /**
     * 发送修改资料验证码
     */
    override fun submitProfile() {
        getView().showLoading("请稍后...")
        RxHttp.postForm("/api/sms/send")
            .add("mobile", UserSettings.getUserMobile())
            .add("event", "zfbcer")
            .asParser(SendSmsResponse())
            .life(getView().getLifecycleOwner())
            .subscribe({
                onSmsSendSuccess(it)
            }, {
                onSmsSendError(it)
            })
    }

    private fun onUserInfoLoaded(user: UserInfoBean) {
        getView().hideLoading()
        getView().showUserInfo(user)
    }

    private fun onEditAliInfoSuccess(token: String) {
        getView().hideLoading()
        getView().onUploadSuccess()
    }

    private fun onEditAliInfoError(t: Throwable) {
        getView().hideLoading()
        // An error carrying code 1 is handled like success, so the view still gets
        // onUploadSuccess; any other code shows the server's message.
        if (ApiErrors.getErrorCode(t) == 1) {
            getView().onUploadSuccess()
        } else {
            getView().showMessage(ApiErrors.getErrorMessage(t))
        }
    }

    private fun onSmsSendSuccess(token: String) {
        getView().hideLoading()
        getView().onSaveSuccess()
    }

    private fun onSmsSendError(t: Throwable) {
        getView().hideLoading()
        // Same rule as the edit call: error code 1 still reports the code as sent through
        // onSaveSuccess.
        if (ApiErrors.getErrorCode(t) == 1) {
            getView().onSaveSuccess()
        } else {
            getView().showMessage(ApiErrors.getErrorMessage(t))
        }
    }
}
