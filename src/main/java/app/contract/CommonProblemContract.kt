package app.contract

import mvp.BasePresenter2
import mvp.BaseView
import com.velsatra.easyprompt.bean.CommonProblemBean

import me.charity.core.base.mvp.BasePagingBean

/**
 * 常见问题合同
 * 包含问题列表展示
 */
class CommonProblemContract {

    /**
     * 常见问题视图接口
     * 支持分页显示问题列表
     */
    interface CommonProblemView : BaseView {
        /**
         * 显示问题分页数据
         * @param page 分页数据对象
         */
        fun showProblemPage(page: BasePagingBean<CommonProblemBean>?)
    }

    /**
     * 常见问题数据层接口
     * 负责加载问题列表数据
     */
    interface CommonProblemPresenter : BasePresenter2<CommonProblemView> {
        /**
         * 加载指定页的问题数据
         * @param page 页码
         */
        fun loadProblemPage(page: Int)
    }
}
