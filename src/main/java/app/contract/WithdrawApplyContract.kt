/*
 * Pairs a withdrawal view with its presenter: the presenter loads user info and config and submits
 * a withdrawal, and the view gets each result through its show method.
 */
package app.contract

import mvp.BasePresenter2
import mvp.BaseView
import com.velsatra.easyprompt.bean.ApplyWithdrawalBean
import com.velsatra.easyprompt.bean.ConfigItemBean
import com.velsatra.easyprompt.bean.UserInfoBean

class WithdrawApplyContract {

    interface WithdrawApplyView : BaseView {
        fun showUserInfo(userInfo: UserInfoBean?)

        fun showConfig(config: ConfigItemBean?)

        /**
         * Unlike the two callbacks above, this result is non-null.
         */
        fun showApplyResult(result: ApplyWithdrawalBean)
    }

    interface WithdrawApplyPresenter : BasePresenter2<WithdrawApplyView> {
        fun loadUserInfo()

        fun requestConfig()

        fun applyWithdrawal(account: String?, type: Int)
    }
}
