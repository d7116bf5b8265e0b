package app.contract

import mvp.BasePresenter2
import mvp.BaseView
import com.velsatra.easyprompt.bean.VideoMaterialBean

import me.charity.core.base.mvp.BasePagingBean

/**
 * 视频合同
 * 定义视频视图和视频Presenter的通信接口
 */

class VideoContract {

    /**
     * 视频视图接口
     * 使用BasePagingBean来处理分页数据
     */
    interface VideoView2 : BaseView {
        /**
         * 显示视频列表（使用分页数据）
         * @param page 分页数据对象
         */
        fun showVideoList(page: BasePagingBean<VideoMaterialBean>?)
    }

    /**
     * 视频数据层接口
     * 负责处理视频数据的获取和业务逻辑
     */
    interface VideoPresenter : BasePresenter2<VideoView2> {

        /**
         * 加载视频分页数据
         * @param page 页码
         */
        fun loadVideoPage(page: Int)
    }
}
