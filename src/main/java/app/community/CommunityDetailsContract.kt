/*
 * Pairs a community details View, which receives a possibly null CommunityDetailsBean, with a
 * Presenter that loads the details by Long id.
 */
package app.community

import com.velsatra.easyprompt.bean.CommunityDetailsBean
import mvp.BasePresenter2
import mvp.BaseView

class CommunityDetailsContract {
    interface View : BaseView {

        fun showCommunityDetails(communityDetailsBean: CommunityDetailsBean?)
    }

    interface Presenter : BasePresenter2<View> {

        fun loadCommunityDetails(id: Long)
    }
}
