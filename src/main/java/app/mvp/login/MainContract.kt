package app.mvp.login

import com.velsatra.easyprompt.bean.CommonDataBean
import com.velsatra.easyprompt.bean.TaskCategoryBean
import com.velsatra.easyprompt.bean.UpdateInfoBean
import mvp.BaseView
import mvp.BasePresenter2

/**
 * Pairs the main screen presenter with its view; BasePresenter2 ties the presenter to MainView.
 */
class MainContract {
    interface MainPresenter : BasePresenter2<MainView> {
        fun loadBanners()
        fun loadCommonData()
        fun loadTaskCategories()
        fun checkUpdate(device: String)
        fun submitFeedback(feedback: String, contact: String)
        fun refresh()
    }

    interface MainView : BaseView {
        fun showBanners(banners: List<CommonDataBean>)
        fun showCommonData(data: List<CommonDataBean>)
        fun showTaskCategories(categories: List<TaskCategoryBean>)
        /**
         * Update info is nullable, so the view must handle a call with no info.
         */
        fun showUpdateInfo(info: UpdateInfoBean?)
        fun dismissDialog()
        fun setRefreshing(refreshing: Boolean)
    }
}
