/*
 * Sends the task-review screen's network calls through RxHttp and hands each parsed result to the
 * bound view. The three calls fetch video statistics, send a review decision and load pages of
 * submissions. Each request is tied to view.lifecycleOwner through life(), so its subscription
 * ends with that lifecycle. Each failure is turned into a toast with ApiErrors.getErrorMessage.
 */
package com.velsatra.easyprompt.home.presenter

import app.mvp.task.DouYinVideoContract
import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.DouYinVideoBean
import com.velsatra.easyprompt.bean.TaskAuditBean
import mvp.BasePresenter
import javax.inject.Inject
import me.charity.core.net.ApiErrors
import rxhttp.wrapper.param.RxHttp

/**
 * @desc: 任务审核
 */
class TaskAuditPresenter @Inject constructor() :
    BasePresenter<DouYinVideoContract.DouYinVideoView>(),
    DouYinVideoContract.DouYinVideoPresenter {


    override fun auditVideo(userDouyinId: String?, itemIds: String?) {
        RxHttp.postForm("/api/douyin/video_data")
            .add("user_douyin_id", userDouyinId)
            .add("item_ids", itemIds)
            .asResponse(DouYinVideoBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe(::showVideoData, ::showVideoDataError)
    }

    private fun showVideoData(bean: DouYinVideoBean) {
        view.showDouYinVideo(bean)
    }

    private fun showVideoDataError(error: Throwable) {
        view.showToastText(ApiErrors.getErrorMessage(error))
    }


    /**
     * Only a non-null, non-empty reason goes into the form, because of the condition on add;
     * otherwise the reason field is left out.
     */
    override fun submitVideo(taskUserId:Int,status: Int,reason:String?,count:Int) {
        RxHttp.postForm("/api/task/task_user_status")
            .add("task_user_id", taskUserId)
            .add("status", status)
            .add("reason", reason, !reason.isNullOrEmpty())
            .asResponse(Any::class.java)
            .life(view.lifecycleOwner)
            .subscribe({ onUserStatusUpdated(count,it) }, ::showUserStatusError)
    }

    /**
     * The server response is ignored, and the view gets back the count the caller passed to
     * submitVideo, not a value read from the server.
     */
    private fun onUserStatusUpdated(count: Int,response:Any?) {
        view.showVideoCount(count)
    }

    private fun showUserStatusError(error: Throwable) {
        view.showToastText(ApiErrors.getErrorMessage(error))
    }

    /**
     * Page size is fixed at 20, and page is sent exactly as given, so the caller keeps track of
     * which page comes next.
     */
    override fun loadVideoPage(taskId: Int, page: Int) {
        RxHttp.postForm("/api/task/task_review_list")
            .add("task_id", taskId)
            .add("page", page)
            .add("limit", 20)
            .asResponse(TaskAuditBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe(::showTaskAudit, ::showTaskAuditError)
    }

    private fun showTaskAudit(bean: TaskAuditBean) {
        view.showTaskAudit(bean)
    }

    private fun showTaskAuditError(error: Throwable) {
        view.showToastText(ApiErrors.getErrorMessage(error))
    }


}
