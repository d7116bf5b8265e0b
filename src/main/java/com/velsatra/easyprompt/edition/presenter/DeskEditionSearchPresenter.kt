/*
 * Backs a DeskPagingContract.View search screen with a paged keyword search, a VIP check before a
 * choice is acted on, and two unpaged list loads from /api/tb/getTbList. Each request is bound to
 * view.lifecycleOwner. When a list load fails, null is passed to that load's view callback.
 */
package com.velsatra.easyprompt.edition.presenter

import app.desk.DeskPagingContract
import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.CheckVipStateBean
import com.velsatra.easyprompt.bean.DeskEditionBean
import mvp.BasePresenter
import javax.inject.Inject
import me.charity.core.net.ApiErrors
import me.charity.core.net.ResponseParser
import rxhttp.wrapper.param.RxHttp

class DeskEditionSearchPresenter @Inject constructor() :
    BasePresenter<DeskPagingContract.View>(), DeskPagingContract.Presenter {

    /**
     * Paging uses page with a fixed limit of 10 instead of is_page. asClass decodes the response
     * into a single DeskEditionBean rather than a list. No loading indicator is shown.
     */
    override fun loadDeskEditionsByPlatform(page: Int, keyword: String?) {
        RxHttp.get("/api/tb/getTbList")
            .add("page", page)
            .add("limit", 10)
            .add("keyword", keyword)
            .add("type_status", 1)
            .asClass(DeskEditionBean::class.java)
            .life(view.lifecycleOwner).subscribe({ data ->
                view.showDeskEditionPage(data)
            }, { e ->
                view.showError(ApiErrors.getErrorMessage(e))
                view.showDeskEditionPage(null)
            })
    }

    /**
     * The VIP state, position and bean go straight to showVipCheck. On failure, only showError is
     * called.
     */
    override fun chooseDeskEdition(position: Int, deskEditionBean: DeskEditionBean) {
        RxHttp.postForm("/api/user/isCheckVip")
            .asParser(CheckVipStateType())
            .life(view.lifecycleOwner).subscribe({ data ->
                view.showVipCheck(data, position, deskEditionBean)
            }, { e ->
                view.showError(ApiErrors.getErrorMessage(e))
            })
    }

    class CheckVipStateType : ResponseParser<CheckVipStateBean>()


    /**
     * This loads the top level (type_status 0, pid 0). On error, the view gets a null list without
     * any showError message.
     */
    override fun loadBanners() {
        view.showLoading("请稍后...")
        RxHttp.get("/api/tb/getTbList")
            .add("type_status", 0)
            .add("pid", 0)
            .add("is_page", 2)
            .asList(DeskEditionBean::class.java)
            .life(view.lifecycleOwner).subscribe({ data ->
                view.hideLoading()
                view.showDeskEditionList(data)
            }, { e ->
                view.hideLoading()
                view.showDeskEditionList(null)
            })
    }


    /**
     * This loads the children of id (type_status 1) and delivers them to showDeskEditionsPage,
     * which is a different callback from the showDeskEditionPage used by the paged search.
     */
    override fun loadDeskEdition(id: Long) {
        view.showLoading("请稍后...")
        RxHttp.get("/api/tb/getTbList")
            .add("type_status", 1)
            .add("pid", id)
            .add("is_page", 2)
            .asList(DeskEditionBean::class.java)
            .life(view.lifecycleOwner).subscribe({ data ->
                view.hideLoading()
                view.showDeskEditionsPage(data)
            }, { e ->
                view.hideLoading()
                view.showDeskEditionsPage(null)
            })
    }

}
