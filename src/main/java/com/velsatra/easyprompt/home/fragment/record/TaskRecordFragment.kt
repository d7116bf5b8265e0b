/*
 * Builds the two task-record tabs by creating a TaskRecordListFragment for each title and binding
 * them through an InnerPagerState2Adapter to the ViewPager2 and the sliding tab layout.
 */
package com.velsatra.easyprompt.home.fragment.record

import com.velsatra.easyprompt.databinding.FragmentTaskRecordBinding
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.base.fragment.BaseViewFragment

/**
 * Desc:任务记录列表页
 */
class TaskRecordFragment : BaseViewFragment<FragmentTaskRecordBinding>() {
    override fun isCustomLayout(): Boolean = !super.isCustomLayout()
    companion object {

        fun newInstance(): TaskRecordFragment {
            return TaskRecordFragment()
        }
    }

    override fun onAfterViewCreated() {
        val titles = listOf(
            "播放任务", "投稿任务"
        )

        val fragments = arrayListOf<TaskRecordListFragment>()
        val adapter = InnerPagerState2Adapter(this)
         titles.forEachIndexed { index, s ->
             fragments.add(TaskRecordListFragment.newInstance(index+1))
         }
        adapter.setFragments(fragments)

        mBinding.viewPager2.adapter = adapter
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager2, titles)
    }
}
