/*
 * Sends the account requests for DouYinAccountView over RxHttp and routes each result back to that
 * view. Every request is bound to view.lifecycleOwner through life(), so it can only run while the
 * view is attached. A success calls one view method chosen per request. A failure always goes to
 * showError with the message from ApiErrors.getErrorMessage.
 */
package com.velsatra.easyprompt.group_buy.presenter

import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.DouYinAccountBean
import app.mvp.group.DouYinAccountContract
import javax.inject.Inject
import me.charity.core.net.ApiErrors
import me.charity.core.net.ResponseParser
import mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp

class DouYinAccountPresenter
@Inject
constructor() : BasePresenter<DouYinAccountContract.DouYinAccountView>(), DouYinAccountContract.DouYinAccountPresenter {

    // Only this request uses GET and maps the body straight to DouYinAccountBean, which is passed
    // whole to showAccountPage.
    override fun refreshAccounts() {
        val observable = RxHttp.get("/api/user/getUserDouyin")
            .asClass(DouYinAccountBean::class.java)
        observable.life(view.lifecycleOwner).subscribe({
            view.showAccountPage(it)
        }, {
            view.showError(ApiErrors.getErrorMessage(it))
        })
    }

    // The value parsed by DyLoginCallback is ignored, so a successful reply only hides the loading
    // state.
    override fun searchAccount(code: String) {
        val observable = RxHttp.postForm("/api/user/dy_login")
            .add("code", code)
            .asParser(DyLoginCallback())
        observable.life(view.lifecycleOwner).subscribe({
            view.hideAccountLoading()
        }, {
            view.showError(ApiErrors.getErrorMessage(it))
        })
    }

    // type is never sent to the server; it is only handed back to showAccountError after success.
    override fun deleteAccount(userDouyinId: String?, type: Int) {
        RxHttp.postForm("/api/user/jbUserDouyin")
            .add("user_douyin_id", userDouyinId)
            .asParser(JbUserCallback())
            .life(view.lifecycleOwner).subscribe({
                view.showAccountError(type)
            }, {
                view.showError(ApiErrors.getErrorMessage(it))
            })
    }

    // currIndex and pageSize stay local and are only passed to showAccountCount once the status
    // post succeeds.
    override fun loadAccountPage(userDouyinId: String?, currIndex: Int, pageSize: Int) {
        RxHttp.postForm("/api/user/setDouyinStatus")
            .add("user_douyin_id", userDouyinId)
            .asParser(SetStatusCallback())
            .life(view.lifecycleOwner).subscribe({
                view.showAccountCount(currIndex, pageSize)
            }, {
                view.showError(ApiErrors.getErrorMessage(it))
            })
    }

    // authorId is sent under the user_douyin_id key, and success calls showAccountEmpty.
    override fun bindDouYinAccount(authorId: String?) {
        RxHttp.postForm("/api/user/againDyLogin")
            .add("user_douyin_id", authorId)
            .asParser(AgainLoginCallback())
            .life(view.lifecycleOwner).subscribe({
                view.showAccountEmpty()
            }, {
                view.showError(ApiErrors.getErrorMessage(it))
            })
    }

    // Response parsers for the form requests above
    class SetStatusCallback : ResponseParser<String>()
    // The type argument sets what each parser emits, but the subscribers above never read the
    // emitted value.
    class JbUserCallback : ResponseParser<String>()
    class DyLoginCallback : ResponseParser<Any>()
    class AgainLoginCallback : ResponseParser<Any>()
}
