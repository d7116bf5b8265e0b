package app.contract

import mvp.BasePresenter2
import mvp.BaseView
import com.velsatra.easyprompt.bean.MyProfitListBean
import com.velsatra.easyprompt.bean.MyProfitTeamNumberBean

import me.charity.core.base.mvp.BasePagingBean

/**
 * 收益合同
 * 包含收益统计、收益列表和团队信息管理
 */
class ProfitContract {

    /**
     * 收益视图接口
     * 处理收益列表和团队数量显示
     */
    interface ProfitView : BaseView {
        /**
         * 显示收益列表
         * @param page 分页数据对象
         */
        fun showProfitList(page: BasePagingBean<MyProfitListBean>?)
        
        /**
         * 显示团队数量
         * @param number 团队数量信息
         */
        fun showTeamNumber(number: MyProfitTeamNumberBean?)
    }

    /**
     * 收益数据层接口
     * 负责加载收益相关数据
     */
    interface ProfitPresenter : BasePresenter2<ProfitView> {
        /**
         * 加载收益概览
         */
        fun loadProfitSummary()
        
        /**
         * 加载收益列表
         * @param page 页码
         * @param size 每页数量
         */
        fun loadProfitList(page: Int, size: Int)
    }
}
