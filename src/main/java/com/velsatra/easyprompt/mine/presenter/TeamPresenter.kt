package com.velsatra.easyprompt.mine.presenter

import app.contract.TeamContract
import com.rxjava.rxlife.f_2
import com.velsatra.easyprompt.bean.MyProfitTeamNumberBean
import com.velsatra.easyprompt.bean.MyTeamListBean
import com.velsatra.easyprompt.bean.ShareAppInfoBean
import mvp.BasePresenter
import me.charity.core.net.ApiErrors
import me.charity.core.net.ResponseParser
import rxhttp.wrapper.param.g0_2

/**
 * My team
 */
class TeamPresenter @javax.inject.Inject constructor() : BasePresenter<TeamContract.TeamView>(), TeamContract.TeamPresenter {

    override fun loadTeamNumber() {
        g0_2.K0("/api/user/getCommissionTeamInfo")
            .H(TeamNumberResponse())
            .let {
                f_2.V(it, view.lifecycleOwner).e({ team ->
                    view.showTeamNumber(team)
                }, { })
            }
    }

    /**
     * sub user list
     */
    override fun loadTeamList(page: Int, type: Int) {
        // Page size is fixed at 10; page and type are sent unchanged, so the caller owns paging
        // and the meaning of type.
        g0_2.u0("/api/user/myTeam")
            .v1("page", page)
            .v1("limit", 10)
            .v1("type", type)
            .e0(MyTeamListBean::class.java)
            .let {
                f_2.V(it, view.lifecycleOwner).e({ teamList ->
                    view.showTeamList(teamList)
                }, {
                    // Null reaches showTeamList before the error, so the view must accept null as
                    // the failure case.
                    view.showTeamList(null)
                    view.showError(ApiErrors.getErrorMessage(it))
                })
            }
    }

    override fun loadShareInfo() {
        view.showLoading("请稍后...")
        g0_2.K0("/api/user/getShareConfig")
            .H(ShareAppInfoResponse())
            .let { f_2.V(it, view.lifecycleOwner) }.e({
                view.hideLoading()
                view.showShareInfo(it)
            }, {
                // Loading is hidden on both paths; otherwise the indicator from showLoading would
                // stay up after a failure.
                view.hideLoading()
                view.showError(ApiErrors.getErrorMessage(it))
            })
    }

    class TeamNumberResponse : ResponseParser<MyProfitTeamNumberBean>()

    class ShareAppInfoResponse : ResponseParser<ShareAppInfoBean>()

}
