/*
 * Contract for a paged desk edition screen. The View receives edition lists, a nullable
 * BasePagingBean page of editions, or VIP check results. The Presenter loads editions by platform,
 * single editions and banners, and chooses an edition at a list position.
 */
package app.desk

import com.velsatra.easyprompt.bean.CheckVipStateBean
import com.velsatra.easyprompt.bean.DeskEditionBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.BasePresenter2
import mvp.BaseView

class DeskPagingContract {
    interface View : BaseView {

        fun showDeskEditionsPage(deskEditionBeans: List<DeskEditionBean>?)

        fun showDeskEditionList(deskEditionBeans: List<DeskEditionBean>?)

        fun showDeskEditionPage(deskEditionPagingBean: BasePagingBean<DeskEditionBean>?)

        @Throws(NoSuchMethodException::class)
        fun showVipCheck(checkVipStateBean: CheckVipStateBean, pos: Int, deskEditionBean: DeskEditionBean)
    }

    interface Presenter : BasePresenter2<View> {

        /**
         * Takes an Int platform id, unlike the Long ids used by the other desk contracts.
         */
        fun loadDeskEditionsByPlatform(platformId: Int, platformName: String?)

        fun loadDeskEdition(pId: Long)

        fun loadBanners()

        fun chooseDeskEdition(position: Int, deskEditionBean: DeskEditionBean)
    }
}
