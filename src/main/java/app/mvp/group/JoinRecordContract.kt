/*
 * Pairs a presenter that pages or searches join records with a view that receives a record page
 * and share data with an optional icon URL.
 */
package app.mvp.group

import com.velsatra.easyprompt.bean.JoinRecordBean
import com.velsatra.easyprompt.bean.ShareAppInfoBean
import mvp.BaseView
import mvp.BasePresenter2
import me.charity.core.base.mvp.BasePagingBean

class JoinRecordContract {
    interface JoinRecordPresenter : BasePresenter2<JoinRecordView> {
        fun loadRecordPage(page: Int, pageNum: Int)
        fun searchRecord(key: String?)
    }

    interface JoinRecordView : BaseView {
        fun showRecordPage(page: BasePagingBean<JoinRecordBean>)
        fun showRecordShare(data: ShareAppInfoBean, iconUrl: String?)
    }
}
