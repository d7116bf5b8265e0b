/*
 * Declares DouYin video tasks. The presenter pages videos, submits one and audits one. The view
 * receives video data, a count and an audit result.
 */
package app.mvp.task

import com.velsatra.easyprompt.bean.DouYinVideoBean
import com.velsatra.easyprompt.bean.TaskAuditBean
import mvp.BaseView
import mvp.BasePresenter2

class DouYinVideoContract {
    interface DouYinVideoPresenter : BasePresenter2<DouYinVideoView> {
        fun loadVideoPage(page: Int, pageNum: Int)
        /**
         * The three Ints are anchorId, douYinId and dyTime; only videoPath may be null.
         */
        fun submitVideo(anchorId: Int, douYinId: Int, videoPath: String?, dyTime: Int)
        fun auditVideo(xgf: String?, videoId: String?)
    }

    interface DouYinVideoView : BaseView {
        fun showDouYinVideo(data: DouYinVideoBean)
        fun showVideoCount(qx: Int)
        fun showTaskAudit(data: TaskAuditBean)
    }
}
