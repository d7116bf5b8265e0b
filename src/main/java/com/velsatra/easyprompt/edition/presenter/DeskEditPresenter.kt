/*
 * Sends a record's text to the server, either as an edit of an existing entry by id or as a new
 * entry under a parent id, and reports the outcome to the bound view. Both public methods follow
 * the same steps. They reject empty content with a message, show a loading indicator and post a
 * form through RxHttp tied to the view's lifecycle owner. They then hide the indicator in
 * whichever paired success or failure handler runs. The view must be attached before either method
 * is called, since each step reads mView.
 */
package com.velsatra.easyprompt.edition.presenter

import app.desk.DeskRecordContract
import com.blankj.utilcode.util.StringUtils
import com.rxjava.rxlife.life
import mvp.BasePresenter
import javax.inject.Inject
import me.charity.core.net.ApiErrors
import me.charity.core.net.ResponseParser
import rxhttp.wrapper.param.RxHttp

class DeskEditPresenter @Inject constructor() :
    BasePresenter<DeskRecordContract.View>(),
    DeskRecordContract.Presenter {

    /**
     * 保存内容
     */
    override fun saveRecord(id: Long, title: String?, deskEditionContent: String) {
        // Empty content returns before showLoading, so this path owes no hideLoading call.
        if (StringUtils.isEmpty(deskEditionContent)) {
            mView.showMessage("输入内容后才能保存哦~")
            return
        }
        mView.showLoading("请稍后...")
        // An empty or null title falls back to the content, so title null with content "abc" sends
        // title "abc". type_status is fixed at 1.
        RxHttp.postForm("/api/tb/editTbInfo")
            .add("id", id)
            .add("title", if (StringUtils.isEmpty(title)) deskEditionContent else title)
            .add("content", deskEditionContent)
            .add("type_status", 1)
            .asParser(object : ResponseParser<String>() {})
            .life(mView.lifecycleOwner).subscribe(::onSaveSuccess, {
                // Every request error lands here, and the view sees the message produced by
                // ApiErrors.
                onSaveFailed(it)
            })
    }

    /**
     * 保存内容  成功
     */
    private fun onSaveSuccess(msg: String) {
        // The indicator is hidden before onRecordSaved, so the view callback runs with no loading
        // shown.
        mView.hideLoading()
        mView.onRecordSaved()
    }

    /**
     * 保存内容  失败
     */
    private fun onSaveFailed(throwable: Throwable) {
        mView.hideLoading()
        mView.showMessage(ApiErrors.getErrorMessage(throwable))
    }

    /**
     * 新版录入底稿
     */
    override fun loadRecord(pid: Long, title: String?, deskEditionContent: String?) {
        // The content is nullable here, but null is caught by the same empty check and gets the
        // same message as the save path.
        if (StringUtils.isEmpty(deskEditionContent)) {
            mView.showMessage("输入内容后才能保存哦~")
            return
        }
        mView.showLoading("请稍后...")
        // The add endpoint takes pid, the parent, where the edit endpoint takes the record's own
        // id. The title fallback is the same as in saveRecord.
        RxHttp.postForm("/api/tb/addTbInfo")
            .add("pid", pid)
            .add("type_status", 1)
            .add("title", if (StringUtils.isEmpty(title)) deskEditionContent else title)
            .add("content", deskEditionContent)
            .asParser(object : ResponseParser<String>() {})
            .life(mView.lifecycleOwner).subscribe(::onAddSuccess, {
                onAddFailed(it)
            })
    }

    /**
     * 新版录入底稿  成功
     */
    private fun onAddSuccess(msg: String) {
        mView.hideLoading()
        mView.onRecordAdded()
    }

    /**
     * 新版录入底稿  失败
     */
    private fun onAddFailed(throwable: Throwable) {
        mView.hideLoading()
        mView.showMessage(ApiErrors.getErrorMessage(throwable))
    }
}
