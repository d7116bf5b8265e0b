/*
 * Pairs a View that shows a nullable list of course tabs with a Presenter that loads them.
 */
package app.course

import com.velsatra.easyprompt.bean.TabInfoBean
import mvp.BasePresenter2
import mvp.BaseView

class CourseTabContract {
    interface View : BaseView {

        fun showCourseTabs(tabs: List<TabInfoBean>?)
    }

    interface Presenter : BasePresenter2<View> {

        fun loadCourseTabs()
    }
}
