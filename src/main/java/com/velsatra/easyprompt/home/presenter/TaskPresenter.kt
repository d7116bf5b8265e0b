/*
 * Sends the task screens' server requests. Each public method sends one RxHttp request: category,
 * platform and config lookups, Douyin and Kuaishou account and video queries, code-based logins, a
 * platform eligibility check, task claiming, share config or a file download. A matching pair of
 * private callbacks passes the parsed body, or an error, to the bound TaskListView. The requests
 * share no state and need no call order. Each one is bound to view.lifecycleOwner through life().
 * Errors become toasts through ApiErrors.getErrorMessage; the platform check is the one case that
 * turns API code "2" into its own view state.
 */
package com.velsatra.easyprompt.home.presenter

import app.mvp.task.TaskListContract
import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.CheckPlatformBean
import com.velsatra.easyprompt.bean.CommonDataBean
import com.velsatra.easyprompt.bean.DouYinAccountListBean
import com.velsatra.easyprompt.bean.DouYinVideoBean
import com.velsatra.easyprompt.bean.KwaiAccountBean
import com.velsatra.easyprompt.bean.KwaiVideoBean
import com.velsatra.easyprompt.bean.ShareAppInfoBean
import com.velsatra.easyprompt.bean.TaskCategoryBean
import com.velsatra.easyprompt.bean.TaskConfigBean
import com.velsatra.easyprompt.bean.TaskDetailBean
import mvp.BasePresenter
import javax.inject.Inject
import me.charity.core.net.ApiErrors
import me.charity.core.net.ResponseParser
import rxhttp.wrapper.param.RxHttp
import me.charity.core.net.ApiException

/**
 * @desc: 任务详情
 */
class TaskPresenter @Inject constructor() :
    BasePresenter<TaskListContract.TaskListView>(),
    TaskListContract.TaskListPresenter {


    /**
     * Sends a GET for the task categories and passes the whole parsed list to showTaskCategories.
     */
    override fun loadTaskCommonData() {
        RxHttp.get("/api/task/category")
            .asResponseList(TaskCategoryBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe(::showCategories, ::showCategoriesError)
    }

    private fun showCategories(list: List<TaskCategoryBean>) {
        view.showTaskCategories(list)
    }

    private fun showCategoriesError(error: Throwable) {
        view.showToastText(ApiErrors.getErrorMessage(error))
    }

    /**
     * Posts the Douyin account id with count fixed at 20, and passes the parsed DouYinVideoBean to
     * showTaskDouYinVideo.
     */
    override fun loadTaskCategories(userDouyinId: String?) {
        RxHttp.postForm("/api/douyin/video_list")
            .add("user_douyin_id", userDouyinId)
            .add("count", 20)
            .asResponse(DouYinVideoBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe(::showDouYinVideo, ::showDouYinVideoListError)
    }

    private fun showDouYinVideo(bean: DouYinVideoBean) {
        view.showTaskDouYinVideo(bean)
    }

    private fun showDouYinVideoListError(error: Throwable) {
        view.showToastText(ApiErrors.getErrorMessage(error))
    }

    /**
     * Claims a task. Every field is posted as given, except user_address_id, which is sent only
     * when it is not 0, so 0 means no address.
     */
    override fun submitTask(
        taskId: Int,
        userPlatformId: String?,
        videoId: String?,
        userAddressId:Int,
        title: String?,
        cover: String?,
        taskPlatformId: Int
    ) {
        RxHttp.postForm("/api/task/receive_task")
            .add("task_id", taskId)
            .add("user_platform_id", userPlatformId)
            .add("videoid", videoId)
            .add("title", title)
            .add("cover", cover)
            .add("task_platform_id", taskPlatformId)
            .add("user_address_id", userAddressId, userAddressId!= 0)
            .asResponse(Any::class.java)
            .life(view.lifecycleOwner)
            .subscribe(::onTaskReceived, ::onTaskReceiveError)
    }

    /**
     * The response body is ignored; success alone moves the view to showTaskEmpty.
     */
    private fun onTaskReceived(response:Any?) {
        view.showTaskEmpty()
    }

    private fun onTaskReceiveError(error: Throwable) {
        view.showToastText(ApiErrors.getErrorMessage(error))
    }

    /**
     * Sends the task id as the query parameter id; the result goes through showTaskDetail and
     * showTaskDetailError, which are defined further down.
     */
    override fun loadTaskPage(taskId: Int) {
        RxHttp.get("/api/task/task_detail")
            .add("id", taskId)
            .asResponse(TaskDetailBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe(::showTaskDetail, ::showTaskDetailError)
    }

    /**
     * Posts a Douyin login code; on success the response body is ignored and the view is told to
     * refresh through showTaskRefresh.
     */
    override fun loadTaskDetail(code: String) {
        RxHttp.postForm("/api/user/dy_login")
            .add("code", code)
            .asResponse(Any::class.java)
            .life(view.lifecycleOwner)
            .subscribe(::onDouYinLoggedIn, ::onDouYinLoginError)
    }

    /**
     * A loading indicator is shown before the request. Both callbacks call hideLoading first, so
     * the indicator is cleared on success and on failure alike.
     */
    override fun refreshTaskList() {
        view.showLoading("请稍后...")
        RxHttp.postForm("/api/user/getShareConfig")
            .asParser(object : ResponseParser<ShareAppInfoBean>() {})
            .life(view.lifecycleOwner)
            .subscribe(::showShareConfig, ::showShareConfigError)
    }

    private fun showShareConfig(bean: ShareAppInfoBean) {
        view.hideLoading()
        view.showTaskShare(bean)
    }

    private fun showShareConfigError(error: Throwable) {
        view.hideLoading()
        view.showToastText(ApiErrors.getErrorMessage(error))
    }

    private fun onDouYinLoggedIn(response:Any?) {
        view.showTaskRefresh()
    }

    private fun onDouYinLoginError(error: Throwable) {
        view.showToastText(ApiErrors.getErrorMessage(error))
    }

    /**
     * Sends a Kuaishou login code as a GET query parameter; success only hides the task loading
     * indicator, and the body is ignored.
     */
    override fun loadTaskConfig(code: String) {
        RxHttp.get("/api/kuaishou/login")
            .add("code", code)
            .asResponse(Any::class.java)
            .life(view.lifecycleOwner)
            .subscribe(::onKuaishouLoggedIn, ::onKuaishouLoginError)
    }

    private fun onKuaishouLoggedIn(response:Any?) {
        view.hideTaskLoading()
    }

    private fun onKuaishouLoginError(error: Throwable) {
        view.showToastText(ApiErrors.getErrorMessage(error))
    }

    /**
     * Loads the Douyin account list from /api/user/getUserDouyin and passes it to
     * showDouYinAccounts.
     */
    override fun loadKwaiVideos() {
        RxHttp.get("/api/user/getUserDouyin")
            .asResponse(DouYinAccountListBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe(::showDouYinAccounts, ::showDouYinAccountsError)
    }

    private fun showDouYinAccounts(bean: DouYinAccountListBean) {
        view.showDouYinAccounts(bean)
    }

    private fun showDouYinAccountsError(error: Throwable) {
        view.showToastText(ApiErrors.getErrorMessage(error))
    }

    /**
     * Lists Kuaishou accounts with limit fixed at 20 and no page parameter.
     */
    override fun loadTaskPlatforms() {
        RxHttp.postForm("/api/kuaishou/list")
            .add("limit", 20)
            .asResponse(KwaiAccountBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe(::showKwaiAccounts, ::showKwaiAccountsError)
    }

    private fun showKwaiAccounts(bean: KwaiAccountBean) {
        view.showTaskKwaiAccount(bean)
    }

    private fun showKwaiAccountsError(error: Throwable) {
        view.showToastText(ApiErrors.getErrorMessage(error))
    }

    /**
     * Uses the same endpoint and parameters as TaskAuditPresenter.auditVideo, but here the result
     * goes to showTaskVideoDetail.
     */
    override fun checkTaskPlatform(userDouyinId: String?, itemIds: String?) {
        RxHttp.postForm("/api/douyin/video_data")
            .add("user_douyin_id", userDouyinId)
            .add("item_ids", itemIds)
            .asResponse(DouYinVideoBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe(::showDouYinVideoData, ::showDouYinVideoDataError)
    }

    private fun showDouYinVideoData(bean: DouYinVideoBean) {
        view.showTaskVideoDetail(bean)
    }

    private fun showDouYinVideoDataError(error: Throwable) {
        view.showToastText(ApiErrors.getErrorMessage(error))
    }

    /**
     * Posts the Kuaishou account id with count fixed at 100 and expects a plain list of
     * KwaiVideoBean.
     */
    override fun uploadTaskPath(userKuaishouId: String?) {
        RxHttp.postForm("/api/kuaishou/user_video_info")
            .add("user_kuaishou_id", userKuaishouId)
            .add("count", 100)
            .asResponseList(KwaiVideoBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe(::showKwaiVideos, ::showKwaiVideosError)
    }

    private fun showKwaiVideos(list: List<KwaiVideoBean>) {
        view.showKwaiVideos(list)
    }

    private fun showKwaiVideosError(error: Throwable) {
        view.showToastText(ApiErrors.getErrorMessage(error))
    }

    /**
     * Fetches the task configuration with a GET and no parameters.
     */
    override fun loadTaskAccounts() {
        RxHttp.get("/api/task/task_config")
            .asResponse(TaskConfigBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe(::showTaskConfig, ::showTaskConfigError)
    }

    private fun showTaskConfig(bean: TaskConfigBean) {
        view.showTaskConfig(bean)
    }

    private fun showTaskConfigError(error: Throwable) {
        view.showToastText(ApiErrors.getErrorMessage(error))
    }

    /**
     * Posts the account id, platform id, fans and products values exactly as given, and passes the
     * parsed CheckPlatformBean to showPlatformCheck.
     */
    override fun loadTaskVideos(userPlatformId: String?, taskPlatformId: Int, fans: Int, products: Int) {
        RxHttp.postForm("/api/task/checkPlatform")
            .add("user_platform_id", userPlatformId)
            .add("task_platform_id", taskPlatformId)
            .add("fans", fans)
            .add("products", products)
            .asResponse(CheckPlatformBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe(::showPlatformCheck, ::onPlatformCheckError)
    }

    private fun showPlatformCheck(bean: CheckPlatformBean) {
        view.showPlatformCheck(bean)
    }

    /**
     * An ApiException whose code equals the string "2" moves the view to showTaskError instead of
     * a toast. The check is an exact string match, so a code of "02", or an error that is not an
     * ApiException, goes to the toast branch.
     */
    private fun onPlatformCheckError(error: Throwable) {
        if (error is ApiException) {
            if (error.code == "2") {
                view.showTaskError()
            } else {
                view.showToastText(ApiErrors.getErrorMessage(error))
            }
        } else {
            view.showToastText(ApiErrors.getErrorMessage(error))
        }
    }

    private fun showTaskDetail(bean: TaskDetailBean) {
        view.showTaskDetail(bean)
    }

    private fun showTaskDetailError(error: Throwable) {
        view.showToastText(ApiErrors.getErrorMessage(error))
    }

    /**
     * Fetches the platform list with a GET and passes it to showTaskCommonData.
     */
    override fun cancelTask() {
        RxHttp.get("/api/task/platform")
            .asResponseList(CommonDataBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe(::showPlatforms, ::showPlatformsError)
    }

    private fun showPlatforms(list: List<CommonDataBean>) {
        view.showTaskCommonData(list)
    }

    private fun showPlatformsError(error: Throwable) {
        view.showToastText(ApiErrors.getErrorMessage(error))
    }

    /**
     * Downloads url to the caller's filePath; the view is told about the file only after the
     * download observable emits.
     */
    override fun searchTask(url: String,filePath:String) {
        // Like every other request here, this download is bound to the view's lifecycle owner
        // through life().
        RxHttp.get(url)
            .asDownload(filePath)
            .life(view.lifecycleOwner)
            .subscribe(
                { onVideoDownloaded(filePath,it) },
                { onVideoDownloadError(it) }
            )
    }

    /**
     * path, the value emitted by asDownload, is not used; the view gets the filePath the caller
     * passed to searchTask.
     */
    private fun onVideoDownloaded(filePath:String,path: String) {
        view.showTaskPath(filePath)
    }

    private fun onVideoDownloadError(it: Throwable) {
        view.showToastText(ApiErrors.getErrorMessage(it))
    }


}
