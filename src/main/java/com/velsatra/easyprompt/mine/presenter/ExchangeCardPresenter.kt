/*
 * Redeems a card code: it posts the code to the exchange endpoint, shows a loading indicator while
 * waiting, and reports success through the view's onLoginSuccess callback.
 */
package com.velsatra.easyprompt.mine.presenter

import com.rxjava.rxlife.life
import app.contract.AccountContract
import javax.inject.Inject
import me.charity.core.net.ApiErrors
import me.charity.core.net.ResponseParser
import mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp

class ExchangeCardPresenter @Inject constructor() : BasePresenter<AccountContract.AccountView>(), AccountContract.AccountPresenter {

    class ExchangeResponse : ResponseParser<String>()

    /**
     * 发送兑换卡密
     */
    override fun sendSmsCode(equityCode: String?) {
        getView().showLoading("请稍后...")
        /**
         * The code is sent as given, even when null or empty, because no check is made here. Both
         * callbacks hide the loading indicator shown above.
         */
        RxHttp.postForm("/api/user/exchangeKm")
            .add("card_code", equityCode)
            .asParser(ExchangeResponse())
            .life(getView().getLifecycleOwner())
            .subscribe({
                onExchangeSuccess(it)
            }, {
                onExchangeError(it)
            })
    }

    private fun onExchangeSuccess(token: String) {
        getView().hideLoading()
        getView().onLoginSuccess()
    }

    private fun onExchangeError(t: Throwable) {
        getView().hideLoading()
        getView().showMessage(ApiErrors.getErrorMessage(t))
    }
}
