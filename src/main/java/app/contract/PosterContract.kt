package app.contract

import mvp.BasePresenter2
import mvp.BaseView
import com.velsatra.easyprompt.bean.PosterMaterialBean

/**
 * 海报合同
 * 包含海报列表展示
 */
class PosterContract {

    /**
     * 海报视图接口
     * 处理海报列表展示回调
     */
    interface PosterView : BaseView {
        /**
         * 显示海报列表
         * @param posters 海报列表
         */
        fun showPosters(posters: List<PosterMaterialBean>?)
    }

    /**
     * 海报数据层接口
     * 负责加载海报数据
     */
    interface PosterPresenter : BasePresenter2<PosterView> {
        /**
         * 加载海报列表
         */
        fun loadPosters()
    }
}
