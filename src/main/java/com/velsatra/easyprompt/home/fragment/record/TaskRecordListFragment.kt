/*
 * Shows one paged list of task records. onCreate stores the request type from the arguments in
 * index, and onViewCreated starts the first presenter load; refresh and load-more gestures call
 * the same loadData. showTaskPager receives each page, replacing the list on page 1 and appending
 * otherwise. Only an empty view is set up; no item clicks are handled.
 */
package com.velsatra.easyprompt.home.fragment.record

import android.view.View
import android.os.Bundle
import androidx.core.os.bundleOf
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.PagerTaskBean
import com.velsatra.easyprompt.bean.TaskPagerBean
import com.velsatra.easyprompt.databinding.FragmentTaskRecordListBinding
import com.velsatra.easyprompt.databinding.ItemDefaultEmptyBinding
import com.velsatra.easyprompt.home.adapter.TaskRecordListAdapter
import com.velsatra.easyprompt.home.presenter.TaskListPresenter
import dagger.hilt.android.AndroidEntryPoint
import app.mvp.task.PagerTaskContract
import javax.inject.Inject
import me.charity.core.util.ImageLoader

/**
 * Desc: 任务记录列表页
 */
@AndroidEntryPoint
class TaskRecordListFragment : Hilt_TaskRecordListFragment<FragmentTaskRecordListBinding, PagerTaskContract.PagerTaskView, TaskListPresenter>(),PagerTaskContract.PagerTaskView {
    @Inject
    lateinit var mAdapter: TaskRecordListAdapter

    /**
     * Request type sent unchanged to the presenter: 1 or 2 when created by TaskRecordFragment, and
     * 0 without arguments.
     */
    private var index = 0

    companion object {
        @JvmStatic
        fun newInstance(type: Int): TaskRecordListFragment {
            val fragment = TaskRecordListFragment()
            val bundle = bundleOf("index" to type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun loadData() {
        // Ten items per page; the page number comes from getPage().
        mPresenter.loadTaskPager(getPage(), 10, index)
    }
    override fun showTaskPager(bean: TaskPagerBean) {
        // Example: a response with current_page 1 replaces any earlier rows, so a pull-to-refresh
        // does not duplicate items, while page 2 is appended.
        if (bean.current_page == 1) {
            mAdapter.setList(bean.data)
            mBinding.smartRefreshLayout.finishRefresh()
        } else {
            // A null page appends an empty list.
            mAdapter.addData(bean.data?: ArrayList())
            mBinding.smartRefreshLayout.finishLoadMore()
        }
        // More pages remain while current_page < last_page, as in the release list.
        mBinding.smartRefreshLayout.setEnableLoadMore(bean.current_page< bean.last_page)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            index = it.getInt("index")
        }
    }
    override fun isCustomLayout(): Boolean = !super.isCustomLayout()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached by super, so the first load starts here.
        loadData()
    }

    override fun onAfterViewCreated() {
        // The empty view is inflated with the RecyclerView as its parent but not attached (false),
        // so the adapter alone decides when it is shown.
        mBinding.recyclerView.adapter = mAdapter
        with(
            ItemDefaultEmptyBinding.bind(
                layoutInflater.inflate(
                    R.layout.item_default_empty,
                    mBinding.recyclerView,
                    false
                )
            )
        ) {
            ImageLoader.loadInto(
                R.drawable.ic_video_material_list_empty,
                emptyImage
            )
            emptyContent.text = "暂无参与数据..."
            mAdapter.setEmptyView(this.root)
        }

        bindRefreshAndLoadMore(mBinding.smartRefreshLayout) {
            loadData()
        }
    }
}
