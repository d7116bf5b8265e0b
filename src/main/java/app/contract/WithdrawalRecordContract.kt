/*
 * Pairs a paged withdrawal-record view with its presenter: loadWithdrawalPage takes a page number,
 * and the view gets a page that may be null.
 */
package app.contract

import mvp.BasePresenter2
import mvp.BaseView
import com.velsatra.easyprompt.bean.WithdrawalRecordBean

import me.charity.core.base.mvp.BasePagingBean

class WithdrawalRecordContract {

    interface WithdrawalRecordView : BaseView {
        fun showWithdrawalRecords(page: BasePagingBean<WithdrawalRecordBean>?)
    }

    interface WithdrawalRecordPresenter : BasePresenter2<WithdrawalRecordView> {
        fun loadWithdrawalPage(page: Int)
    }
}
