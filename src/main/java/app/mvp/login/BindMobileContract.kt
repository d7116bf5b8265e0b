/*
 * Declares mobile binding. The presenter sends a code, binds with a code and openId, or checks a
 * number. The view gets bind info, a dismiss signal or a message.
 */
package app.mvp.login

import com.velsatra.easyprompt.bean.BindMobileInfoBean
import mvp.BaseView
import mvp.BasePresenter2

class BindMobileContract {
    interface BindMobilePresenter : BasePresenter2<BindMobileView> {
        fun sendBindCode(mobile: String?, type: String?)
        fun bindMobile(mobile: String?, smsCode: String?, openId: String?)
        fun checkMobile(mobile: String?)
    }

    interface BindMobileView : BaseView {
        /**
         * The bind info may be null.
         */
        fun showBindInfo(data: BindMobileInfoBean?)
        fun dismissBindDialog()
        fun showBindMessage(message: String)
    }
}
