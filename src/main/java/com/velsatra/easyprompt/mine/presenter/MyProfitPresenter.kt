/*
 * Fetches commission data for the profit screen: a team summary parsed through a response wrapper,
 * and pages of commission records filtered by type. Results go straight to the view, and neither
 * request shows a loading indicator.
 */
package com.velsatra.easyprompt.mine.presenter

import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.MyProfitListBean
import com.velsatra.easyprompt.bean.MyProfitTeamNumberBean
import app.contract.ProfitContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.net.ApiErrors
import me.charity.core.net.ResponseParser
import mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp

class MyProfitPresenter @Inject constructor() : BasePresenter<ProfitContract.ProfitView>(), ProfitContract.ProfitPresenter {

    class TeamNumberResponse : ResponseParser<MyProfitTeamNumberBean>()

    /**
     * 获取团队信息
     */
    override fun loadProfitSummary() {
        RxHttp.postForm("/api/user/getCommissionTeamInfo")
            .asParser(TeamNumberResponse())
            .life(getView().getLifecycleOwner())
            .subscribe({
                onTeamNumberLoaded(it)
            }, {
                getView().showMessage(ApiErrors.getErrorMessage(it))
            })
    }

    /**
     * 获取佣金记录
     */
    override fun loadProfitList(page: Int, type: Int) {
        // Pages are fixed at 10 records, while page and type come from the caller. The class given
        // to asClass names the item type, and the result arrives as a paging wrapper of it.
        RxHttp.get("/api/user/myCommission")
            .add("page", page)
            .add("limit", 10)
            .add("type", type)
            .asClass(MyProfitListBean::class.java)
            .life(getView().getLifecycleOwner())
            .subscribe({
                onCommissionListLoaded(it)
            }, {
                onCommissionListError(it)
            })
    }

    private fun onTeamNumberLoaded(number: MyProfitTeamNumberBean) {
        getView().showTeamNumber(number)
    }

    private fun onCommissionListLoaded(page: BasePagingBean<MyProfitListBean>) {
        getView().showProfitList(page)
    }

    /**
     * On failure the view first receives a null page, so its list still gets an answer for this
     * page request; then the error message is shown.
     */
    private fun onCommissionListError(t: Throwable) {
        getView().showProfitList(null)
        getView().showMessage(ApiErrors.getErrorMessage(t))
    }
}
