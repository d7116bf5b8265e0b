/*
 * Pairs a presenter that loads a task pager or pager detail, each by three Ints, with a view that
 * receives either result.
 */
package app.mvp.task

import com.velsatra.easyprompt.bean.PagerTaskBean
import com.velsatra.easyprompt.bean.TaskPagerBean
import mvp.BaseView
import mvp.BasePresenter2

class PagerTaskContract {
    interface PagerTaskPresenter : BasePresenter2<PagerTaskView> {
        fun loadTaskPager(id: Int, taskId: Int, bannerId: Int)
        fun loadPagerDetail(id: Int, code: Int, bannerId: Int)
    }

    /**
     * Both view methods have empty default bodies, so an implementation overrides only the ones it
     * needs.
     */
    interface PagerTaskView : BaseView {
        fun showTaskPager(data: TaskPagerBean) {}
        fun showPagerDetail(data: PagerTaskBean) {}
    }
}
