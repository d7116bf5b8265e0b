/*
 * Builds the home screen: a looping click-through banner, five shortcut icons, a scrolling marquee
 * of platform records and three tabbed list pages. When the view is created it asks the presenter
 * for six kinds of data, and the results come back through the show callbacks of the banner view
 * contract. Those callbacks fill the views and store the two link URLs that later shortcut clicks
 * read. Shortcut clicks either switch a tab on the parent, which must be a MainFragment, or open a
 * stored URL in the browser. Banner clicks route by the item's type to a community, course or
 * browser page.
 */
package com.velsatra.easyprompt.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ColorUtils
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.DeskEditionBannerBean
import com.velsatra.easyprompt.bean.PlatformRecordBean
import com.velsatra.easyprompt.edition.adapter.DeskEditionBannerAdapter
import com.velsatra.easyprompt.entrance.fragment.MainFragment
import com.velsatra.easyprompt.databinding.FragmentHomeBinding
import com.velsatra.easyprompt.home.fragment.HomeListFragment
import com.velsatra.easyprompt.home.presenter.HomePresenter
import com.velsatra.easyprompt.util.AppLauncher
import app.mvp.task.TaskBannerContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.aop.SingleClick
import me.charity.core.util.ImageLoader

/**
 * 应用视图:首页
 */
@Route(path = "/home/HomeFragment")
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding, TaskBannerContract.TaskBannerView, HomePresenter>(), TaskBannerContract.TaskBannerView {

    /**
     * Set only by showHomeBanners from the first item's url. It stays null until that callback
     * gets a non-empty list, and a click shows a toast while it is null or empty.
     */
    private var soundSynthesisUrl: String? = null
    /**
     * Set only by showPopupBanners, with the same null and empty handling as soundSynthesisUrl.
     */
    private var toolboxUrl: String? = null

    companion object {
        @JvmStatic
        fun create() = HomeFragment()
    }

    /**
     * The casts assume the parent fragment is a MainFragment; any other parent throws
     * ClassCastException.
     */
    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.use_course -> {
                (parentFragment as MainFragment).setCurrentTab(2)
            }
            R.id.iv_sound_synthesis -> {
                if(soundSynthesisUrl.isNullOrEmpty()){
                    showToastText("当前链接不存在")
                }else{
                    AppLauncher.openUrlInBrowser(soundSynthesisUrl)
                }
            }
            R.id.iv_ai_teleprompter -> {
                (parentFragment as MainFragment).selectTab(4)
            }
            R.id.iv_toolbox -> {
                if(toolboxUrl.isNullOrEmpty()){
                    showToastText("当前链接不存在")
                }else{
                    AppLauncher.openUrlInBrowser(toolboxUrl)
                }
            }
            R.id.iv_mutual_powder -> {
                (parentFragment as MainFragment).selectTab(5)
            }
        }
    }

    @SingleClick
    private fun startBrowserFragment(url: String, name: String) {
        // The destination reads the "webUrl" and "webName" keys, so their names must match on both
        // sides.
        navigateToWithBundle("/edition/BrowserViewFragment", bundleOf("webUrl" to url, "webName" to name))
    }

    @SingleClick
    private fun startCommunityFragment(url: String) {
        // The url must be a plain number: toLong throws NumberFormatException on empty or
        // non-numeric text.
        navigateToWithBundle("/community/CommunityDetailsFragment", bundleOf("communityId" to url.toLong()))
    }

    @SingleClick
    private fun startCourseFragment(url: String) {
        navigateToWithBundle("/course/CourseDetailsFragment", bundleOf("courseId" to url.toLong()))
    }

    @SingleClick
    private fun onBannerClick(position: Int) {
        // The position comes from the banner's page click listener and indexes the list last
        // passed to refreshData in showFooterBanners.
        val itemData = mBinding.bannerViewPager.data[position] as DeskEditionBannerBean
        // Any type other than 1, 2 or 3 leaves the click with no effect.
        when (itemData.id_type_int) {
            1 -> startCommunityFragment(itemData.url)
            2 -> startCourseFragment(itemData.url)
            3 -> startBrowserFragment(itemData.url, itemData.name)
        }
    }

    /**
     * Returns the opposite of the base class default.
     */
    override fun isCustomLayout(): Boolean = !super.isCustomLayout()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached by super, so the first load starts here.
        loadData()
    }

    override fun onAfterViewCreated() {

        // init is called last so the title bar padding and dark status-bar icons set above take
        // effect.
        mImmersionBar.apply {
            titleBar(mBinding.titleBar)
            statusBarDarkFont(true)
            init()
        }

        //设置轮播视图
        mBinding.bannerViewPager
            .setAutoPlay(true)
            .setPageStyle(0)
            .setRoundCorner(0)
            .setCanLoop(true)
            .setIndicatorStyle(2)
            .setIndicatorSlideMode(4)
            .setIndicatorSliderColor(ColorUtils.getColor(R.color.white), ColorUtils.getColor(R.color.c_2f6bff))
            .setIndicatorSliderWidth(resources.getDimensionPixelOffset(R.dimen.dp_12))
            .setIndicatorHeight(resources.getDimensionPixelOffset(R.dimen.dp_3))
            .setIndicatorSliderGap(resources.getDimensionPixelOffset(R.dimen.dp_5))
            .setPageMargin(resources.getDimensionPixelOffset(R.dimen.dp_10))
            .setScrollDuration(0)
            .setLifecycleRegistry(lifecycle)
            .setAdapter(DeskEditionBannerAdapter())
            .setOnPageClickListener { _, position ->
                onBannerClick(position)
            }
            .create()

        // Each tab's index is passed to HomeListFragment.newInstance, so page 0, 1 and 2 line up
        // with these titles in order.
        val tabs = listOf("推荐", "播放", "投稿")
        val commonPagers = ArrayList<HomeListFragment>()
        for ((index) in tabs.withIndex()) {
            commonPagers.add(HomeListFragment.newInstance(index))
        }
        // The offscreen limit equals the page count (3), so all three list pages stay created
        // while switching tabs. The tab layout is bound after the adapter is set, so it can read
        // the pages.
        mBinding.apply {
            //ViewPager 页面
            viewPager2.adapter = InnerPagerState2Adapter(this@HomeFragment).apply {
                setFragments(commonPagers)
            }
            //当前页使用预加载
            viewPager2.offscreenPageLimit = commonPagers.size
            //建立关联
            slidingTabLayout.setViewPager(viewPager2, tabs)
        }

        // Registers the five shortcut views so their taps reach onClick.
        setClickListeners(
            mBinding.useCourse,
            mBinding.ivSoundSynthesis,
            mBinding.ivAiTeleprompter,
            mBinding.ivToolbox,
            mBinding.ivMutualPowder
        )
    }

    /**
     * Each request's result arrives later through one of the show callbacks below.
     */
    private fun loadData() {
        mPresenter.run {
            loadFooterBanners()
            loadHomeBanners()
            loadPopupBanners()
            loadTopBanners()
            loadSideBanners()
            loadPlatformRecords()
        }
    }

    override fun showPlatformRecords(list: List<PlatformRecordBean>) {
        val spanUtils = SpanUtils()
        list.forEach { bean ->
            if (bean.title?.contains("充值") == true) {
                val split = bean.title!!.split("充值")
                if (split.size >= 2) {
                    spanUtils.append("　"+split[0]).setForegroundColor(ColorUtils.getColor(R.color.c_ffc366))
                        .append("充值"+split[1]).setForegroundColor(ColorUtils.getColor(R.color.c_333333))
                }
            }
        }
        // The marquee scrolls only when the view is single-line, focusable and scrolls
        // horizontally, with MARQUEE ellipsize. The MAX_VALUE repeat limit keeps the marquee
        // repeating.
        mBinding.tvMarquee.apply {
            text=spanUtils.create()
            setMarqueeRepeatLimit(Integer.MAX_VALUE)
            isFocusable = true
            ellipsize = TextUtils.TruncateAt.MARQUEE
            setSingleLine()
            isFocusableInTouchMode = true
            setHorizontallyScrolling(true)
        }
    }
    /**
     * An empty list leaves toolboxUrl and the current icon unchanged. The first item's image_text
     * is the image, with ic_toolbox as the placeholder.
     */
    override fun showPopupBanners(list: List<DeskEditionBannerBean>) {
        if(list.isNotEmpty()){
            toolboxUrl=list[0].url
            ImageLoader.loadCenterCrop(list[0].image_text, R.drawable.ic_toolbox, mBinding.ivToolbox)
        }
    }

    /**
     * Only the first item is used, and its url is loaded as the image source.
     */
    override fun showSideBanners(list: List<DeskEditionBannerBean>) {
        if(list.isNotEmpty()){
            ImageLoader.loadCenterCrop(list[0].url, R.drawable.ic_ai_teleprompter, mBinding.ivAiTeleprompter)
        }
    }

    override fun showTopBanners(list: List<DeskEditionBannerBean>) {
        if(list.isNotEmpty()){
            ImageLoader.loadCenterCrop(list[0].url, R.drawable.ic_mutual_powder, mBinding.ivMutualPowder)
        }
    }

    override fun showHomeBanners(list: List<DeskEditionBannerBean>) {
        if(list.isNotEmpty()){
            soundSynthesisUrl=list[0].url
            ImageLoader.loadCenterCrop(list[0].image_text, R.drawable.ic_sound_synthesis, mBinding.ivSoundSynthesis)
        }
    }

    /**
     * Replaces all banner pages, so positions in onBannerClick refer to this list.
     */
    override fun showFooterBanners(list: List<DeskEditionBannerBean>) {
        mBinding.bannerViewPager.refreshData(list)
    }
}
