/*
 * Shows a community screen with a row of tabs over a swipeable pager, one list page per tab. After
 * the view is created, it sets up the status bar around the tab strip and asks the presenter for
 * tabs only while the strip is still empty. The presenter answers through showTabs. showTabs
 * builds one routed list fragment per tab and hands pages and titles to the pager and the tab
 * strip in the same order. The background image is loaded separately in onAfterViewCreated.
 */
package com.velsatra.easyprompt.community

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.TabInfoBean
import com.velsatra.easyprompt.community.presenter.CommunityTabPresenter
import com.velsatra.easyprompt.databinding.FragmentCommunityBinding
import dagger.hilt.android.AndroidEntryPoint
import app.community.TabContract
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.util.ImageLoader

@AndroidEntryPoint
@Route(path = "/community/CommunityFragment")
class CommunityFragment : Hilt_CommunityFragment<FragmentCommunityBinding, TabContract.View, CommunityTabPresenter>(),
    TabContract.View {

    override fun isCustomLayout(): Boolean {
        // Returns the opposite of whatever the base class reports, so this screen takes the other
        // layout mode from the default.
        return !super.isCustomLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached by super, so the first load starts here.
        createTitleBar()
    }

    private fun createTitleBar() {
        // titleBar pads the tab strip by the status bar height so the tabs sit below it, and dark
        // font gives dark status icons. Nothing takes effect until init runs.
        val immersionBar = mImmersionBar
        immersionBar.titleBar(mBinding.slidingTabLayout)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()

        // 检查TabLayout是否为空，确保只在需要时加载Tabs
        if (mBinding.slidingTabLayout.tabCount == 0) {
            mPresenter.loadTabs()
        }
    }

    override fun showTabs(tabs: List<TabInfoBean>?) {
        // A null list leaves the pager and tabs untouched. An empty list installs an adapter with
        // no pages.
        if (tabs != null) {
            val titles = ArrayList<String>()
            val fragments = ArrayList<Fragment>()
            for (tabInfoBean in tabs) {
                titles.add(tabInfoBean.name)

                // The cast requires the route to resolve to a Fragment. Each page receives its
                // tab's id under the key tabId.
                val fragment = ARouter.getInstance()
                    .build("/community/CommunityListFragment")
                    .withLong("tabId", tabInfoBean.id)
                    .navigation() as Fragment

                fragments.add(fragment)
            }

            val mAdapter = InnerPagerState2Adapter(this).apply {
                setFragmentList(fragments)
            }

            mBinding.viewPager2.apply {
                adapter = mAdapter
                // The limit equals the page count (at least one, as the pager requires), so every
                // tab's fragment stays alive while swiping (five tabs keep five pages).
                offscreenPageLimit = mAdapter.itemCount.coerceAtLeast(1)
            }

            // This is bound after the adapter is set, and titles and fragments were filled in the
            // same loop, so title i labels page i.
            mBinding.slidingTabLayout.setViewPager(mBinding.viewPager2, titles)
        }
    }


    override fun onAfterViewCreated() {
        ImageLoader.loadInto(
            R.drawable.ic_community_bg,
            mBinding.communityBg
        )
    }


}
