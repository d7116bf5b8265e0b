package app.contract

import mvp.BasePresenter2
import mvp.BaseView
import com.velsatra.easyprompt.bean.SendCircleBean

import me.charity.core.base.mvp.BasePagingBean

/**
 * 朋友圈合同
 * 包含朋友圈文章列表展示和浏览功能
 */
class CircleContract {

    /**
     * 朋友圈视图接口
     * 处理朋友圈文章列表展示
     */
    interface CircleView : BaseView {
        /**
         * 显示朋友圈文章列表
         * @param page 分页数据对象
         */
        fun showCircleList(page: BasePagingBean<SendCircleBean>?)
    }

    /**
     * 朋友圈数据层接口
     * 负责加载朋友圈文章数据
     */
    interface CirclePresenter : BasePresenter2<CircleView> {
        /**
         * 加载指定页的朋友圈文章
         * @param page 页码
         */
        fun loadCirclePage(page: Int)
    }
}
