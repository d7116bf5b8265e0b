/*
 * Serves a folder-picking screen by loading either the top-level default list (type_status 0, pid
 * 0) or one folder's contents (type_status 1, pid set to the folder id) from the same getTbList
 * endpoint. Each load shows a loading indicator and hides it in both result handlers. Failures
 * show no message; they pass null to the same view callback that receives successful results, so
 * that callback must accept null.
 */
package com.velsatra.easyprompt.edition.presenter

import app.desk.DeskSelectContract
import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.DeskEditionBean
import mvp.BasePresenter
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp

class DeskFolderPresenter @Inject constructor() :
    BasePresenter<DeskSelectContract.View>(),
    DeskSelectContract.Presenter {

    /**
     * 获取默认桌卡列表
     */
    override fun loadDeskEditionList() {
        mView.showLoading("请稍后...")
        RxHttp.get("/api/tb/getTbList")
            .add("type_status", 0)
            .add("pid", 0)
            .add("is_page", 2)
            .asResponseList(DeskEditionBean::class.java)
            .life(mView.lifecycleOwner).subscribe(::onAllDeskListLoaded, ::onAllDeskListFailed)
    }

    /**
     * 获取默认底稿列表 成功
     */
    private fun onAllDeskListLoaded(deskEditionList: MutableList<DeskEditionBean>?) {
        mView.hideLoading()
        mView.showDeskEditions(deskEditionList)
    }

    /**
     * 获取默认底稿列表 失败
     */
    private fun onAllDeskListFailed(throwable: Throwable) {
        mView.hideLoading()
        // A failed load becomes a null list with no message.
        mView.showDeskEditions(null)
    }

    /**
     * 获取我的底稿指定目录内容
     */
    override fun loadDeskEdition(folderDeskEditionId: Long) {
        mView.showLoading("请稍后...")
        // The folder id as pid with type_status 1 selects that folder's entries. Results go to
        // showDeskEditionList, not showDeskEditions.
        RxHttp.get("/api/tb/getTbList")
            .add("type_status", 1)
            .add("pid", folderDeskEditionId)
            .add("is_page", 2)
            .asResponseList(DeskEditionBean::class.java)
            .life(mView.lifecycleOwner).subscribe(::onFolderDeskListLoaded, ::onFolderDeskListFailed)
    }

    /**
     * 获取我的底稿指定目录内容  成功
     */
    private fun onFolderDeskListLoaded(deskList: MutableList<DeskEditionBean>?) {
        mView.hideLoading()
        mView.showDeskEditionList(deskList)
    }

    /**
     * 获取我的底稿指定目录内容  失败
     */
    private fun onFolderDeskListFailed(throwable: Throwable) {
        mView.hideLoading()
        // As with the default list, failure yields null with no message shown.
        mView.showDeskEditionList(null)
    }
}
