/*
 * Loads the current user's profile from the user index endpoint and passes either the bean or an
 * error message to the bound UserProfileView. The request is bound to the view's lifecycle owner,
 * so mView must be attached before loadUserInfo is called.
 */
package com.velsatra.easyprompt.mine.presenter

import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.UserInfoBean
import app.contract.UserProfileContract
import javax.inject.Inject
import me.charity.core.net.ApiErrors
import me.charity.core.net.ResponseParser
import mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp

class UserInfoPresenter @Inject constructor() : BasePresenter<UserProfileContract.UserProfileView>(),
    UserProfileContract.UserProfilePresenter {
    /**
     * Fixes UserInfoBean as the type asParser produces.
     */
    class UserInfoResponse : ResponseParser<UserInfoBean>()

    override fun loadUserInfo() {
        RxHttp.get("/api/user/index").asParser(UserInfoResponse()).life(mView.lifecycleOwner)
            .subscribe(::onUserInfoLoaded, ::onUserInfoError)
    }

    private fun onUserInfoLoaded(bean: UserInfoBean) {
        mView.showUserInfo(bean)
    }

    private fun onUserInfoError(e: Throwable) {
        mView.showError(ApiErrors.getErrorMessage(e))
    }
}
