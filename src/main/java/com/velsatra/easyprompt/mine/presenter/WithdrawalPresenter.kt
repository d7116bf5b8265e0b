package com.velsatra.easyprompt.mine.presenter

import app.contract.WithdrawalRecordContract
import com.rxjava.rxlife.f_2
import com.velsatra.easyprompt.bean.WithdrawalRecordBean
import mvp.BasePresenter
import me.charity.core.net.ApiErrors
import rxhttp.wrapper.param.g0_2

class WithdrawalPresenter @javax.inject.Inject constructor() : BasePresenter<WithdrawalRecordContract.WithdrawalRecordView>(), WithdrawalRecordContract.WithdrawalRecordPresenter {
    override fun loadWithdrawalPage(page: Int) {
        // Page size is fixed at 10; page is sent as given, so the caller decides where paging
        // starts.
        g0_2.u0("/api/user/getWithdrawalList")
            .v1("page", page)
            .v1("limit", 10)
            .e0(WithdrawalRecordBean::class.java)
            .let { f_2.V(it, view.lifecycleOwner) }.e({
                view.showWithdrawalRecords(it)
            }, {
                // Null reaches showWithdrawalRecords before the error, so the view must treat null
                // as a failed page.
                view.showWithdrawalRecords(null)
                view.showError(ApiErrors.getErrorMessage(it))
            })
    }
}
