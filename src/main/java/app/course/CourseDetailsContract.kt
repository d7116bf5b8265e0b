/*
 * Pairs a View that shows possibly null course details with a Presenter that loads them by Long
 * id.
 */
package app.course

import com.velsatra.easyprompt.bean.CourseDetailsBean
import mvp.BasePresenter2
import mvp.BaseView

class CourseDetailsContract {
    interface View : BaseView {

        fun showCourseDetails(courseDetailsBean: CourseDetailsBean?)
    }

    interface Presenter : BasePresenter2<View> {

        fun loadCourseDetails(id: Long)
    }
}
