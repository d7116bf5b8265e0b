/*
 * Fetches the main screen's data and passes each result to the view: platforms, industries, task
 * categories, community tab status and update info. It also creates folders. Each request is bound
 * to the view's lifecycle owner. List endpoints use asResponseList with a bean class, while
 * single-object calls use asParser with a small ResponseParser subclass. The presenter keeps no
 * state of its own, so the calls can run in any order.
 */
package com.velsatra.easyprompt.entrance.presenter

import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.CommonDataBean
import com.velsatra.easyprompt.bean.TabStatusBean
import com.velsatra.easyprompt.bean.TaskCategoryBean
import com.velsatra.easyprompt.bean.UpdateInfoBean
import app.mvp.login.MainContract
import me.charity.core.net.ApiErrors
import me.charity.core.net.ResponseParser
import mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject

class TaskMainPresenter @Inject constructor() : BasePresenter<MainContract.MainView>(),
    MainContract.MainPresenter {

    /**
     * This method and loadIndustries both parse into CommonDataBean from different endpoints. Each
     * failure is shown as a toast.
     */
    override fun loadPlatforms() {
        RxHttp
            .get("/api/task/platform")
            .asResponseList(CommonDataBean::class.java)
            .life(getView().lifecycleOwner)
            .subscribe({
                getView()?.showPlatforms(it)
            }) {
                // ApiErrors.getErrorMessage turns the throwable into the text for the toast.
                getView()?.showToastText(ApiErrors.getErrorMessage(it))
            }
    }

    override fun loadIndustries() {
        RxHttp
            .get("/api/task/industry")
            .asResponseList(CommonDataBean::class.java)
            .life(getView().lifecycleOwner)
            .subscribe({
                getView()?.showIndustries(it)
            }) {
                getView()?.showToastText(ApiErrors.getErrorMessage(it))
            }
    }

    /**
     * edition and type are sent as form fields without any validation here.
     */
    override fun loadCommunityTabStatus(edition: String, type: String) {
        RxHttp
            .postForm("/api/index/getSqHfStatus")
            .add("edition",edition)
            .add("type",type)
            .asParser<TabStatusBean>(TabStatusResponse())
            .life(getView().lifecycleOwner)
            .subscribe({
                // The response's is_show value is passed straight to setCommunityTabHidden, with
                // no inversion.
                getView()?.setCommunityTabHidden(it.is_show)
            }) {
                getView()?.showToastText(ApiErrors.getErrorMessage(it))
            }
    }

    /**
     * Loading is shown before the request and hidden on both paths. The view hears of the new folder
     * only on success. pid and type_status are fixed values, and only the title varies.
     */
    override fun createFolder(folderName: String) {
        // folderName is sent as given, even when empty, because nothing checks it first.
        getView().showLoading("请稍后...")
        RxHttp
            .postForm("/api/tb/addTbInfo")
            .add("pid",0)
            .add("type_status",2)
            .add("title",folderName)
            .asParser<String>(AddFolderResponse())
            .life(getView().lifecycleOwner)
            .subscribe({
                getView()?.hideLoading()
                getView()?.showFolderCreated()
            }) {
                getView()?.hideLoading()
                getView()?.showToastText(ApiErrors.getErrorMessage(it))
            }
    }

    /**
     * A failed request is ignored: it shows no message and leaves the view unchanged.
     */
    override fun loadUpdateInfo() {
        RxHttp
            .postForm("/api/index/getazver")
            .asParser<UpdateInfoBean>(UpdateInfoResponse())
            .life(getView().lifecycleOwner)
            .subscribe({
                // The bean is passed through unchanged, and the view decides whether an update is
                // needed.
                getView()?.showUpdateInfo(it)
            }, { })
    }

    /**
     * Follows the same pattern as loadPlatforms, but parses a list of TaskCategoryBean.
     */
    override fun loadTaskCategories() {
        RxHttp
            .get("/api/task/category")
            .asResponseList(TaskCategoryBean::class.java)
            .life(getView().getLifecycleOwner())
            .subscribe({
                getView().showTaskCategories(it)
            }){
                getView().showToastText(ApiErrors.getErrorMessage(it))
            }
    }

    /**
     * These empty subclasses only fix ResponseParser's type argument for each asParser call.
     */
    private class AddFolderResponse : ResponseParser<String>() {

    }

    private class UpdateInfoResponse : ResponseParser<UpdateInfoBean>() {

    }

    private class TabStatusResponse : ResponseParser<TabStatusBean>() {

    }
}
