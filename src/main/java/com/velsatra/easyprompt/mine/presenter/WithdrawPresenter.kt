/*
 * Drives the withdrawal form: it loads the user profile and a config item for display, checks the
 * entered amount, and posts a withdrawal request with the chosen type. Only the withdrawal request
 * shows and hides a loading indicator. Profile and config results go straight to the view.
 */
package com.velsatra.easyprompt.mine.presenter

import com.blankj.utilcode.util.StringUtils
import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.ApplyWithdrawalBean
import com.velsatra.easyprompt.bean.ConfigItemBean
import com.velsatra.easyprompt.bean.UserInfoBean
import app.contract.WithdrawApplyContract
import javax.inject.Inject
import me.charity.core.net.ApiErrors
import me.charity.core.net.ResponseParser
import mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp

class WithdrawPresenter @Inject constructor() : BasePresenter<WithdrawApplyContract.WithdrawApplyView>(), WithdrawApplyContract.WithdrawApplyPresenter {

    class WithdrawUserInfoResponse : ResponseParser<UserInfoBean>()

    class ConfigItemResponse : ResponseParser<ConfigItemBean>()

    class ApplyWithdrawalResponse : ResponseParser<ApplyWithdrawalBean>()

    /**
     * 获取个人资料
     */
    override fun loadUserInfo() {
        RxHttp.get("/api/user/index")
            .asParser(WithdrawUserInfoResponse())
            .life(getView().getLifecycleOwner())
            .subscribe({
                onUserInfoLoaded(it)
            }, {
                onUserInfoError(it)
            })
    }

    /**
     * 获取配置信息
     */
    override fun requestConfig() {
        // A failed config request is ignored: the error handler is empty, so no message is shown
        // and showConfig is not called.
        RxHttp.postForm("/api/index/getConfigItem")
            .asParser(ConfigItemResponse())
            .life(getView().getLifecycleOwner())
            .subscribe({
                onConfigItemLoaded(it)
            }, { })
    }

    /**
     * 申请提现
     */
    override fun applyWithdrawal(price: String?, withdrawalType: Int) {
        // isEmpty covers null, so the !! after it cannot fail. The amount is rejected when it both
        // starts and ends with 0, or when it ends with a dot. So "0" and "0.50" are refused, as is
        // "10.", while "0.5" and "100" pass on to the server.
        if (StringUtils.isEmpty(price) || (price!!.startsWith("0") && price.endsWith("0")) || price.endsWith(".")) {
            getView().showMessage("金额需大于等于10")
            return
        }

        getView().showLoading("请稍后...")
        // The amount goes to the server as the entered string, not as a parsed number.
        RxHttp.postForm("/api/user/addWithdrawal")
            .add("price", price)
            .add("type", withdrawalType)
            .asParser(ApplyWithdrawalResponse())
            .life(getView().getLifecycleOwner())
            .subscribe({
                onWithdrawalApplied(it)
            }, {
                onWithdrawalError(it)
            })
    }

    private fun onUserInfoLoaded(user: UserInfoBean) {
        getView().showUserInfo(user)
    }

    private fun onUserInfoError(t: Throwable) {
        getView().showMessage(ApiErrors.getErrorMessage(t))
    }

    private fun onConfigItemLoaded(config: ConfigItemBean) {
        getView().showConfig(config)
    }

    private fun onWithdrawalApplied(result: ApplyWithdrawalBean) {
        getView().hideLoading()
        getView().showApplyResult(result)
    }

    private fun onWithdrawalError(t: Throwable) {
        getView().hideLoading()
        getView().showMessage(ApiErrors.getErrorMessage(t))
    }
}
