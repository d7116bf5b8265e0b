/*
 * Shows one page-by-page list of tasks, chosen by the index handed to newInstance. onCreate reads
 * that index back from the arguments, and onViewCreated starts the first request through the
 * presenter. The presenter answers through showPagerTask, which either replaces the list or
 * appends to it, depending on the page returned. Refresh and load-more both call loadData again,
 * and tapping a row opens the task detail screen with that row's id.
 */
package com.velsatra.easyprompt.home.fragment

import android.view.View
import android.os.Bundle
import androidx.core.os.bundleOf
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.PagerTaskBean
import com.velsatra.easyprompt.databinding.FragmentHomeListBinding
import com.velsatra.easyprompt.databinding.ItemDefaultEmptyBinding
import com.velsatra.easyprompt.home.adapter.HomeListAdapter
import com.velsatra.easyprompt.home.presenter.HomePresenter
import app.mvp.task.TaskBannerContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import me.charity.core.util.ImageLoader

@AndroidEntryPoint
class HomeListFragment : Hilt_HomeListFragment<FragmentHomeListBinding, TaskBannerContract.TaskBannerView, HomePresenter>(), TaskBannerContract.TaskBannerView {
    companion object {
        @JvmStatic
        fun newInstance(index: Int): HomeListFragment {
            // The index travels in the arguments bundle rather than a constructor, because the
            // framework restores arguments when it recreates the fragment.
            return HomeListFragment().apply {
                arguments = bundleOf("index" to index)
            }
        }
    }

    @Inject
    lateinit var mAdapter: HomeListAdapter

    /**
     * Stays 0 when the fragment was created without arguments.
     */
    private var index = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            index = it.getInt("index")
        }
    }

    private fun loadData() {
        // Asks for 10 items of the page that getPage() reports, for this fragment's index.
        mPresenter.loadPagerTask(index, getPage(), 10)
    }

    override fun showPagerTask(bean: PagerTaskBean) {
        // Page 1 counts as a refresh, so the list is replaced; any other page is appended, with
        // null data treated as an empty list.
        if (bean.current_page == 1) {
            mAdapter.setList(bean.data)
            mBinding.refreshLayout.finishRefresh()
        } else {
            mAdapter.addData(bean.data ?: arrayListOf())
            mBinding.refreshLayout.finishLoadMore()
        }
        // Load-more stays on only while pages remain: page 2 of 3 leaves it enabled, page 3 of 3
        // turns it off.
        mBinding.refreshLayout.setEnableLoadMore(bean.current_page < bean.last_page)
    }

    override fun isCustomLayout(): Boolean = !super.isCustomLayout()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached by super, so the first load starts here.
        loadData()
    }

    override fun onAfterViewCreated() {
        mBinding.recyclerView.adapter = mAdapter

        // The list is passed as the parent so the empty view gets matching layout params, while
        // false leaves attaching it to the adapter.
        ItemDefaultEmptyBinding.bind(layoutInflater.inflate(R.layout.item_default_empty, mBinding.recyclerView, false)).also { item ->
            ImageLoader.loadInto(R.drawable.ic_video_material_list_empty, item.emptyImage)
            item.emptyContent.setText("暂无数据...")
            mAdapter.setEmptyView(item.root)
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val id = mAdapter.data[position].id
            navigateToWithBundle("/home/TaskDetailFragment", bundleOf("task_id" to id))
        }

        bindRefreshAndLoadMore(mBinding.refreshLayout) { loadData() }
    }
}
