package app.contract

import mvp.BasePresenter2
import mvp.BaseView
import com.velsatra.easyprompt.bean.MyProfitTeamNumberBean
import com.velsatra.easyprompt.bean.MyTeamListBean
import com.velsatra.easyprompt.bean.ShareAppInfoBean

import me.charity.core.base.mvp.BasePagingBean

/**
 * 团队合同
 * 包含团队列表和团队信息管理
 */
class TeamContract {

    /**
     * 团队视图接口
     * 处理团队列表、数量和分享信息显示
     */
    interface TeamView : BaseView {
        /**
         * 显示团队数量
         * @param number 团队数量信息
         */
        fun showTeamNumber(number: MyProfitTeamNumberBean?)
        
        /**
         * 显示分享信息
         * @param info 分享应用信息
         */
        fun showShareInfo(info: ShareAppInfoBean?)
        
        /**
         * 显示团队列表
         * @param page 分页数据对象
         */
        fun showTeamList(page: BasePagingBean<MyTeamListBean>?)
    }

    /**
     * 团队数据层接口
     * 负责加载团队相关数据
     */
    interface TeamPresenter : BasePresenter2<TeamView> {
        /**
         * 加载团队列表
         * @param page 页码
         * @param size 每页数量
         */
        fun loadTeamList(page: Int, size: Int)
        
        /**
         * 加载分享信息
         */
        fun loadShareInfo()
        
        /**
         * 加载团队数量
         */
        fun loadTeamNumber()
    }
}
