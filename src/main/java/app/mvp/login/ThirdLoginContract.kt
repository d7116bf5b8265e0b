/*
 * Pairs a presenter that loads third-party login info or logs in by a nullable platform with a
 * view showing the info or a tip.
 */
package app.mvp.login

import com.velsatra.easyprompt.bean.ThirdLoginInfoBean
import mvp.BaseView
import mvp.BasePresenter2

class ThirdLoginContract {
    interface ThirdLoginPresenter : BasePresenter2<ThirdLoginView> {
        fun loadThirdLoginInfo()
        fun thirdLogin(platform: String?)
    }

    interface ThirdLoginView : BaseView {
        fun showThirdLoginInfo(info: ThirdLoginInfoBean?)
        fun showThirdLoginError(tip: String?)
    }
}
