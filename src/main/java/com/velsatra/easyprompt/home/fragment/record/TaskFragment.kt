/*
 * Hosts two tabs, task records and release records, in a ViewPager2 with a sliding tab strip under
 * an immersive title bar. The starting tab comes from the "index" argument read in onCreate, and
 * the back button pops this fragment.
 */
package com.velsatra.easyprompt.home.fragment.record

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.databinding.FragmentTaskBinding
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.aop.SingleClick
import me.charity.core.base.fragment.BaseViewFragment

@Route(path = "/home/TaskFragment")
class TaskFragment : BaseViewFragment<FragmentTaskBinding>() {
    override fun isCustomLayout(): Boolean = !super.isCustomLayout()
    /**
     * Position of the tab opened first; stays 0 when no arguments are set.
     */
    private var index = 0

    companion object {

        @JvmStatic
        fun newInstance(): TaskFragment {
            return TaskFragment()
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> pop()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            index = it.getInt("index")
        }
    }

    override fun onAfterViewCreated() {

        mBinding.run {
            // Fits the title bar below the status bar and switches the status-bar icons to a dark
            // colour.
            mImmersionBar.titleBar(titleBar).statusBarDarkFont(true).init()
            val titles = listOf(
                "任务记录", "发布记录"
            )

            val adapter = InnerPagerState2Adapter(this@TaskFragment)


            adapter
                .setFragments(
                    listOf(
                        TaskRecordFragment.newInstance(),
                        ReleaseRecordFragment.newInstance()
                    )
                )

            viewPager2.adapter = adapter
            slidingTabLayout.setViewPager(viewPager2, titles)
            // Runs after the adapter and tabs are bound, so a requested position such as 1
            // (release records) selects a page that already exists.
            viewPager2.setCurrentItem(index)
            setClickListeners(ivBack)
        }
    }


}
