/*
 * Loads one page of withdrawal records, ten per page, with a GET decoded by asClass straight into
 * WithdrawalRecordBean, and passes it to the view; the request is bound to the view's lifecycle
 * owner.
 */
package com.velsatra.easyprompt.mine.presenter

import app.contract.WithdrawalRecordContract
import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.WithdrawalRecordBean
import mvp.BasePresenter
import me.charity.core.net.ApiErrors
import rxhttp.wrapper.param.RxHttp

class WithdrawalPresenter @javax.inject.Inject constructor() : BasePresenter<WithdrawalRecordContract.WithdrawalRecordView>(), WithdrawalRecordContract.WithdrawalRecordPresenter {
    override fun loadWithdrawalPage(page: Int) {
        RxHttp.get("/api/user/getWithdrawalList")
            .add("page", page)
            .add("limit", 10)
            .asClass(WithdrawalRecordBean::class.java)
            .life(view.lifecycleOwner).subscribe({
                view.showWithdrawalRecords(it)
            }, {
                // On failure the view gets null and then the error message, so
                // showWithdrawalRecords is called on both paths.
                view.showWithdrawalRecords(null)
                view.showError(ApiErrors.getErrorMessage(it))
            })
    }
}
