package app.contract

import mvp.BasePresenter2
import mvp.BaseView
import com.velsatra.easyprompt.bean.CommonProblemBean
import com.velsatra.easyprompt.bean.ConfigItemBean

/**
 * 帮助合同
 * 包含帮助问题展示和详情查看功能
 */
class HelpContract {

    /**
     * 帮助视图接口
     * 处理问题详情和配置信息显示
     */
    interface HelpView : BaseView {
        /**
         * 显示问题详情
         * @param problem 问题详情
         */
        fun showProblemDetail(problem: CommonProblemBean?)
        
        /**
         * 显示配置信息
         * @param config 配置项
         */
        fun showConfig(config: ConfigItemBean?)
    }

    /**
     * 帮助数据层接口
     * 负责加载帮助相关数据
     */
    interface HelpPresenter : BasePresenter2<HelpView> {
        /**
         * 加载问题列表
         */
        fun loadProblems()
        
        /**
         * 加载问题详情
         * @param id 问题ID
         */
        fun loadProblemDetail(id: Long)
    }
}
