package app.contract

import mvp.BasePresenter2
import mvp.BaseView
import com.velsatra.easyprompt.bean.ConfigItemBean
import com.velsatra.easyprompt.bean.PlatformRecordBean
import com.velsatra.easyprompt.bean.ShareAppInfoBean
import com.velsatra.easyprompt.bean.UserInfoBean

/**
 * 分享合同
 * 包含分享功能、平台记录和用户信息管理
 */
class ShareContract {

    /**
     * 分享视图接口
     * 处理分享信息、配置和平台记录展示
     */
    interface ShareView : BaseView {
        /**
         * 显示用户信息
         * @param userInfo 用户信息
         */
        fun showUserInfo(userInfo: UserInfoBean?)
        
        /**
         * 显示分享信息
         * @param info 分享应用信息
         */
        fun showShareInfo(info: ShareAppInfoBean?)
        
        /**
         * 显示分享配置
         * @param config 配置项
         */
        fun showShareConfig(config: ConfigItemBean?)
        
        /**
         * 显示平台分享记录
         * @param records 平台记录列表
         */
        fun showPlatformRecords(records: List<PlatformRecordBean>)
    }

    /**
     * 分享数据层接口
     * 负责加载分享相关数据
     */
    interface SharePresenter : BasePresenter2<ShareView> {
        /**
         * 记录分享行为
         */
        fun recordShare()
        
        /**
         * 加载用户信息
         */
        fun loadUserInfo()
        
        /**
         * 加载分享信息
         */
        fun loadShareInfo()
        
        /**
         * 加载平台记录
         */
        fun loadPlatforms()
    }
}
