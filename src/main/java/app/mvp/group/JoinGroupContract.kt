/*
 * Declares a join-group flow. The presenter joins, loads detail, checks a code or shares, each
 * keyed by a nullable payTxt. The view shows the detail, share data, an empty state or an Int
 * status code.
 */
package app.mvp.group

import com.velsatra.easyprompt.bean.JoinGroupDetailBean
import com.velsatra.easyprompt.bean.ShareAppInfoBean
import mvp.BaseView
import mvp.BasePresenter2

class JoinGroupContract {
    interface JoinGroupPresenter : BasePresenter2<JoinGroupView> {
        /**
         * payType is an Int here, whereas PaymentContract passes payType as a String.
         */
        fun joinGroup(payTxt: String?, accountStr: String?, payType: Int)
        fun loadJoinDetail(payTxt: String?)
        fun checkJoinCode(payTxt: String?)
        fun shareGroup(payTxt: String?)
    }

    interface JoinGroupView : BaseView {
        fun showJoinDetail(detail: JoinGroupDetailBean)
        fun showJoinShare(data: ShareAppInfoBean, payTxt: String?)
        fun showJoinEmpty()
        fun showJoinStatus(code: Int)
    }
}
