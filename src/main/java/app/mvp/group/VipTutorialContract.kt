/*
 * Pairs a presenter that loads tutorial pages by page number and checks VIP state by an Int type
 * with a view receiving the tutorial page or the state.
 */
package app.mvp.group

import com.velsatra.easyprompt.bean.CheckVipStateBean
import com.velsatra.easyprompt.bean.VideoTutorialBean
import mvp.BaseView
import mvp.BasePresenter2
import me.charity.core.base.mvp.BasePagingBean

class VipTutorialContract {
    interface VipTutorialPresenter : BasePresenter2<VipTutorialView> {
        fun loadTutorialPage(page: Int)
        fun checkVipState(type: Int)
    }

    interface VipTutorialView : BaseView {
        /**
         * The view gets an authId alongside the state bean.
         */
        fun showVipState(checkVip: CheckVipStateBean, authId: Int)
        fun showTutorialPage(page: BasePagingBean<VideoTutorialBean>)
    }
}
