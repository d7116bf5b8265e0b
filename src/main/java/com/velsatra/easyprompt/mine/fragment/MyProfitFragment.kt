/*
 * Shows profit records in three tabs. The router-injected tabIndex picks the starting tab, and
 * each tab is a MyProfitListFragment built with a different myProfitType, placed in a pager and
 * linked to a sliding tab strip.
 */
package com.velsatra.easyprompt.mine.fragment

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.databinding.FragmentMyProfitBinding
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.base.fragment.BaseViewFragment
import me.charity.core.util.ImageLoader

@Route(path = "/mine/MyProfitFragment")
class MyProfitFragment : BaseViewFragment<FragmentMyProfitBinding>() {
    /**
     * Filled from the "tabIndex" argument by the generated injector, which keeps the default 0
     * when the argument is absent.
     */
    @Autowired(name = "tabIndex")
    @JvmField
    var tabIndex: Int = 0
    override fun isCustomLayout(): Boolean = !super.isCustomLayout()

    override fun onAfterViewCreated() {
        initImmersionBar()
        ImmersionBar.setTitleBar(this, mBinding.titleBar)
        ImageLoader.loadInto(R.drawable.ic_desk_edition_bg, mBinding.defaultBg)
        mBinding.titleBar.setListener(this)

        initData()
    }

    private fun initData() {
        val list = ArrayList<Fragment>()
        // Types 0, 1 and 2 line up by position with the titles 全部收益, 我的收益 and 团队收益 set below.
        list += ARouter.getInstance().build("/mine/MyProfitListFragment").withInt("myProfitType", 0).navigation() as Fragment
        list += ARouter.getInstance().build("/mine/MyProfitListFragment").withInt("myProfitType", 1).navigation() as Fragment
        list += ARouter.getInstance().build("/mine/MyProfitListFragment").withInt("myProfitType", 2).navigation() as Fragment
        val adapter = InnerPagerState2Adapter(this).apply {
            setFragments(list)
        }
        mBinding.viewPager.run {
            this.adapter = adapter
            offscreenPageLimit = adapter.itemCount
        }

        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, listOf("全部收益", "我的收益", "团队收益"))
        // Set after the strip is linked to the pager, so the chosen index selects one of the three
        // tabs; values outside 0 to 2 are passed through unchecked.
        mBinding.slidingTabLayout.currentTab = tabIndex
    }

    private fun initImmersionBar() {
        mImmersionBar.apply {
            statusBarDarkFont(true)
            titleBar(mBinding.titleBar)
            init()
        }
    }
}
