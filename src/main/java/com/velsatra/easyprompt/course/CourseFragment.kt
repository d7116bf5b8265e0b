package com.velsatra.easyprompt.course

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.TabInfoBean
import com.velsatra.easyprompt.course.presenter.CourseTabPresenter
import com.velsatra.easyprompt.databinding.FragmentCourseBinding
import dagger.hilt.android.AndroidEntryPoint
import app.course.CourseTabContract
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.util.ImageLoader

/**
 * 课程: one tab per course category from the server, each a paged course list.
 */
@AndroidEntryPoint
@Route(path = "/course/CourseFragment")
class CourseFragment :
    Hilt_CourseFragment<FragmentCourseBinding, CourseTabContract.View, CourseTabPresenter>(),
    CourseTabContract.View {

    override fun isCustomLayout(): Boolean {
        return !super.isCustomLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached by super, so the first load starts here.
        createTitleBar()
    }

    private fun createTitleBar() {
        val immersionBar = mImmersionBar
        immersionBar.titleBar(mBinding.slidingTabLayout)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()

        // The categories are asked for once; a page that already has its tabs keeps them.
        if (mBinding.slidingTabLayout.tabCount == 0) {
            mPresenter.loadCourseTabs()
        }
    }

    override fun showCourseTabs(tabs: List<TabInfoBean>?) {
        // A null list leaves the pager and tab strip as they were.
        if (tabs != null) {
            val titles = ArrayList<String>()
            val fragments = ArrayList<Fragment>()
            for (tabInfoBean in tabs) {
                titles.add(tabInfoBean.name)
                // Each tab gets its own course list, keyed by that category's id.
                val fragment = ARouter.getInstance()
                    .build("/course/CourseListFragment")
                    .withLong("tabId", tabInfoBean.id)
                    .navigation() as Fragment
                fragments.add(fragment)
            }

            val mAdapter = InnerPagerState2Adapter(this).apply {
                setFragmentList(fragments)
            }

            mBinding.viewPager2.apply {
                adapter = mAdapter
                // Every tab's list stays alive while swiping.
                offscreenPageLimit = mAdapter.itemCount.coerceAtLeast(1)
            }

            // Titles and fragments are filled in the same loop, so title i labels page i.
            mBinding.slidingTabLayout.setViewPager(mBinding.viewPager2, titles)
        }
    }

    override fun onAfterViewCreated() {
        // The course tab shares the community tab's header art.
        ImageLoader.loadInto(
            R.drawable.ic_community_bg,
            mBinding.courseBg
        )
    }
}
