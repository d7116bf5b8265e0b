package app.contract

import mvp.BasePresenter2
import mvp.BaseView

/**
 * 账户合同
 * 管理账户相关监听事件和回调
 */
class AccountContract {

    /**
     * 账户视图接口
     * 处理登录成功等回调
     */
    interface AccountView : BaseView {
        /**
         * 登录成功回调
         */
        fun onLoginSuccess()
    }

    /**
     * 账户数据层接口
     * 负责账户相关业务处理
     */
    interface AccountPresenter : BasePresenter2<AccountView> {
        /**
         * 发送短信验证码
         * @param phone 手机号码
         */
        fun sendSmsCode(phone: String?)
    }
}
