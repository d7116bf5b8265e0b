/*
 * Declares login by password or by code, plus captcha loading. The view is shown the captcha, a
 * nullable result or a nullable error message.
 */
package app.mvp.login

import com.velsatra.easyprompt.bean.LoginBean
import mvp.BaseView
import mvp.BasePresenter2

class LoginContract {
    interface LoginPresenter : BasePresenter2<LoginView> {
        fun loadCaptcha()
        fun loginWithPassword(username: String?, password: String?)
        fun loginWithCode(verifyCode: String?)
    }

    interface LoginView : BaseView {
        /**
         * showCaptcha takes no data.
         */
        fun showCaptcha()
        fun showLoginResult(result: LoginBean?)
        fun showLoginError(message: String?)
    }
}
