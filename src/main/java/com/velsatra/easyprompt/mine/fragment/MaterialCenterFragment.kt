/*
 * Hosts three material pages in a pager with a sliding tab strip. After styling the title bar and
 * background, it builds each page through the router, hands the pages to a state adapter and links
 * the tab titles to the pager.
 */
package com.velsatra.easyprompt.mine.fragment

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.databinding.FragmentMaterialCenterBinding
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.base.fragment.BaseViewFragment
import me.charity.core.util.ImageLoader

/**
 * 素材中心
 */
@Route(path = "/mine/MaterialCenterFragment")
class MaterialCenterFragment : BaseViewFragment<FragmentMaterialCenterBinding>() {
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
        // Each route must resolve to a Fragment; the cast throws if navigation returns null or
        // another type.
        list += ARouter.getInstance().build("/mine/PosterMaterialFragment").navigation() as Fragment
        list += ARouter.getInstance().build("/mine/SendCircleMaterialFragment").navigation() as Fragment
        list += ARouter.getInstance().build("/mine/VideoMaterialFragment").navigation() as Fragment
        val adapter = InnerPagerState2Adapter(this).apply {
            setFragments(list)
        }
        mBinding.viewPager.run {
            this.adapter = adapter
            // With the limit equal to the item count, three here, every page stays loaded once
            // created instead of being rebuilt when swiped away.
            offscreenPageLimit = adapter.itemCount
        }

        // Titles are matched to pages by position, so their order must follow the list built
        // above.
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, listOf("海报", "发圈素材", "视频素材"))
    }

    private fun initImmersionBar() {
        mImmersionBar.apply {
            statusBarDarkFont(true)
            titleBar(mBinding.titleBar)
            init()
        }
    }
}
