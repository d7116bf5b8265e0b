/*
 * Declares how a DouYin account screen's presenter and view talk. The presenter is asked to bind,
 * page, search, refresh and delete accounts. The view is handed a page, counts, an empty state or
 * an error.
 */
package app.mvp.group

import com.velsatra.easyprompt.bean.DouYinAccountBean
import mvp.BaseView
import mvp.BasePresenter2
import me.charity.core.base.mvp.BasePagingBean

class DouYinAccountContract {
    interface DouYinAccountPresenter : BasePresenter2<DouYinAccountView> {
        fun bindDouYinAccount(qrZl: String?)
        fun loadAccountPage(kw: String?, page: Int, pageNum: Int)
        /**
         * Deletion takes both a nullable String accountId and an Int id.
         */
        fun deleteAccount(accountId: String?, id: Int)
        fun searchAccount(key: String)
        fun refreshAccounts()
    }

    interface DouYinAccountView : BaseView {
        fun showAccountPage(page: BasePagingBean<DouYinAccountBean>)
        fun showAccountCount(qx: Int, wsj: Int)
        fun showAccountEmpty()
        fun hideAccountLoading()
        fun showAccountError(qx: Int)
    }
}
