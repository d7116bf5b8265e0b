/*
 * Pairs a View that shows a nullable list of tabs with a Presenter that loads them.
 */
package app.community

import com.velsatra.easyprompt.bean.TabInfoBean
import mvp.BasePresenter2
import mvp.BaseView

class TabContract {
    interface View : BaseView {

        fun showTabs(tabs: List<TabInfoBean>?)
    }

    interface Presenter : BasePresenter2<View> {

        fun loadTabs()
    }
}
