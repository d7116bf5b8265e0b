/*
 * Declares the desk edition screen contract. The Presenter loads banners, platform records, single
 * editions, and editions by card number and platform id, either whole, per page or per platform
 * record. It also chooses an edition and submits an order. The View receives the matching lists, a
 * count, a selected position, a refresh stop and VIP check results.
 */
package app.desk

import com.velsatra.easyprompt.bean.CheckVipStateBean
import com.velsatra.easyprompt.bean.DeskEditionBannerBean
import com.velsatra.easyprompt.bean.DeskEditionBean
import com.velsatra.easyprompt.bean.PlatformRecordBean
import mvp.BasePresenter2
import mvp.BaseView

class DeskEditionContract {
    interface View : BaseView {

        fun showBanners(banners: List<DeskEditionBannerBean>?)

        fun showDeskEditions(deskEditions: List<DeskEditionBean>?)

        @Throws(NoSuchMethodException::class)
        fun showVipCheck(checkVipStateBean: CheckVipStateBean, pos: Int, deskEditionBean: DeskEditionBean)

        fun showDeskEditionPage(deskEditionPage: List<DeskEditionBean>?)

        fun showDeskEditionList(deskEditionList: List<DeskEditionBean>?)

        fun showCount(count: Int)

        fun hideRefresh()

        fun showSelected(pos: Int)

        fun showPlatformRecords(records: List<PlatformRecordBean>)

        fun showDeskEditionsWithPage(deskEditions: List<DeskEditionBean>?, currPage: Int, platformId: Long)
    }

    interface Presenter : BasePresenter2<View> {

        fun loadDeskEditions(cardNum: Int, platformId: Long)

        fun loadPlatformRecords()

        fun loadDeskEditionsPage(cardNum: Int, platformId: Long, platRecordId: Long)

        fun loadDeskEdition(pId: Long)

        fun loadDeskEditionList()

        fun loadDeskCards()

        fun loadBanners()

        fun chooseDeskEdition(position: Int, deskEditionBean: DeskEditionBean)

        fun submitOrder(platformRecordId: Long, message: String)

        fun loadDeskEditionsByPage(cardNum: Int, platformId: Long)
    }
}
