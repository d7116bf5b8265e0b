/*
 * Shows a paged list of profit records with a summary amount on top, where myProfitType picks both
 * the heading and which commission figure is shown. onAfterViewCreated sets the heading, wires the
 * adapter and its empty view, and binds refresh and load-more to loadProfitList. It calls initData
 * last, which asks for the summary and triggers the first page load. The presenter answers through
 * showProfitList, which hands the page to finishPaging, and through showTeamNumber, which fills in
 * the amount.
 */
package com.velsatra.easyprompt.mine.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.contract.ProfitContract
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.MyProfitListBean
import com.velsatra.easyprompt.bean.MyProfitTeamNumberBean
import com.velsatra.easyprompt.databinding.FragmentMyProfitListBinding
import com.velsatra.easyprompt.databinding.ItemDefaultEmptyBinding
import com.velsatra.easyprompt.mine.adapter.MyProfitListAdapter
import com.velsatra.easyprompt.mine.presenter.MyProfitPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.util.ImageLoader

/**
 * 收益明细
 */
@Route(path = "/mine/MyProfitListFragment")
@AndroidEntryPoint
class MyProfitListFragment :
    Hilt_MyProfitListFragment<FragmentMyProfitListBinding, ProfitContract.ProfitView, MyProfitPresenter>(),
    ProfitContract.ProfitView {

    /**
     * Read from the route argument myProfitType and defaults to 0 (all profit) when none is given.
     * Values 1 and 2 select own and team profit.
     */
    @JvmField
    @Autowired(name = "myProfitType")
    var myProfitType: Int = 0

    @Inject
    lateinit var myProfitListAdapter: MyProfitListAdapter

    private fun initData() {
        // presenter
        mPresenter.loadProfitSummary() // 收益汇总
        // autoRefresh fires the refresh callback bound in onAfterViewCreated, so the first page
        // arrives through loadProfitList. That callback must already be bound, which is why
        // initData runs after it.
        mBinding.smartRefreshLayout.autoRefresh()
    }

    override fun isCustomLayout(): Boolean = !super.isCustomLayout()

    override fun onAfterViewCreated() {

        // Only 0 and 1 have their own headings; any other value, such as 2, shows the team
        // heading.
        when (myProfitType) {
            0 -> mBinding.profitName.text = "全部收益"
            1 -> mBinding.profitName.text = "我的收益"
            else -> mBinding.profitName.text = "团队收益"
        }

        // adapter
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = myProfitListAdapter

            myProfitListAdapter.setEmptyView(ItemDefaultEmptyBinding.bind(layoutInflater.inflate(R.layout.item_default_empty, this, false)).apply {
                ImageLoader.loadInto(R.drawable.ic_my_profit_list_empty, emptyImage)
                emptyContent.text = "暂无收益..."
            }.root)
        }

        // paging
        bindRefreshAndLoadMore(mBinding.smartRefreshLayout) { // refresh & load more
            // it is the paging argument supplied by bindRefreshAndLoadMore, and the same type goes
            // with every page request, whether refresh or load-more.
            mPresenter.loadProfitList(it, myProfitType)
        }
        initData()
    }

    override fun showProfitList(bean: BasePagingBean<MyProfitListBean>?) {
        finishPaging(mBinding.smartRefreshLayout, myProfitListAdapter, bean)
    }

    override fun showTeamNumber(bean: MyProfitTeamNumberBean?) {
        // Nothing is written when the bean or its commissioninfo is null. Type 0, 1 or 2 picks
        // total, own or team commission.
        bean?.commissioninfo?.run {
            when (myProfitType) {
                0 -> mBinding.profit.text = "${total_commission_price}"
                1 -> mBinding.profit.text = "${my_commission_price}"
                2 -> mBinding.profit.text = "${my_team_price}"
            }
        }
    }

}
