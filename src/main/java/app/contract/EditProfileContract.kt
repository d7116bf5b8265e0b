package app.contract

import mvp.BasePresenter2
import mvp.BaseView
import com.velsatra.easyprompt.bean.UserInfoBean

/**
 * 编辑个人信息合同
 * 包含个人资料的查看、编辑和提交功能
 */
class EditProfileContract {

    /**
     * 编辑个人信息视图接口
     * 处理用户信息显示和保存结果回调
     */
    interface EditProfileView : BaseView {
        /**
         * 显示用户信息
         * @param userInfo 用户信息对象
         */
        fun showUserInfo(userInfo: UserInfoBean?)
        
        /**
         * 保存成功回调
         */
        fun onSaveSuccess()
        
        /**
         * 上传成功回调
         */
        fun onUploadSuccess()
    }

    /**
     * 编辑个人信息数据层接口
     * 负责加载和更新用户个人信息
     */
    interface EditProfilePresenter : BasePresenter2<EditProfileView> {
        /**
         * 提交修改后的用户信息
         */
        fun submitProfile()
        
        /**
         * 加载用户信息
         */
        fun loadUserInfo()
        
        /**
         * 更新用户信息
         * @param nickname 昵称
         * @param avatar 头像
         * @param intro 个人简介
         */
        fun updateProfile(nickname: String?, avatar: String?, intro: String?)
    }
}
