/*
 * Declares the presenter and view for a group detail screen. The presenter loads detail, banners
 * and paged groups, refreshes, or searches by a nullable key. The view receives config, share
 * info, a banner list, a group page and a send status.
 */
package app.mvp.group

import com.velsatra.easyprompt.bean.ConfigItemBean
import com.velsatra.easyprompt.bean.DeskEditionBannerBean
import com.velsatra.easyprompt.bean.GroupBean
import com.velsatra.easyprompt.bean.SendGroupStatusBean
import com.velsatra.easyprompt.bean.ShareAppInfoBean
import mvp.BaseView
import mvp.BasePresenter2
import me.charity.core.base.mvp.BasePagingBean

class GroupDetailContract {
    interface GroupDetailPresenter : BasePresenter2<GroupDetailView> {
        fun loadGroupDetail()
        fun loadGroupBanner()
        fun refreshGroup()
        fun searchGroup(key: String?)
        fun loadGroupPage(page: Int, pageNum: Int)
    }

    interface GroupDetailView : BaseView {
        fun showGroupConfig(config: ConfigItemBean)
        fun showShareInfo(info: ShareAppInfoBean, iconUrl: String?)
        fun showBannerList(banners: List<DeskEditionBannerBean>)
        /**
         * The page is nullable here, unlike the other paged views, so an implementation must
         * handle a null page.
         */
        fun showGroupPage(page: BasePagingBean<GroupBean>?)
        /**
         * Only linkTitle is non-null; status and iconUrl may arrive as null.
         */
        fun showSendStatus(status: SendGroupStatusBean?, linkTitle: String, iconUrl: String?)
    }
}
