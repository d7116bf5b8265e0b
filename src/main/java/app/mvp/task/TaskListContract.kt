/*
 * Declares the task list flow. The presenter loads common data, categories, pages, detail, config,
 * platforms, accounts and videos, and also searches, checks a platform, uploads a path, submits,
 * refreshes and cancels. The view offers one callback per result type plus empty, error, refresh
 * and hide-loading signals. String ids are used for categories, detail and config, but an Int id
 * for pages.
 */
package app.mvp.task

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
import mvp.BaseView
import mvp.BasePresenter2

class TaskListContract {
    interface TaskListPresenter : BasePresenter2<TaskListView> {
        fun loadTaskCommonData()
        fun loadTaskCategories(id: String?)
        /**
         * Takes seven positional arguments: four nullable Strings and three Ints, with accountStr
         * an Int here. Types repeat, so callers must keep the order exactly.
         */
        fun submitTask(
            type: Int,
            xgf: String?,
            price: String?,
            status: Int,
            qrZl: String?,
            payTxt: String?,
            accountStr: Int
        )
        fun loadTaskPage(id: Int)
        /**
         * Both type and name are non-null Strings.
         */
        fun searchTask(type: String, name: String)
        fun loadTaskDetail(id: String)
        fun refreshTaskList()
        fun loadTaskConfig(id: String)
        fun loadKwaiVideos()
        fun loadTaskPlatforms()
        /**
         * Either argument may be null.
         */
        fun checkTaskPlatform(xgf: String?, douYinId: String?)
        fun uploadTaskPath(price: String?)
        fun loadTaskAccounts()
        /**
         * Takes a nullable url followed by three Ints, passed in the order treeId, login,
         * secureCheck.
         */
        fun loadTaskVideos(url: String?, treeId: Int, login: Int, secureCheck: Int)
        fun cancelTask()
    }

    /**
     * Every callback has an empty default body, so a view overrides only what it uses and other
     * calls are no-ops.
     */
    interface TaskListView : BaseView {
        fun showTaskConfig(config: TaskConfigBean) {}
        fun showTaskVideoDetail(data: DouYinVideoBean) {}
        fun showTaskEmpty() {}
        fun showTaskCategories(categories: List<TaskCategoryBean>) {}
        fun showTaskCommonData(data: List<CommonDataBean>) {}
        fun showPlatformCheck(data: CheckPlatformBean) {}
        fun hideTaskLoading() {}
        fun showDouYinAccounts(data: DouYinAccountListBean) {}
        fun showKwaiVideos(data: List<KwaiVideoBean>) {}
        fun showTaskShare(data: ShareAppInfoBean) {}
        fun showTaskDetail(data: TaskDetailBean) {}
        fun showTaskRefresh() {}
        fun showTaskKwaiAccount(data: KwaiAccountBean) {}
        fun showTaskError() {}
        /**
         * The path arrives as a plain non-null String.
         */
        fun showTaskPath(data: String) {}
        fun showTaskDouYinVideo(data: DouYinVideoBean) {}
    }
}
