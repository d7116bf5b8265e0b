/*
 * Pairs a community list View, which takes one possibly null BasePagingBean page of
 * CommunityListBean, with a Presenter that loads a page number for a Long tab id.
 */
package app.community

import com.velsatra.easyprompt.bean.CommunityListBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.BasePresenter2
import mvp.BaseView

class CommunityListContract {
    interface View : BaseView {

        fun showCommunityList(pagingBean: BasePagingBean<CommunityListBean>?)
    }

    interface Presenter : BasePresenter2<View> {

        fun loadCommunityList(page: Int, tabId: Long)
    }
}
