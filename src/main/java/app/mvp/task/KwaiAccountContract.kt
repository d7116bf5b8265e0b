/*
 * Declares Kwai account handling: bind, page, search, refresh and delete. The view shows account
 * data, a count, an empty state, a hide-loading signal or a refresh.
 */
package app.mvp.task

import com.velsatra.easyprompt.bean.KwaiAccountBean
import mvp.BaseView
import mvp.BasePresenter2

class KwaiAccountContract {
    interface KwaiAccountPresenter : BasePresenter2<KwaiAccountView> {
        fun bindKwaiAccount(qrZl: String?)
        /**
         * Unlike loadAccountPage for DouYin, this page request carries no page-size argument.
         */
        fun loadKwaiPage(kw: String?, page: Int)
        fun searchKwaiAccount(key: String?)
        fun refreshKwaiAccount()
        fun deleteKwaiAccount(accountId: String?)
    }

    interface KwaiAccountView : BaseView {
        fun showKwaiAccount(data: KwaiAccountBean)
        fun showKwaiCount(qx: Int)
        fun showKwaiEmpty()
        fun hideKwaiLoading()
        fun showKwaiRefresh()
    }
}
