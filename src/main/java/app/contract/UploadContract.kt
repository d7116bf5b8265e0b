package app.contract

import mvp.BasePresenter2
import mvp.BaseView
import com.velsatra.easyprompt.bean.UploadCallbackBean
import com.velsatra.easyprompt.bean.UserInfoBean

/**
 * 上传合同
 * 管理文件和头像的上传功能
 */
class UploadContract {

    /**
     * 上传视图接口
     * 处理上传结果和用户信息显示
     */
    interface UploadView : BaseView {
        /**
         * 显示上传结果
         * @param result 上传回调结果
         */
        fun showUploadResult(result: UploadCallbackBean)
        
        /**
         * 上传开始回调
         */
        fun onUploadStart()
        
        /**
         * 显示用户信息
         * @param userInfo 用户信息
         */
        fun showUserInfo(userInfo: UserInfoBean)
    }

    /**
     * 上传数据层接口
     * 负责处理文件和头像的上传业务逻辑
     */
    interface UploadPresenter : BasePresenter2<UploadView> {
        /**
         * 上传文件
         * @param path 文件路径
         */
        fun uploadFile(path: String?)
        
        /**
         * 上传头像
         * @param path 头像文件路径
         */
        fun uploadAvatar(path: String?)
        
        /**
         * 取消上传
         */
        fun cancelUpload()
    }
}
