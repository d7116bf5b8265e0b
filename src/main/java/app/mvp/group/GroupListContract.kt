/*
 * Pairs a presenter that loads DouYin steps and submits an account and group name with a view that
 * shows the steps or an empty state.
 */
package app.mvp.group

import com.velsatra.easyprompt.bean.DouYinStepBean
import mvp.BaseView
import mvp.BasePresenter2

class GroupListContract {
    interface GroupListPresenter : BasePresenter2<GroupListView> {
        fun loadDouYinSteps()
        fun submitGroupInfo(account: String?, groupName: String?)
    }

    interface GroupListView : BaseView {
        fun showDouYinSteps(list: List<DouYinStepBean>)
        fun showEmptyState()
    }
}
