/*
 * A narrower desk edition contract. Its View has no banner, platform record or refresh callbacks.
 * Its Presenter has no order submission but adds loadRecordsByPlatform, which takes a platform id
 * and a nullable name.
 */
package app.desk

import com.velsatra.easyprompt.bean.CheckVipStateBean
import com.velsatra.easyprompt.bean.DeskEditionBean
import mvp.BasePresenter2
import mvp.BaseView

class DeskEditionListContract {
    interface View : BaseView {

        fun showDeskEditions(deskEditions: List<DeskEditionBean>?)

        @Throws(NoSuchMethodException::class)
        fun showVipCheck(checkVipStateBean: CheckVipStateBean, pos: Int, deskEditionBean: DeskEditionBean)

        fun showDeskEditionPage(deskEditionPage: List<DeskEditionBean>?)

        fun showDeskEditionList(deskEditionList: List<DeskEditionBean>?)

        fun showCount(count: Int)

        fun showSelected(pos: Int)

        fun showDeskEditionsWithPage(deskEditions: List<DeskEditionBean>?, currPage: Int, platformId: Long)
    }

    interface Presenter : BasePresenter2<View> {

        fun loadDeskEditions(cardNum: Int, platformId: Long)

        fun loadDeskEditionsPage(cardNum: Int, platformId: Long, platRecordId: Long)

        fun loadDeskEdition(pId: Long)

        fun loadBanners()

        fun chooseDeskEdition(position: Int, deskEditionBean: DeskEditionBean)

        fun loadDeskEditionsByPage(cardNum: Int, platformId: Long)

        fun loadRecordsByPlatform(platformId: Long, platformName: String?)
    }
}
