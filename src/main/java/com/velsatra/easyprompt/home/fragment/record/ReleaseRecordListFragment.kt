/*
 * Shows one paged list of release records for a tab. newInstance stores the tab position, onCreate
 * turns it into pageType, and onViewCreated starts the first loadData, which refresh and load-more
 * gestures also call. The presenter answers through showPagerDetail, which replaces or appends
 * adapter rows and enables load-more while pages remain. Tapping an item's audit control opens the
 * audit route with that item's ids.
 */
package com.velsatra.easyprompt.home.fragment.record

import android.view.View
import android.os.Bundle
import androidx.core.os.bundleOf
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.PagerTaskBean
import com.velsatra.easyprompt.bean.TaskBean
import com.velsatra.easyprompt.databinding.FragmentReleaseRecordListBinding
import com.velsatra.easyprompt.databinding.ItemDefaultEmptyBinding
import com.velsatra.easyprompt.home.adapter.TaskReleaseListAdapter
import com.velsatra.easyprompt.home.presenter.TaskListPresenter
import dagger.hilt.android.AndroidEntryPoint
import app.mvp.task.PagerTaskContract
import javax.inject.Inject
import me.charity.core.util.ImageLoader

/**
 * Desc: 投稿播放记录列表页
 */
@AndroidEntryPoint
class ReleaseRecordListFragment : Hilt_ReleaseRecordListFragment<FragmentReleaseRecordListBinding, PagerTaskContract.PagerTaskView, TaskListPresenter>(),
    PagerTaskContract.PagerTaskView {
    @Inject
    lateinit var mAdapter: TaskReleaseListAdapter

    /**
     * Request type sent to the presenter: 2 for tab position 0, 1 for any other position, and 0 if
     * no arguments were set.
     */
    private var pageType = 0

    companion object {
        @JvmStatic
        fun newInstance(type: Int): ReleaseRecordListFragment {
            val fragment = ReleaseRecordListFragment()
            val bundle = bundleOf("index" to type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun loadData() {
        // Page size is fixed at 10; the page number comes from getPage().
        mPresenter.loadPagerDetail(getPage(), 10, pageType)
    }
    override fun showPagerDetail(bean: PagerTaskBean) {
        // Page 1 is a fresh load, so the rows are replaced and the refresh animation stopped;
        // later pages are appended and the load-more animation stopped.
        if (bean.current_page == 1) {
            mAdapter.setList(bean.data)
            mBinding.smartRefreshLayout.finishRefresh()
        } else {
            // A null data list appends nothing instead of failing.
            mAdapter.addData(bean.data?: ArrayList())
            mBinding.smartRefreshLayout.finishLoadMore()
        }
        // For example, current_page 2 with last_page 3 keeps load-more on, while page 3 of 3 turns
        // it off.
        mBinding.smartRefreshLayout.setEnableLoadMore(bean.current_page< bean.last_page)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // the first tab requests type 2, the other one type 1
            val index = it.getInt("index")
            if(index ==0){
                pageType = 2
            }else {
                pageType = 1
            }
        }
    }
    override fun isCustomLayout(): Boolean = !super.isCustomLayout()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached by super, so the first load starts here.
        loadData()
    }

    override fun onAfterViewCreated() {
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
            emptyContent.text = "暂无发布数据..."
            mAdapter.setEmptyView(this.root)
        }
        // idx is the adapter position of the clicked item and selects the row whose task id and
        // platform id go to the audit route.
        mAdapter.setOnItemChildClickListener{_,view,idx->
            when(view.id){
                R.id.tv_audit ->{
                    val data = mAdapter.data[idx]
                    navigateToWithBundle("/home/TaskAuditFragment", bundleOf("task_id" to data.id,"task_platform_id" to data.task_platform_id ))

                }
            }
        }
        bindRefreshAndLoadMore(mBinding.smartRefreshLayout) {
                 loadData()
        }
    }
}
