/*
 * Pairs a course list View with its Presenter: the Presenter pages courses by page number and tab
 * id and takes a course to buy.
 */
package app.course

import com.velsatra.easyprompt.bean.CheckVipStateBean
import com.velsatra.easyprompt.bean.CourseListBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.BasePresenter2
import mvp.BaseView

class CourseListContract {
    interface View : BaseView {

        fun showCourseList(pagingBean: BasePagingBean<CourseListBean>?)

        /**
         * Pairs the VIP check result with the course it belongs to, the same type that buyCourse
         * takes.
         */
        fun showVipAndCourses(checkVipStateBean: CheckVipStateBean, course: CourseListBean)
    }

    interface Presenter: BasePresenter2<View> {

        fun loadCourseList(page: Int, tabId: Long)

        fun buyCourse(course: CourseListBean)
    }
}
