/*
 * Drives the team screen with three independent requests: a team summary, a paged list of sub
 * users and the share settings. Each result goes straight to the matching view method, and every
 * subscription is scoped to the view's lifecycle owner. The summary request drops errors silently,
 * while the list and share requests report them through showError.
 */
package com.velsatra.easyprompt.mine.presenter

import app.contract.TeamContract
import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.MyProfitTeamNumberBean
import com.velsatra.easyprompt.bean.MyTeamListBean
import com.velsatra.easyprompt.bean.ShareAppInfoBean
import mvp.BasePresenter
import me.charity.core.net.ApiErrors
import me.charity.core.net.ResponseParser
import rxhttp.wrapper.param.RxHttp

/**
 * My team
 */
class TeamPresenter @javax.inject.Inject constructor() : BasePresenter<TeamContract.TeamView>(), TeamContract.TeamPresenter {

    override fun loadTeamNumber() {
        RxHttp.postForm("/api/user/getCommissionTeamInfo")
            .asParser(TeamNumberResponse())
            .life(view.lifecycleOwner).subscribe({ team ->
                view.showTeamNumber(team)
            }, { })
    }

    /**
     * sub user list
     */
    override fun loadTeamList(page: Int, type: Int) {
        // This is a GET with a fixed page size of 10, and page and type are sent unchanged. The
        // body is decoded with asClass into MyTeamListBean rather than through a ResponseParser
        // subclass.
        RxHttp.get("/api/user/myTeam")
            .add("page", page)
            .add("limit", 10)
            .add("type", type)
            .asClass(MyTeamListBean::class.java)
            .life(view.lifecycleOwner).subscribe({ teamList ->
                view.showTeamList(teamList)
            }, {
                // Null is passed before the error text, so showTeamList is called on both the
                // success and the failure path.
                view.showTeamList(null)
                view.showError(ApiErrors.getErrorMessage(it))
            })
    }

    override fun loadShareInfo() {
        // The indicator shown here is hidden in both callbacks below.
        view.showLoading("请稍后...")
        RxHttp.postForm("/api/user/getShareConfig")
            .asParser(ShareAppInfoResponse())
            .life(view.lifecycleOwner).subscribe({
                view.hideLoading()
                view.showShareInfo(it)
            }, {
                view.hideLoading()
                view.showError(ApiErrors.getErrorMessage(it))
            })
    }

    class TeamNumberResponse : ResponseParser<MyProfitTeamNumberBean>()

    class ShareAppInfoResponse : ResponseParser<ShareAppInfoBean>()

}
