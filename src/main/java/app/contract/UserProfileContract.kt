package app.contract

import mvp.BasePresenter2
import mvp.BaseView
import com.velsatra.easyprompt.bean.UserInfoBean

/**
 * 用户资料合同
 * 包含用户个人资料展示和管理功能
 */
class UserProfileContract {

    /**
     * 用户资料视图接口
     * 处理用户个人资料显示
     */
    interface UserProfileView : BaseView {
        /**
         * 显示用户信息
         * @param userInfo 用户信息对象
         */
        fun showUserInfo(userInfo: UserInfoBean?)
    }

    /**
     * 用户资料数据层接口
     * 负责加载用户个人资料
     */
    interface UserProfilePresenter : BasePresenter2<UserProfileView> {
        /**
         * 加载用户信息
         */
        fun loadUserInfo()
    }
}
