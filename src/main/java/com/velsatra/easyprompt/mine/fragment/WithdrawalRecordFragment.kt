/*
 * Shows the user's withdrawal records in a paged list with pull-to-refresh. onAfterViewCreated
 * sets up the list and an empty-state view, then binds refresh and load-more to the presenter's
 * loadWithdrawalPage, passing it the value the helper supplies. Finally it starts an automatic
 * refresh. Results come back through showWithdrawalRecords, which hands the page, the layout and
 * the adapter to finishPaging.
 */
package com.velsatra.easyprompt.mine.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import app.contract.WithdrawalRecordContract
import com.alibaba.android.arouter.facade.annotation.Route
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.WithdrawalRecordBean
import com.velsatra.easyprompt.databinding.FragmentWithdrawalRecordBinding
import com.velsatra.easyprompt.databinding.ItemDefaultEmptyBinding
import com.velsatra.easyprompt.mine.adapter.WithdrawalRecordAdapter
import com.velsatra.easyprompt.mine.presenter.WithdrawalPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.util.ImageLoader

/**
 * 我的-提现记录
 */
@AndroidEntryPoint
@Route(path = "/mine/WithdrawalRecordFragment")
class WithdrawalRecordFragment :
    Hilt_WithdrawalRecordFragment<FragmentWithdrawalRecordBinding, WithdrawalRecordContract.WithdrawalRecordView, WithdrawalPresenter>(),
    WithdrawalRecordContract.WithdrawalRecordView {

    @Inject
    lateinit var withdrawalRecordAdapter: WithdrawalRecordAdapter

    override fun getTitleText(): String {
        return "提现记录"
    }

    /**
     * A null bean is passed on to finishPaging as it is.
     */
    override fun showWithdrawalRecords(bean: BasePagingBean<WithdrawalRecordBean>?) {
        finishPaging(mBinding.smartRefreshLayout, withdrawalRecordAdapter, bean)
    }

    private fun initData() {
        mBinding.smartRefreshLayout.autoRefresh()
    }

    override fun onAfterViewCreated() {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = withdrawalRecordAdapter
            // Shown by the adapter in place of rows, with its own image and the text "暂无提现记录...".
            withdrawalRecordAdapter.setEmptyView(
                ItemDefaultEmptyBinding.bind(
                    layoutInflater.inflate(
                        R.layout.item_default_empty, mBinding.recyclerView, false
                    )
                ).apply {
                    ImageLoader.loadInto(R.drawable.ic_my_profit_list_empty, emptyImage)
                    emptyContent.text = "暂无提现记录..."
                }.root
            )
        }
        // The lambda's argument is passed straight to the presenter as the page to load.
        bindRefreshAndLoadMore(mBinding.smartRefreshLayout) {
            mPresenter.loadWithdrawalPage(it)
        }
        // Called after the binding, so the automatic refresh runs the loader bound above.
        initData()
    }

}
