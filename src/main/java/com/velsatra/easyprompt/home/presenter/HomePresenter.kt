/*
 * Loads the home screen's content: five banner slots, a platform record list and a paged task
 * list, each fetched by its own request whose result goes straight to one show method on the view.
 * The requests share no state and may be fired in any order or all at once. Each subscription is
 * bound to the view's lifecycle owner, so mView must be attached first. Paging is left to the
 * caller, which passes page and limit on every call.
 */
package com.velsatra.easyprompt.home.presenter

import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.DeskEditionBannerBean
import com.velsatra.easyprompt.bean.PagerTaskBean
import com.velsatra.easyprompt.bean.PlatformRecordBean
import app.mvp.task.TaskBannerContract
import javax.inject.Inject
import mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp

/**
 * Every load's failure callback discards the error, so a failed request changes nothing on
 * screen.
 */
class HomePresenter @Inject constructor() :
    TaskBannerContract.TaskBannerPresenter,
    BasePresenter<TaskBannerContract.TaskBannerView>() {

    /**
     * Banner slots by advertise_position_id: 3 footer, 4 home, 5 top, 6 side, 7 popup.
     */
    override fun loadFooterBanners() {
        // The five banner loads post to the same endpoint and parse the same bean list; they
        // differ only in the position id and the view method that receives the list.
        RxHttp.postForm("/api/index/bannerlist")
            .add("advertise_position_id", 3)
            .asResponseList(DeskEditionBannerBean::class.java)
            .life(mView.getLifecycleOwner())
            .subscribe(this::onBannerPosition3Loaded, this::ignoreError)
    }

    override fun loadHomeBanners() {
        RxHttp.postForm("/api/index/bannerlist")
            .add("advertise_position_id", 4)
            .asResponseList(DeskEditionBannerBean::class.java)
            .life(mView.getLifecycleOwner())
            .subscribe(this::onBannerPosition4Loaded, this::ignoreError)
    }

    override fun loadPlatformRecords() {
        // type is always sent as 1, so this method asks for a single kind of record.
        RxHttp.postForm("/api/index/getPlatformRecord")
            .add("type", 1)
            .asResponseList(PlatformRecordBean::class.java)
            .life(mView.getLifecycleOwner())
            .subscribe(this::onPlatformRecordsLoaded, this::ignoreError)
    }

    override fun loadTopBanners() {
        RxHttp.postForm("/api/index/bannerlist")
            .add("advertise_position_id", 5)
            .asResponseList(DeskEditionBannerBean::class.java)
            .life(mView.getLifecycleOwner())
            .subscribe(this::onBannerPosition5Loaded, this::ignoreError)
    }

    override fun loadPagerTask(categoryId: Int, page: Int, limit: Int) {
        // Category 0 means the recommended list. With categoryId 0, page 1 and limit 10, the
        // request sends page=1, limit=10 and is_recommend=1, and the third argument false leaves
        // category out. With categoryId 5, it sends is_recommend=0 and category=5.
        RxHttp.get("/api/task/list")
            .add("page", page)
            .add("limit", limit)
            .add("is_recommend",if (categoryId == 0) 1 else 0)
            .add("category", categoryId, (categoryId != 0))
            .asResponse(PagerTaskBean::class.java)
            .life(mView.getLifecycleOwner())
            .subscribe(
                this::onTaskListLoaded,
                this::ignoreError
            )
    }

    override fun loadSideBanners() {
        RxHttp.postForm("/api/index/bannerlist")
            .add("advertise_position_id", 6)
            .asResponseList(DeskEditionBannerBean::class.java)
            .life(mView.getLifecycleOwner())
            .subscribe(this::onBannerPosition6Loaded, this::ignoreError)
    }

    override fun loadPopupBanners() {
        RxHttp.postForm("/api/index/bannerlist")
            .add("advertise_position_id", 7)
            .asResponseList(DeskEditionBannerBean::class.java)
            .life(mView.getLifecycleOwner())
            .subscribe(this::onBannerPosition7Loaded, this::ignoreError)
    }

    private fun onBannerPosition5Loaded(result: MutableList<DeskEditionBannerBean>) {
        mView.showTopBanners(result)
    }

    /**
     * Shared failure handler for every load. The parameter is nullable so one reference fits every
     * subscribe call, and the body is empty.
     */
    private fun ignoreError(error: Throwable?) {}

    /**
     * The whole PagerTaskBean page goes to the view, which has to merge pages itself.
     */
    private fun onTaskListLoaded(result: PagerTaskBean) {
        mView.showPagerTask(result)
    }

    private fun onBannerPosition3Loaded(result: MutableList<DeskEditionBannerBean>) {
        mView.showFooterBanners(result)
    }

    private fun onBannerPosition4Loaded(result: MutableList<DeskEditionBannerBean>) {
        mView.showHomeBanners(result)
    }

    private fun onPlatformRecordsLoaded(result: MutableList<PlatformRecordBean>) {
        mView.showPlatformRecords(result)
    }

    private fun onBannerPosition6Loaded(result: MutableList<DeskEditionBannerBean>) {
        mView.showSideBanners(result)
    }

    private fun onBannerPosition7Loaded(result: MutableList<DeskEditionBannerBean>) {
        mView.showPopupBanners(result)
    }
}
