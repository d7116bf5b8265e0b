/*
 * Declares the main screen. The presenter loads industries, platforms, task categories, update
 * info and community tab status, and creates folders. The view receives each list, an optional
 * update and a hide flag for the tab.
 */
package app.mvp.login

import com.velsatra.easyprompt.bean.CommonDataBean
import com.velsatra.easyprompt.bean.TaskCategoryBean
import com.velsatra.easyprompt.bean.UpdateInfoBean
import mvp.BaseView
import mvp.BasePresenter2

class MainContract {
    interface MainPresenter : BasePresenter2<MainView> {
        fun loadIndustries()
        fun loadTaskCategories()
        fun loadUpdateInfo()
        fun createFolder(title: String)
        /**
         * edition and type are non-null Strings.
         */
        fun loadCommunityTabStatus(edition: String, type: String)
        fun loadPlatforms()
    }

    interface MainView : BaseView {
        fun showIndustries(industries: List<CommonDataBean>)
        fun showPlatforms(platforms: List<CommonDataBean>)
        fun showTaskCategories(categories: List<TaskCategoryBean>)
        /**
         * The update info is nullable.
         */
        fun showUpdateInfo(info: UpdateInfoBean?)
        fun showFolderCreated()
        fun setCommunityTabHidden(hidden: Boolean)
    }
}
