/*
 * Backs a screen that lists default desk cards and browses a folder's contents. It also renames,
 * moves and deletes entries, and checks membership state before a card is chosen. Each request
 * goes through RxHttp, is tied to the view's lifecycle owner via life(), and delivers its result
 * to one specific view callback. The getTbList query takes two forms: type_status 0 with pid 0 for
 * default lists, and type_status 1 with a folder id as pid for folder contents. The indicator
 * methods pair showLoading with hideLoading on both result paths. loadBanners,
 * loadDeskEditionList, loadPlatformRecords and chooseDeskEdition show no indicator.
 */
package com.velsatra.easyprompt.edition.presenter

import app.desk.DeskEditionContract
import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.CheckVipStateBean
import com.velsatra.easyprompt.bean.DeskEditionBannerBean
import com.velsatra.easyprompt.bean.DeskEditionBean
import com.velsatra.easyprompt.bean.PlatformRecordBean
import mvp.BasePresenter
import javax.inject.Inject
import me.charity.core.net.ApiErrors
import me.charity.core.net.ResponseParser
import rxhttp.wrapper.param.RxHttp

class DeskEditionPresenter @Inject constructor() :
    BasePresenter<DeskEditionContract.View>(),
    DeskEditionContract.Presenter {

    /**
     * 获取Banner数据
     */
    override fun loadBanners() {
        // Banner position is always 1 here. The failure block is empty, unlike those of the calls
        // below, so no failure path reaches the view from this method.
        RxHttp.postForm("/api/index/bannerlist")
            .add("advertise_position_id", 1)
            .asResponseList(DeskEditionBannerBean::class.java)
            .life(mView.lifecycleOwner).subscribe({
                //成功
                mView.showBanners(it)
            }, { })
    }


    /**
     * 获取默认桌卡列表
     */
    override fun loadDeskEditionList() {
        // Uses the same query as loadDeskCards (type_status 0, pid 0, is_page 2), but delivers the
        // result to showDeskEditions instead of showDeskEditionList.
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
        // The list passes straight through, null included, with no indicator to hide.
        mView.showDeskEditions(deskEditionList)
    }

    /**
     * 获取默认底稿列表 失败
     */
    private fun onAllDeskListFailed(throwable: Throwable) {
        mView.showMessage(ApiErrors.getErrorMessage(throwable))
        // The message comes first, then a null list, so showDeskEditions must treat null as
        // nothing loaded.
        mView.showDeskEditions(null)
    }

    /**
     * 获取平台记录
     */
    override fun loadPlatformRecords() {
        // Sends type 1. A failure is ignored.
        RxHttp.postForm("/api/index/getPlatformRecord")
            .add("type", 1)
            .asResponseList(PlatformRecordBean::class.java)
            .life(mView.lifecycleOwner).subscribe({
                // The view gets the list as parsed, with no filtering here.
                mView.showPlatformRecords(it)
            }, { })
    }

    /**
     * 获取默认桌卡
     */
    override fun loadDeskCards() {
        // This is the same query as loadDeskEditionList, but it shows a loading indicator that
        // both handlers below must hide.
        mView.showLoading("请稍后...")
        RxHttp.get("/api/tb/getTbList")
            .add("type_status", 0)
            .add("pid", 0)
            .add("is_page", 2)
            .asResponseList(DeskEditionBean::class.java)
            .life(mView.lifecycleOwner).subscribe(::onDeskListLoaded, ::onDeskListFailed)
    }

    /**
     * 获取默认桌卡  成功
     */
    private fun onDeskListLoaded(deskList: MutableList<DeskEditionBean>?) {
        mView.hideLoading()
        mView.showDeskEditionList(deskList)
    }

    /**
     * 获取默认桌卡  失败
     */
    private fun onDeskListFailed(throwable: Throwable) {
        mView.hideLoading()
        mView.showMessage(ApiErrors.getErrorMessage(throwable))
        // The error message is shown, then a null list is passed, so the view can clear or keep
        // its current rows.
        mView.showDeskEditionList(null)
    }

    /**
     * 获取我的底稿指定目录内容
     */
    override fun loadDeskEdition(folderDeskEditionId: Long) {
        // type_status 1 with the folder id as pid asks for that folder's contents.
        mView.showLoading("请稍后...")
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
        mView.showDeskEditionPage(deskList)
    }

    /**
     * 获取我的底稿指定目录内容  失败
     */
    private fun onFolderDeskListFailed(throwable: Throwable) {
        mView.hideLoading()
        // Unlike the other failure handlers in this class, no error message is shown; the view
        // only receives a null page.
        mView.showDeskEditionPage(null)
    }

    /**
     * 修改文件夹名称
     */
    override fun submitOrder(id: Long, folderName: String) {
        // Only id and title are sent to the edit endpoint, so only the name changes.
        mView.showLoading("请稍后...")
        RxHttp.postForm("/api/tb/editTbInfo")
            .add("id", id)
            .add("title", folderName)
            .asParser(object : ResponseParser<String>() {})
            .life(mView.lifecycleOwner).subscribe(::onEditSuccess, ::onEditFailed)
    }

    /**
     * 修改文件夹名称  成功
     */
    private fun onEditSuccess(msg: String) {
        mView.hideLoading()
        // Success ends the refresh state but does not reload any list, so the view must update the
        // shown name itself.
        mView.hideRefresh()
    }

    /**
     * 修改文件夹名称  失败
     */
    private fun onEditFailed(throwable: Throwable) {
        mView.hideLoading()
        mView.showMessage(ApiErrors.getErrorMessage(throwable))
    }

    /**
     * 移动底稿内容到指定目录
     */
    override fun loadDeskEditionsPage(position: Int, folderId: Long, deskEditionId: Long) {
        mView.showLoading("请稍后...")
        // This is the same edit endpoint as submitOrder, but it sends pid set to folderId, which
        // places the entry under that folder. position is never sent and is only kept for
        // showSelected.
        RxHttp.postForm("/api/tb/editTbInfo")
            .add("id", deskEditionId)
            .add("pid", folderId)
            .asParser(object : ResponseParser<String>() {})
            .life(mView.lifecycleOwner).subscribe({
                onMoveSuccess(position, it)
            }, {
                onMoveFailed(it)
            })
    }

    /**
     * 移动底稿内容到指定目录  成功
     */
    private fun onMoveSuccess(position: Int, msg: String) {
        mView.hideLoading()
        // position is the value the caller passed in, handed back so the view knows which row was
        // moved.
        mView.showSelected(position)
    }

    /**
     * 移动底稿内容到指定目录  失败
     */
    private fun onMoveFailed(throwable: Throwable) {
        mView.hideLoading()
        mView.showMessage(ApiErrors.getErrorMessage(throwable))
    }

    /**
     * 删除底稿内容信息
     */
    override fun loadDeskEditions(position: Int, folderDeskEditionId: Long) {
        mView.showLoading("请稍后...")
        // The delete uses the entry's id alone, and position returns to the view through showCount
        // on success.
        RxHttp.postForm("/api/tb/deleteTbInfo")
            .add("id", folderDeskEditionId)
            .asParser(object : ResponseParser<String>() {})
            .life(mView.lifecycleOwner).subscribe({
                onDeleteSuccess(position, it)
            }, ::onDeleteFailed)
    }

    /**
     * 删除底稿内容信息  成功
     */
    private fun onDeleteSuccess(position: Int, msg: String) {
        mView.hideLoading()
        mView.showCount(position)
    }

    /**
     * 删除底稿内容信息  失败
     */
    private fun onDeleteFailed(throwable: Throwable) {
        mView.hideLoading()
        mView.showMessage(ApiErrors.getErrorMessage(throwable))
    }

    /**
     * 选择底稿内容信息
     */
    override fun loadDeskEditionsByPage(position: Int, folderDeskEditionId: Long) {
        mView.showLoading("请稍后...")
        // The request carries no parameters, and position and folderDeskEditionId travel through
        // the closure to the success handler.
        RxHttp.postForm("/api/tb/getTbJlist")
            .asResponseList(DeskEditionBean::class.java)
            .life(mView.lifecycleOwner).subscribe({
                onJournalLoaded(position, folderDeskEditionId, it)
            }, ::onJournalFailed)
    }


    /**
     * 获取选择底稿内容信息  成功
     */
    private fun onJournalLoaded(
        position: Int,
        folderDeskEditionId: Long,
        mutableList: MutableList<DeskEditionBean>
    ) {
        mView.hideLoading()
        // The loaded list is passed together with the original position and folder id, so the view
        // can match the result to the row that asked for it.
        mView.showDeskEditionsWithPage(mutableList, position, folderDeskEditionId)
    }

    /**
     * 获取选择底稿内容信息  失败
     */
    private fun onJournalFailed(throwable: Throwable) {
        mView.hideLoading()
        mView.showMessage(ApiErrors.getErrorMessage(throwable))
    }

    /**
     * 选择桌卡
     */
    override fun chooseDeskEdition(position: Int, deskEditionBean: DeskEditionBean) {
        // No loading indicator is shown here, and position and deskEditionBean are captured for
        // the view callback.
        RxHttp.postForm("/api/user/isCheckVip")
            .asParser(object : ResponseParser<CheckVipStateBean>() {})
            .life(mView.lifecycleOwner).subscribe({
                onVipChecked(position, deskEditionBean, it)
            }, {
                onVipCheckFailed(it)
            })
    }

    /**
     * 检查会员状态  失败
     */
    private fun onVipCheckFailed(throwable: Throwable) {
        mView.showMessage(ApiErrors.getErrorMessage(throwable))
    }

    /**
     * 检查会员状态  成功
     */
    private fun onVipChecked(
        position: Int,
        deskEditionBean: DeskEditionBean,
        bean: CheckVipStateBean
    ) {
        // The presenter does not act on the membership result; the view receives it along with the
        // card and position.
        mView.showVipCheck(bean, position, deskEditionBean)
    }

}
