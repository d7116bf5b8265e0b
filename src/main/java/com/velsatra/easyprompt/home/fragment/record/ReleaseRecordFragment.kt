/*
 * Builds a two-tab pager of release record lists: one ReleaseRecordListFragment per title, created
 * with the title's position, handed to an InnerPagerState2Adapter and bound with the titles to the
 * sliding tab layout.
 */
package com.velsatra.easyprompt.home.fragment.record

import com.velsatra.easyprompt.databinding.FragmentReleaseRecordBinding
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.base.fragment.BaseViewFragment

/**
 * Desc: 投稿播放记录列表页
 */
class ReleaseRecordFragment : BaseViewFragment<FragmentReleaseRecordBinding>() {
    override fun isCustomLayout(): Boolean = !super.isCustomLayout()
    companion object {

        @JvmStatic
        fun newInstance(): ReleaseRecordFragment {
            return ReleaseRecordFragment()
        }
    }

    override fun onAfterViewCreated() {
        val titles = listOf(
            "投稿", "播放"
        )

        val fragments = arrayListOf<ReleaseRecordListFragment>()
        val adapter = InnerPagerState2Adapter(this)

        // Position 0 becomes the first list and position 1 the second; the list fragment itself
        // maps these positions to request types.
        titles.forEachIndexed { index, s ->
            fragments.add(ReleaseRecordListFragment.newInstance(index))
        }
        adapter.setFragments(fragments)

        mBinding.viewPager.adapter = adapter
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, titles)
    }
}
