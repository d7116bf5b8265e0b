/*
 * Shows the posts of one category, tabId, in a two-column grid with paging. onAfterViewCreated
 * wires the RecyclerView, the item click and the refresh/load-more binding. initData then triggers
 * a refresh, and each page number the binding asks for goes through onLoadMore to the presenter
 * together with tabId. The presenter answers through showCommunityList, and finishPaging applies
 * that result to the layout and the adapter. Tapping an item opens the details screen with that
 * item's id.
 */
package com.velsatra.easyprompt.community.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velsatra.easyprompt.bean.CommunityListBean
import com.velsatra.easyprompt.community.adapter.CommunityListAdapter
import com.velsatra.easyprompt.community.presenter.CommunityListPresenter
import com.velsatra.easyprompt.databinding.FragmentCommunityListBinding
import app.community.CommunityListContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.aop.SingleClick
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration

/**
 * 社区列表界面
 */
@AndroidEntryPoint
@Route(path = "/community/CommunityListFragment")
class CommunityListFragment : Hilt_CommunityListFragment<FragmentCommunityListBinding, CommunityListContract.View, CommunityListPresenter>(),
    CommunityListContract.View {


    @Inject
    lateinit var communityListAdapter: CommunityListAdapter

    /**
     * Category id sent to the presenter with every page; it stays 0 if nothing fills it.
     */
    @Autowired(name = "tabId")
    @JvmField
    var tabId: Long = 0

    /**
     * Only the position is used; the adapter and view arguments come from the click listener and
     * are ignored.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        startCommunityDetailsFragment(position)
    }

    private fun onLoadMore(page: Int) {
        mPresenter.loadCommunityList(page, tabId)
    }

    @SingleClick
    private fun startCommunityDetailsFragment(position: Int) {
        // The item's id goes under "communityId", the key the details fragment reads for its post.
        navigateToWithBundle(
            "/community/CommunityDetailsFragment",
            bundleOf("communityId" to communityListAdapter.getItem(position).id)
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached by super, so the first load starts here.
        initData()
    }

    private fun initData() {
        mBinding.smartRefreshLayout.autoRefresh()
    }

    /**
     * bean is null after a failed load, because the presenter still calls this method then, so
     * finishPaging also runs on errors.
     */
    override fun showCommunityList(bean: BasePagingBean<CommunityListBean>?) {
        finishPaging(mBinding.smartRefreshLayout, communityListAdapter, bean)
    }

    override fun isCustomLayout(): Boolean {
        return super.isCustomLayout().not()
    }

    override fun onAfterViewCreated() {

        val recyclerView = mBinding.recyclerView
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        recyclerView.adapter = communityListAdapter
        recyclerView.addItemDecoration(GridSpaceItemDecoration(15))
        communityListAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(
                adapter,
                view,
                position
            )
        }

        bindRefreshAndLoadMore(mBinding.smartRefreshLayout) { page ->
            onLoadMore(page)
        }
    }


}
