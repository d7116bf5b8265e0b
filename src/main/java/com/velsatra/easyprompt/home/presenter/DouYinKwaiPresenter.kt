/*
 * Drives the task-release screen: each public method sends one RxHttp request to a fixed endpoint
 * and hands the parsed result to a matching show method on mView, or the error's message to
 * showError. The class holds no fields of its own, and the requests don't depend on each other, so
 * results arrive in whatever order the server answers them. Every subscription is bound to the
 * view's lifecycle owner, so mView must be attached before any method is called. The file path
 * runs in two stages: submitReleaseTask uploads a file and returns it to the view along with the
 * caller's map, while saveReleaseDraft posts a map's entries as form fields.
 */
package com.velsatra.easyprompt.home.presenter

import android.util.ArrayMap
import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.CommonDataBean
import com.velsatra.easyprompt.bean.DouYinAccountListBean
import com.velsatra.easyprompt.bean.DouYinVideoBean
import com.velsatra.easyprompt.bean.FileBean
import com.velsatra.easyprompt.bean.KwaiAccountBean
import com.velsatra.easyprompt.bean.KwaiVideoBean
import com.velsatra.easyprompt.bean.ReleaseTaskBean
import com.velsatra.easyprompt.bean.TaskConfigBean
import app.mvp.task.ReleaseTaskContract
import javax.inject.Inject
import me.charity.core.net.ApiErrors
import me.charity.core.net.ResponseParser
import mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp

class DouYinKwaiPresenter @Inject constructor() :
    ReleaseTaskContract.ReleaseTaskPresenter,
    BasePresenter<ReleaseTaskContract.ReleaseTaskView>() {

    override fun loadReleaseTasks() {
        // The life call binds the request to the view's lifecycle owner, so the subscription is
        // disposed with it and no callback reaches a view that has gone; every request in this
        // class uses the same binding.
        RxHttp.get("/api/task/task_config")
            .asResponse(TaskConfigBean::class.java)
            .life(mView.getLifecycleOwner())
            .subscribe(
                this::onTaskConfigLoaded,
                this::onTaskConfigError
            )
    }

    override fun loadReleaseConfig() {
        // Parsed as a list of CommonDataBean, which is delivered unchanged to
        // showReleaseCommonData.
        RxHttp.get("/api/task/component")
            .asResponseList(CommonDataBean::class.java)
            .life(mView.getLifecycleOwner())
            .subscribe(
                this::onTaskComponentsLoaded,
                this::onTaskComponentsError
            )
    }

    override fun loadReleaseAccounts() {
        // The list from /api/task/extra goes to showReleaseCategories, not to an accounts method;
        // the view method, not this method's name, decides where it appears.
        RxHttp.get("/api/task/extra")
            .asResponseList(CommonDataBean::class.java)
            .life(mView.getLifecycleOwner())
            .subscribe(
                this::onTaskExtraLoaded,
                this::onTaskExtraError
            )
    }

    override fun loadReleaseVideos() {
        // Takes no arguments and returns the current user's account list from
        // /api/user/getUserDouyin as one DouYinAccountListBean.
        RxHttp.get("/api/user/getUserDouyin")
            .asResponse(DouYinAccountListBean::class.java)
            .life(mView.getLifecycleOwner())
            .subscribe(
                this::onDouyinAccountsLoaded,
                this::onDouyinAccountsError
            )
    }

    override fun loadReleaseCategories(uid: String?) {
        // uid is sent as user_douyin_id and count is fixed at 20; no page or cursor field is sent.
        RxHttp.postForm("/api/douyin/video_list")
            .add("user_douyin_id", uid)
            .add("count", 20)
            .asResponse(DouYinVideoBean::class.java)
            .life(mView.getLifecycleOwner())
            .subscribe(
                this::onDouyinVideosLoaded,
                this::onDouyinVideosError
            )
    }

    override fun loadReleaseBanners() {
        RxHttp.get("/api/task/industry")
            .asResponseList(CommonDataBean::class.java)
            .life(mView.getLifecycleOwner())
            .subscribe(
                this::onIndustriesLoaded,
                this::onIndustriesError
            )
    }

    override fun refreshRelease() {
        // Only limit=20 is sent, with no page field, and the single KwaiAccountBean goes to
        // showReleaseKwaiAccount.
        RxHttp.postForm("/api/kuaishou/list")
            .add("limit", 20)
            .asResponse(KwaiAccountBean::class.java)
            .life(mView.getLifecycleOwner())
            .subscribe(
                this::onKwaiAccountsLoaded,
                this::onKwaiAccountsError
            )
    }

    override fun uploadReleaseFile(uid: String?) {
        // uid is sent as user_kuaishou_id with count fixed at 100. Unlike the video call above,
        // the response is parsed as a plain list of KwaiVideoBean.
        RxHttp.postForm("/api/kuaishou/user_video_info")
            .add("user_kuaishou_id", uid)
            .add("count", 100)
            .asResponseList(KwaiVideoBean::class.java)
            .life(mView.getLifecycleOwner())
            .subscribe(
                this::onKwaiVideosLoaded,
                this::onKwaiVideosError
            )
    }

    //通过code 换token传给后台
    override fun loadReleaseDetail(code: String) {
        // The body is parsed as Any and never read. Only success or failure matters, and success
        // makes the view refresh.
        RxHttp.postForm("/api/user/dy_login")
            .add("code", code)
            .asResponse(Any::class.java)
            .life(mView.getLifecycleOwner())
            .subscribe(
                this::onDouyinLoginSuccess,
                this::onDouyinLoginError
            )
    }

    //快手code 上传服务器 服务器换token
    override fun checkReleaseFile(code: String) {
        // Unlike dy_login, this is a GET, so the code travels as a query parameter; success only
        // hides the view's loading state.
        RxHttp.get("/api/kuaishou/login")
            .add("code", code)
            .asResponse(Any::class.java)
            .life(mView.getLifecycleOwner())
            .subscribe(
                this::onKuaishouLoginSuccess,
                this::onKuaishouLoginError
            )
    }

    /**
     * 上传文件到服务器
     */
    override fun submitReleaseTask(path: String, map: ArrayMap<String, Any?>) {
        // The file at path is sent as a form part named file. The map is not sent here; a lambda
        // is used instead of a method reference so the map can be carried into onFileUploaded.
        RxHttp.postForm("/api/common/upload")
            .addFile("file", path)
            .asParser(FileUploadResponseParser())
            .life(mView.getLifecycleOwner())
            .subscribe(
                { onFileUploaded(map, it) },
                this::onFileUploadError
            )
    }

    override fun saveReleaseDraft(map: ArrayMap<String, Any?>) {
        // addAll sends every entry of the map as its own form field; the reply is parsed into a
        // ReleaseTaskBean by TaskSendResponseParser.
        RxHttp.postForm("/api/task/send")
            .addAll(map)
            .asParser(TaskSendResponseParser())
            .life(mView.getLifecycleOwner())
            .subscribe(
                this::onTaskSent,
                this::onTaskSendError
            )
    }

    private fun onTaskConfigLoaded(result: TaskConfigBean) {
        mView.showReleaseConfig(result)
    }

    private fun onTaskConfigError(error: Throwable) {
        // Every error handler in this class does the same thing: ApiErrors turns the Throwable
        // into the text passed to showError.
        mView.showError(ApiErrors.getErrorMessage(error))
    }

    private fun onTaskSent(data: ReleaseTaskBean) {
        mView.showReleaseTask(data)
    }

    private fun onTaskSendError(error: Throwable) {
        mView.showError(ApiErrors.getErrorMessage(error))
    }

    private fun onIndustriesLoaded(result: MutableList<CommonDataBean>) {
        mView.showReleaseBanners(result)
    }

    private fun onIndustriesError(error: Throwable) {
        mView.showError(ApiErrors.getErrorMessage(error))
    }

    private fun onTaskComponentsLoaded(result: MutableList<CommonDataBean>) {
        mView.showReleaseCommonData(result)
    }

    private fun onTaskComponentsError(error: Throwable) {
        mView.showError(ApiErrors.getErrorMessage(error))
    }

    private fun onTaskExtraLoaded(result: MutableList<CommonDataBean>) {
        mView.showReleaseCategories(result)
    }

    private fun onTaskExtraError(error: Throwable) {
        mView.showError(ApiErrors.getErrorMessage(error))
    }

    private fun onDouyinAccountsLoaded(result: DouYinAccountListBean) {
        mView.showReleaseDouYinAccounts(result)
    }

    private fun onDouyinAccountsError(error: Throwable) {
        mView.showError(ApiErrors.getErrorMessage(error))
    }

    private fun onDouyinVideosLoaded(result: DouYinVideoBean) {
        mView.showReleaseVideo(result)
    }

    private fun onDouyinVideosError(error: Throwable) {
        mView.showError(ApiErrors.getErrorMessage(error))
    }

    private fun onKwaiAccountsLoaded(result: KwaiAccountBean) {
        mView.showReleaseKwaiAccount(result)
    }

    private fun onKwaiAccountsError(error: Throwable) {
        mView.showError(ApiErrors.getErrorMessage(error))
    }

    private fun onKwaiVideosLoaded(result: MutableList<KwaiVideoBean>) {
        mView.showReleaseKwaiVideos(result)
    }

    private fun onKwaiVideosError(error: Throwable) {
        mView.showError(ApiErrors.getErrorMessage(error))
    }

    private fun onFileUploadError(error: Throwable) {
        mView.showError(ApiErrors.getErrorMessage(error))
    }

    /**
     * A named subclass that fixes FileBean as the parser's type argument and adds no behaviour of
     * its own.
     */
    class FileUploadResponseParser : ResponseParser<FileBean>()

    /**
     * The login reply is ignored; only the fact of success is used.
     */
    private fun onDouyinLoginSuccess(data: Any) {
        mView.showReleaseRefresh()
    }

    private fun onDouyinLoginError(error: Throwable) {
        mView.showError(ApiErrors.getErrorMessage(error))
    }

    private fun onKuaishouLoginSuccess(data: Any) {
        mView.hideReleaseLoading()
    }

    private fun onKuaishouLoginError(error: Throwable) {
        mView.showError(ApiErrors.getErrorMessage(error))
    }

    /**
     *  处理上传数据
     */
    private fun onFileUploaded(map: ArrayMap<String, Any?>, file: FileBean) {
        // The map comes back exactly as it was given to submitReleaseTask, paired with the
        // uploaded file's FileBean.
        mView.showReleaseFile(file, map)
    }

    /**
     * A named subclass that fixes ReleaseTaskBean as the parser's type argument, used only by
     * saveReleaseDraft.
     */
    class TaskSendResponseParser : ResponseParser<ReleaseTaskBean>()
}
