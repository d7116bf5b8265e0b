/*
 * Drives desk edition management: it lists entries under a parent id, deletes and moves entries,
 * and checks VIP state before a choice is acted on. Every request is made with RxHttp and bound to
 * view.lifecycleOwner, and each one reports its outcome through its own view callback. Most error
 * paths pass ApiErrors.getErrorMessage text to showError. Every method that calls showLoading also
 * calls hideLoading on both success and failure.
 */
package com.velsatra.easyprompt.edition.presenter

import app.desk.DeskEditionListContract
import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.CheckVipStateBean
import com.velsatra.easyprompt.bean.DeskEditionBean
import mvp.BasePresenter
import javax.inject.Inject
import me.charity.core.net.ApiErrors
import me.charity.core.net.ResponseParser
import rxhttp.wrapper.param.RxHttp

/**
 * Presenter behind DeskEditionListContract.View2. Each request is bound to view.lifecycleOwner.
 */
class DeskEditionManagePresenter @Inject constructor() :
    BasePresenter<DeskEditionListContract.View>(),
    DeskEditionListContract.Presenter {

    /**
     * These parsers fix the type that asParser decodes into. Edit and delete results are read as
     * String, and success alone triggers the view callback.
     */
    class EditResultType : ResponseParser<String>()

    class DeleteResultType : ResponseParser<String>()

    class CheckVipStateType : ResponseParser<CheckVipStateBean>()

    /**
     * No loading indicator is shown here. keyword is added next to type_status 1 and pid id.
     */
    override fun loadRecordsByPlatform(id: Long, keyword: String?) {
        RxHttp.get("/api/tb/getTbList")
            .add("keyword",keyword)
            .add("type_status", 1)
            .add("pid", id)
            .add("is_page", 2)
            .asList(DeskEditionBean::class.java)
            .life(view.lifecycleOwner).subscribe(    { data: List<DeskEditionBean> ->
                view.showDeskEditions(data)
            }, { e ->
                view.showError(ApiErrors.getErrorMessage(e))
                // The view receives both the error text and a null list, so showDeskEditions must
                // handle null.
                view.showDeskEditions(null)
            })
    }

    //删除稿本操作
    override fun loadDeskEditions(position: Int, folderDeskEditionId: Long) {
        view.showLoading("请稍后...")
        RxHttp.postForm("/api/tb/deleteTbInfo")
            .add("id", folderDeskEditionId)
            .asParser(DeleteResultType())
            .life(view.lifecycleOwner).subscribe({ data ->
                view.hideLoading()
                // position never goes to the server, which receives only the id. It is handed back
                // to showCount after the delete succeeds.
                view.showCount(position)
            }, { error ->
                view.hideLoading()
                view.showError(ApiErrors.getErrorMessage(error))
            })
    }

    /**
     * No loading indicator is shown. The VIP state is passed to showVipCheck together with the
     * caller's position and bean, unchanged, and the view makes the decision.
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

    override fun loadBanners() {
        view.showLoading("请稍后...")
        // This is the same top-level request as elsewhere (type_status 0, pid 0), but the result
        // goes to showDeskEditionList.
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
                view.showError(ApiErrors.getErrorMessage(e))
                view.showDeskEditionList(null)
            })
    }

    override fun loadDeskEdition(id: Long) {
        view.showLoading("请稍后...")
        RxHttp.get("/api/tb/getTbList")
            .add("type_status", 1)
            .add("pid", id)
            .add("is_page", 2)
            .asList(DeskEditionBean::class.java)
            .life(view.lifecycleOwner).subscribe({ data ->
                view.hideLoading()
                view.showDeskEditionPage(data)
            }, { e ->
                view.hideLoading()
                view.showDeskEditionPage(null)
            })

    }

    /**
     * pid is sent as the record id and folderId as its new pid. For example, folderId 7 and pid 42
     * post id=42 and pid=7 to editTbInfo.
     */
    override fun loadDeskEditionsPage(position: Int, folderId: Long, pid: Long) {
        view.showLoading("请稍后...")
        RxHttp.postForm("/api/tb/editTbInfo")
            .add("id", pid)
            .add("pid", folderId)
            .asParser(EditResultType())
            .life(view.lifecycleOwner).subscribe({ data ->
                view.hideLoading()
                view.showSelected(position)
            }, { error ->
                view.hideLoading()
                view.showError(ApiErrors.getErrorMessage(error))
            })
    }

    override fun loadDeskEditionsByPage(position: Int, pid: Long) {
        view.showLoading("请稍后...")
        // The POST carries no parameters. position and pid are only passed back to
        // showDeskEditionsWithPage along with the returned list.
        RxHttp.postForm("/api/tb/getTbJlist")
            .asList(DeskEditionBean::class.java)
            .life(view.lifecycleOwner).subscribe({ data ->
                view.hideLoading()
                view.showDeskEditionsWithPage(data, position, pid)
            }, { error ->
                view.hideLoading()
                view.showError(ApiErrors.getErrorMessage(error))
            })
    }
}
