/*
 * Declares banner and task loading for a screen. Five presenter calls load banners for home, top,
 * side, footer and popup positions, one loads a paged task and one loads platform records. Each
 * banner position has its own view callback taking a DeskEditionBannerBean list.
 */
package app.mvp.task

import com.velsatra.easyprompt.bean.DeskEditionBannerBean
import com.velsatra.easyprompt.bean.PagerTaskBean
import com.velsatra.easyprompt.bean.PlatformRecordBean
import mvp.BaseView
import mvp.BasePresenter2

class TaskBannerContract {
    interface TaskBannerPresenter : BasePresenter2<TaskBannerView> {
        fun loadHomeBanners()
        fun loadTopBanners()
        /**
         * Category id, page number and page size are all Ints.
         */
        fun loadPagerTask(categoryId: Int, page: Int, limit: Int)
        fun loadFooterBanners()
        fun loadSideBanners()
        fun loadPopupBanners()
        fun loadPlatformRecords()
    }

    /**
     * All view methods default to empty bodies, so an implementation that overrides only some of
     * them silently ignores the rest.
     */
    interface TaskBannerView : BaseView {
        fun showHomeBanners(banners: List<DeskEditionBannerBean>) {}
        fun showTopBanners(banners: List<DeskEditionBannerBean>) {}
        fun showSideBanners(banners: List<DeskEditionBannerBean>) {}
        fun showFooterBanners(banners: List<DeskEditionBannerBean>) {}
        fun showPopupBanners(banners: List<DeskEditionBannerBean>) {}
        /**
         * A single PagerTaskBean is delivered, not a list.
         */
        fun showPagerTask(data: PagerTaskBean) {}
        fun showPlatformRecords(data: List<PlatformRecordBean>) {}
    }
}
