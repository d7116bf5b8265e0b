package app.contract

import mvp.BasePresenter2
import mvp.BaseView
import com.velsatra.easyprompt.bean.ConfigItemBean
import com.velsatra.easyprompt.bean.UpdateInfoBean

/**
 * 更新合同
 * 管理应用更新检查和版本信息
 */
class UpdateContract {

    /**
     * 更新视图接口
     * 处理更新检查结果和开始更新的回调
     */
    interface UpdateView : BaseView {
        /**
         * 显示更新信息
         * @param info 更新信息
         */
        fun showUpdateInfo(info: UpdateInfoBean?)
        
        /**
         * 更新开始回调
         */
        fun onUpdateStart()
        
        /**
         * 显示配置信息
         * @param config 配置项
         */
        fun showConfig(config: ConfigItemBean?)
    }

    /**
     * 更新数据层接口
     * 负责检查更新和下载更新包
     */
    interface UpdatePresenter : BasePresenter2<UpdateView> {
        /**
         * 检查应用更新
         */
        fun checkUpdate()
        
        /**
         * 加载配置信息
         */
        fun loadConfig()
        
        /**
         * 下载更新包
         */
        fun downloadUpdate()
    }
}
