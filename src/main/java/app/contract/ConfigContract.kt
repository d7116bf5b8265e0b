package app.contract

import mvp.BasePresenter2
import mvp.BaseView
import com.velsatra.easyprompt.bean.ConfigItemBean

/**
 * 配置合同
 * 管理应用配置信息的加载和显示
 */
class ConfigContract {

    /**
     * 配置视图接口
     * 显示应用配置信息
     */
    interface ConfigView : BaseView {
        /**
         * 显示配置信息
         * @param config 配置项
         */
        fun showConfig(config: ConfigItemBean?)
    }

    /**
     * 配置数据层接口
     * 负责加载应用配置
     */
    interface ConfigPresenter : BasePresenter2<ConfigView> {
        /**
         * 加载配置信息
         */
        fun loadConfig()
    }
}
