/*
 * Hosts three team lists in a ViewPager under a sliding tab bar. Each page is a MyTeamListFragment
 * created through the router. onAfterViewCreated styles the status bar around the title bar, loads
 * the background image and registers this fragment as the title bar listener. It then calls
 * initData to build the pages and attach the tabs.
 */
package com.velsatra.easyprompt.mine.fragment

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.databinding.FragmentMyTeamBinding
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.base.fragment.BaseViewFragment
import me.charity.core.util.ImageLoader

/**
 * 我的团队
 */
@Route(path = "/mine/MyTeamFragment")
class MyTeamFragment : BaseViewFragment<FragmentMyTeamBinding>() {

    private fun initData() {
        // viewPager
        InnerPagerState2Adapter(this).apply {
            setFragments(ArrayList<Fragment>().apply {
                // The extra is named myProfitType because MyTeamListFragment reads that key into
                // myTeamType. Values 1, 2 and 3 are my team, direct team and indirect team, in the
                // same order as the tab titles set below.
                add(ARouter.getInstance().build("/mine/MyTeamListFragment").withInt("myProfitType", 1).navigation() as Fragment) // 我的团队
                add(ARouter.getInstance().build("/mine/MyTeamListFragment").withInt("myProfitType", 2).navigation() as Fragment) // 直接团队
                add(ARouter.getInstance().build("/mine/MyTeamListFragment").withInt("myProfitType", 3).navigation() as Fragment) // 间接团队
            })
            mBinding.viewPager.run {
                adapter = this@apply
                // The limit equals the item count (3), so all pages stay alive and switching tabs
                // does not recreate their views and repeat their initial loads.
                offscreenPageLimit = itemCount
            }
        }

        // tabLayout
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, listOf("我的团队", "直接团队", "间接团队"))
    }

    private fun initImmersionBar() {
        mImmersionBar.run {
            statusBarDarkFont(true)
            titleBar(mBinding.titleBar)
            init()
        }
    }

    override fun isCustomLayout(): Boolean = !super.isCustomLayout()

    override fun onAfterViewCreated() {
        initImmersionBar()
        ImmersionBar.setTitleBar(this, mBinding.titleBar)

        // background
        ImageLoader.loadInto(R.drawable.ic_desk_edition_bg, mBinding.defaultBg)

        // titleBar
        mBinding.titleBar.setOnTitleBarListener(this)
        initData()
    }

}
