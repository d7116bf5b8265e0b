/*
 * Declares task release. The presenter loads categories, config, accounts, videos, banners, tasks
 * and detail, checks and uploads files, submits, saves drafts and refreshes. Submit and draft
 * calls carry their fields as an android.util.ArrayMap from String keys to nullable values. The
 * view receives each result through its own callback.
 */
package app.mvp.task

import android.util.ArrayMap
import com.velsatra.easyprompt.bean.CommonDataBean
import com.velsatra.easyprompt.bean.DouYinAccountListBean
import com.velsatra.easyprompt.bean.DouYinVideoBean
import com.velsatra.easyprompt.bean.FileBean
import com.velsatra.easyprompt.bean.KwaiAccountBean
import com.velsatra.easyprompt.bean.KwaiVideoBean
import com.velsatra.easyprompt.bean.ReleaseTaskBean
import com.velsatra.easyprompt.bean.TaskConfigBean
import mvp.BaseView
import mvp.BasePresenter2

class ReleaseTaskContract {
    interface ReleaseTaskPresenter : BasePresenter2<ReleaseTaskView> {
        fun loadReleaseCategories(id: String?)
        fun loadReleaseConfig()
        /**
         * url is non-null. The field map must be an android.util.ArrayMap; a plain Map does not
         * fit the parameter.
         */
        fun submitReleaseTask(url: String, id: ArrayMap<String, Any?>)
        fun loadReleaseAccounts()
        /**
         * Takes the same ArrayMap type as submitReleaseTask but no url.
         */
        fun saveReleaseDraft(id: ArrayMap<String, Any?>)
        fun loadReleaseDetail(id: String)
        fun checkReleaseFile(path: String)
        fun loadReleaseVideos()
        fun refreshRelease()
        /**
         * The upload URL may be null, while checkReleaseFile requires a non-null path.
         */
        fun uploadReleaseFile(url: String?)
        fun loadReleaseBanners()
        fun loadReleaseTasks()
    }

    /**
     * Every method has an empty default body. A view overrides only the callbacks it handles, and
     * any other call does nothing.
     */
    interface ReleaseTaskView : BaseView {
        fun showReleaseConfig(config: TaskConfigBean) {}
        fun showReleaseCommonData(data: List<CommonDataBean>) {}
        /**
         * The FileBean arrives together with an ArrayMap of String keys to nullable values.
         */
        fun showReleaseFile(data: FileBean, type: ArrayMap<String, Any?>) {}
        fun showReleaseKwaiAccount(data: KwaiAccountBean) {}
        fun hideReleaseLoading() {}
        fun showReleaseDouYinAccounts(data: DouYinAccountListBean) {}
        fun showReleaseKwaiVideos(data: List<KwaiVideoBean>) {}
        fun showReleaseTask(data: ReleaseTaskBean) {}
        fun showReleaseCategories(categories: List<CommonDataBean>) {}
        fun showReleaseVideo(data: DouYinVideoBean) {}
        fun showReleaseRefresh() {}
        fun showReleaseBanners(banners: List<CommonDataBean>) {}
    }
}
