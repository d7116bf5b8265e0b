/*
 * Mirrors DeskSelectContract member for member. The View takes nullable edition lists, and the
 * Presenter loads either the full list or the editions for a Long pId.
 */
package app.desk

import com.velsatra.easyprompt.bean.DeskEditionBean
import mvp.BasePresenter2
import mvp.BaseView

class DeskSortContract {
    interface View : BaseView {

        fun showDeskEditions(deskEditionBeans: List<DeskEditionBean>?)

        fun showDeskEditionList(deskEditionBeans: List<DeskEditionBean>?)
    }

    interface Presenter : BasePresenter2<View> {

        fun loadDeskEditionList()

        fun loadDeskEdition(pId: Long)
    }
}
