/*
 * Shows the group-buy page: a looping banner, a paged list of groups, and buttons to start a
 * group, open join records or switch tabs. The fragment asks SendGroupPresenter for data in
 * onPageRefresh and each time it shows, and the GroupDetailView callbacks below fill the views
 * with the answers. Share info is kept in shareAppInfo once showShareInfo receives it without a
 * share tag. Until then, a share click asks the presenter with a tag, and showShareInfo finishes
 * that share. Screens opened with request code 1000 reload page 1 when they return RESULT_OK.
 */
package com.velsatra.easyprompt.group_buy

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.ConfigItemBean
import com.velsatra.easyprompt.bean.DeskEditionBannerBean
import com.velsatra.easyprompt.bean.GroupBean
import com.velsatra.easyprompt.bean.SendGroupStatusBean
import com.velsatra.easyprompt.bean.ShareAppInfoBean
import com.velsatra.easyprompt.databinding.FragmentGroupBuyBinding
import com.velsatra.easyprompt.edition.adapter.DeskEditionBannerAdapter
import com.velsatra.easyprompt.entrance.fragment.MainFragment
import com.velsatra.easyprompt.frame.popup.MessagePopup
import com.velsatra.easyprompt.group_buy.adapter.GroupBuyAdapter
import com.velsatra.easyprompt.group_buy.presenter.SendGroupPresenter
import com.velsatra.easyprompt.util.PopupHelper
import com.velsatra.easyprompt.util.UserSettings
import com.zhpan.bannerview.BannerViewPager
import app.mvp.group.GroupDetailContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.util.ImageLoader
import me.charity.third.base.ShareHelper
import me.charity.wx.share.ShareInfo
import me.charity.wx.share.WxShare
import i4.ShareCallback
import com.blankj.utilcode.util.AppUtils
import java.util.Collections
import javax.inject.Inject

/**
 * 拼课.
 */
@AndroidEntryPoint//Hilt注解，添加此注解的Fragment/Activity能被Hilt管理
@Route(path = "/join_buy/JoinBuyFragment")
class GroupBuyFragment : Hilt_GroupBuyFragment<FragmentGroupBuyBinding, GroupDetailContract.GroupDetailView, SendGroupPresenter>(),GroupDetailContract.GroupDetailView {
    companion object {
        @JvmStatic
        fun newInstance(): GroupBuyFragment {
            return GroupBuyFragment()
        }
    }

    /**
     * Injected by Hilt. Its data list is what onItemClick indexes and what initStatusBarAndLoad
     * checks for emptiness.
     */
    @Inject
    lateinit var mAdapter: GroupBuyAdapter

    /**
     * Null until showShareInfo's fallback branch stores a bean. While it is null, the three share
     * icons in a list item ask the presenter instead of sharing directly.
     */
    private var shareAppInfo: ShareAppInfoBean? = null
    /**
     * Assigned in onAfterViewCreated. bannerClick and showBannerList both read it, so that method
     * must have run before either is called.
     */
    private lateinit var mBannerViewPager: BannerViewPager<DeskEditionBannerBean>


    /**
     * Main-looper handler for the delayed app launches, so launchAppByPackage runs on the main
     * thread after each delay.
     */
    private val handler = Handler(Looper.getMainLooper())


    /**
     * Returns the opposite of the base class's answer.
     */
    override fun isCustomLayout(): Boolean {
        return !super.isCustomLayout()
    }

    /**
     * Passed to ShareHelper.share in shareToWeChat. A null error message falls back to a fixed
     * failure text, and a cancel shows nothing.
     */
    private val shareListener = object : ShareCallback {
        override fun onError(platform: Int, message: String?) {
            showToastText(message ?: "分享失败")
        }

        override fun onSuccess() {
            showToast("分享成功")
        }

        override fun onCancel() {
        }
    }


    @SingleClick
    private fun startCourseFragment(url: String) {
        // courseId is parsed from url with toLong, so url must be a decimal integer string or
        // NumberFormatException is thrown.
        navigateToWithBundle(
            "/course/CourseDetailsFragment",
            bundleOf("courseId" to url.toLong())
        )
    }

    @SingleClick
    private fun startBrowserFragment(url: String, name: String) {
        navigateToWithBundle(
            "/edition/BrowserViewFragment", bundleOf(
                "webUrl" to url,
                "webName" to name
            )
        )
    }

    @SingleClick
    private fun startCommunityFragment(url: String) {
        // The same numeric rule as in startCourseFragment applies to the communityId extra.
        navigateToWithBundle(
            "/community/CommunityDetailsFragment",
            bundleOf("communityId" to url.toLong())
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached by super, so refresh is enabled and the page's first loads start here.
        setRefreshEnabled()
        onPageRefresh()
    }

    /**
     * Each time the tab shows: status bar, then the list (or the login screen once).
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        initStatusBarAndLoad()
    }

    override fun onAfterViewCreated() {
        // The !! throws if the layout has no banner_view_pager. The page-click listener passes
        // only the position on to bannerClick.
        mBinding.root.findViewById<BannerViewPager<DeskEditionBannerBean>>(R.id.banner_view_pager)!!.also {
            mBannerViewPager = it
            mBannerViewPager.setAutoPlay(true)
                .setPageStyle(0)
                .setRoundCorner(0)
                .setCanLoop(true)
                .setIndicatorStyle(2)
                .setIndicatorSlideMode(4)
                .setIndicatorSliderColor(
                    ColorUtils.getColor(R.color.white),
                    ColorUtils.getColor(R.color.c_ffa401)
                )
                .setIndicatorSliderWidth(
                    resources.getDimensionPixelOffset(R.dimen.dp_5),
                    resources.getDimensionPixelOffset(R.dimen.dp_5)
                )
                .setIndicatorHeight(resources.getDimensionPixelOffset(R.dimen.dp_5))
                .setIndicatorSliderGap(resources.getDimensionPixelOffset(R.dimen.dp_7))
                .setPageMargin(resources.getDimensionPixelOffset(R.dimen.dp_15))
                .setScrollDuration(0)
                .setLifecycleRegistry(lifecycle)
                .setAdapter(DeskEditionBannerAdapter())
                .setOnPageClickListener { _, position -> bannerClick(position) }
                .create()
        }
        mBinding.recyclerView.also {
            it.adapter = mAdapter
            it.layoutManager = LinearLayoutManager(it.context)
        }
        // Child clicks inside list items reach onItemClick with the adapter position, and the
        // clicked view's id picks the action there.
        mAdapter.setOnItemChildClickListener { _, view, position -> onItemClick(view, position) }
        mBinding.smartRefreshLayout.also {
            // The callback ignores its argument and loads the current page from getPage with a
            // page size of 10.
            bindRefreshAndLoadMore(it) { _ ->
                mPresenter.loadGroupPage(getPage(), 10)
            }
            // These three views are handled by id in onClick.
            setClickListeners(mBinding.useCourse, mBinding.flStartGroup, mBinding.flJoinRecord)
        }
    }

    /**
     * id_type_int picks the target: 1 opens a community, 2 a course, and 3 a web page titled with
     * the banner name. Any other value does nothing. position indexes the list last set by
     * showBannerList.
     */
    private fun bannerClick(position: Int) {
        val banner = mBannerViewPager.data[position]
        when (banner.id_type_int) {
            1 -> startCommunityFragment(banner.url)
            2 -> startCourseFragment(banner.url)
            3 -> startBrowserFragment(banner.url, banner.name)
        }
    }

    /**
     * Starts three separate requests: the group data refresh, share info with a null tag, and the
     * banner list.
     */
    private fun onPageRefresh() {
        mPresenter.refreshGroup()
        mPresenter.searchGroup(null)
        mPresenter.loadGroupBanner()
    }

    /**
     * status is compared as a string. "1" opens the pay screen for result 1000. "2" shows the
     * membership popup only when message is non-empty. Any other value shows message, or a
     * fallback text when message is null.
     */
    override fun showSendStatus(bean: SendGroupStatusBean?,status: String,message :String?) {
        if (status=="1"){
            //正常参团
            navigateForResultWithBundle("/join_buy/JoinPayFragment",bundleOf("is_join" to false),1000)
        }else if (status=="2"){
            //无会员不能参团
            if (!message.isNullOrEmpty()){
                showVipPopup(message)
            }

        }else {
            showToastText(message ?: "未知错误")
        }
    }

    /**
     * Starts true and is only ever cleared, so the login screen opens at most once for each
     * fragment instance.
     */
    private var loginPromptPending = true

    /**
     * Example: on the first show while logged out, the login route opens and the flag clears, and
     * a later show while still logged out opens nothing. While logged in, an empty adapter loads
     * the current page with size 10, and a non-empty adapter skips the load, so returning to the
     * tab does not refetch.
     */
    private fun initStatusBarAndLoad() {
        mImmersionBar.also {
            it.titleBar(mBinding.titleLayout)
            it.statusBarDarkFont(true)
            it.init()
        }
        if (UserSettings.isLogin()) {
            //已登录，且没有数据加载数据
            if (mAdapter.data.isNullOrEmpty()) {
                mPresenter.loadGroupPage(getPage(), 10)
            }
        }else{//未登录
            if (loginPromptPending){
                navigate("/entrance/WxLoginActivity")
                loginPromptPending=false
            }
        }
    }


    /**
     * Replaces the banner items. bannerClick later indexes this same list by page position.
     */
    override fun showBannerList(bannerList: List<DeskEditionBannerBean>) {
        mBannerViewPager.refreshData(bannerList)
    }


    override fun showGroupConfig(config: ConfigItemBean) {
        mBinding.tvJoinGroupDes.text = config.sendgroup_fqpt_des
        mBinding.tvJoinRecordDes.text = config.sendgroup_ptjl_des
    }

    /**
     * The bean may be null and is passed unchanged to finishPaging together with the refresh
     * layout and the adapter.
     */
    override fun showGroupPage(bean: BasePagingBean<GroupBean>?) {
        finishPaging(mBinding.smartRefreshLayout, mAdapter, bean)
    }

    /**
     * from chooses the action. "wx" shares to a chat, "wx_friend" to the timeline, and "dou_yin"
     * copies the link and schedules a launch. Any other value, null included, only stores the
     * bean. The "dou_yin" branch stores nothing, so a later share icon click asks the presenter
     * again.
     */
    override fun showShareInfo(bean: ShareAppInfoBean, from: String?) {
        when (from) {
            "wx" -> shareToWeChat(bean, false)
            "wx_friend" -> shareToWeChat(bean, true)
            "dou_yin" -> {
                ClipboardUtils.copyText(bean.share_url)
                showToast("已复制到剪切板")
                // The launch runs 2000 ms later on the main looper, after the toast. If the fragment
                // is no longer attached then, launchAppByPackage returns without launching.
                handler.postDelayed({ launchAppByPackage("com.ss.android.ugc.aweme") }, 2000)
            }
            else ->shareAppInfo=bean
        }
    }

    /**
     * Enables both gestures of the refresh layout. onViewCreated calls it before the first load.
     */
    private fun setRefreshEnabled() {
        mBinding.smartRefreshLayout.setEnableRefresh(true)
        mBinding.smartRefreshLayout.setEnableLoadMore(true)
    }

    @SingleClick
    private fun onItemClick(view: View, position: Int) {
        // position comes from the adapter's child-click callback and indexes mAdapter.data
        // directly.
        val groupBean = mAdapter.data[position]

        when (view.id) {
            // A joined group opens its detail. Otherwise the pay screen opens for result 1000 with
            // is_start false, so a successful join reloads page 1 through onFragmentResult.
            R.id.tv_join -> {
                if (groupBean.is_join == true) {
                    navigateToWithBundle(
                        "/join_buy/JoinDetailFragment",
                        bundleOf("send_group_id" to groupBean.id)
                    )
                } else {
                    navigateForResultWithBundle(
                        "/join_buy/JoinPayFragment",
                        bundleOf(
                            "is_start" to false,
                            "send_group_id" to groupBean.id
                        ),
                        1000
                    )
                }
            }

            R.id.cl_container -> {
                when {
                    // Trace for a click on the whole item: status not "1" with is_join false opens
                    // the pay screen with is_complete true, and not for result. is_join true opens
                    // the detail whatever the status. Status "1" with is_join false or null does
                    // nothing, and so does a null is_join with any other status.
                    groupBean.status != "1" -> when {
                        // 状态不为 "1"
                        groupBean.is_join == false -> {
                            // 未加入组
                            navigateToWithBundle(
                                "/join_buy/JoinPayFragment",
                                bundleOf(
                                    "is_start" to false,
                                    "send_group_id" to groupBean.id,
                                    "is_complete" to true
                                )
                            )
                        }
                        groupBean.is_join == true -> {
                            // 已加入组
                            navigateToWithBundle(
                                "/join_buy/JoinDetailFragment",
                                bundleOf("send_group_id" to groupBean.id)
                            )
                        }

                    }
                    groupBean.is_join == true -> {
                        // 状态为 "1" 且已加入组
                        navigateToWithBundle(
                            "/join_buy/JoinDetailFragment",
                            bundleOf("send_group_id" to groupBean.id)
                        )
                    }

                }
            }

            // With cached info, this copies the link and schedules the launch 2000 ms later.
            // Otherwise it asks the presenter with the "dou_yin" tag. The elvis branch runs only
            // when shareAppInfo is null, because run returns postDelayed's non-null Boolean.
            R.id.iv_share -> shareAppInfo?.run {
                ClipboardUtils.copyText(share_url)
                showToast("分享链接已复制成功，即将跳转抖音")
                handler.postDelayed(
                    { launchAppByPackage("com.ss.android.ugc.aweme") },
                    2000
                )
            } ?: mPresenter.searchGroup("dou_yin")

            // let returns shareToWeChat's Unit, which is never null, so the presenter is asked
            // only when no share info is cached.
            R.id.iv_wx_share -> shareAppInfo?.let {
                shareToWeChat(it, false)
            } ?: mPresenter.searchGroup("wx")

            R.id.iv_wx_friend_share -> shareAppInfo?.let {
                shareToWeChat(it, true)
            } ?: mPresenter.searchGroup("wx_friend")
        }
    }

    /**
     * 按钮点击.
     */
    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.fl_start_group -> {
                // Only asks the presenter for group detail. No navigation happens here.
                mPresenter.loadGroupDetail()
            }

            R.id.fl_join_record -> {
                // Opened for result 1000, so a RESULT_OK return reloads the list from page 1.
                navigateForResult("/join_buy/JoinRecordFragment", 1000)
            }

            R.id.use_course->{
                //切换tab
                (parentFragment as MainFragment).setCurrentTab(2)
            }
        }
    }


    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Every screen opened for a result here uses 1000, so any of them returning RESULT_OK
        // resets to page 1 and reloads ten items. Other codes and results are ignored.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                setPage(1)
                mPresenter.loadGroupPage(getPage(), 10)
            }
        }
    }


    private fun shareToWeChat(shareInfo: ShareAppInfoBean, isFriendGroup: Boolean) {
        // The bitmap load runs on a new worker thread, and the share call is made from that same
        // thread. The context and activity are taken before the thread starts.
        val context = requireContext()
        val activity = requireActivity()
        Thread {
            // The thumbnail is loaded at 50 by 50 pixels and converted to bytes for thumbData.
            val bitmap = ImageLoader.loadBitmapSized(context, shareInfo.share_image, 50, 50)
            val share = ShareInfo().apply {
                type = 1
                title = shareInfo.share_title
                webpageUrl = shareInfo.share_url
                description = shareInfo.share_content
                thumbData = ConvertUtils.bitmap2Bytes(bitmap)
                appId = "YOUR_WECHAT_APP_ID"
                // timeline takes isFriendGroup, so true targets the timeline share and false the
                // chat share.
                timeline = isFriendGroup
            }
            ShareHelper.share(WxShare
                ,
                activity,
                share,
                shareListener
            )
        }.start()
    }

    private fun launchAppByPackage(packageName: String) {
        // The call arrives through a delayed post, so a detached fragment returns here before
        // requireContext could throw. A package that is not installed also returns without doing
        // anything.
        if (!isAdded || !AppUtils.isAppInstalled(packageName))
            return
        val resolveIntent = Intent(Intent.ACTION_MAIN, null)
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER)

        val packageManager = requireContext().packageManager
        // Lists every launcher activity on the device. The loop below filters that list by
        // package.
        val resolveInfoList = packageManager.queryIntentActivities(resolveIntent, 0)
        // The match is chosen in the launchers' display-name order, because the list is sorted
        // before the loop.
        Collections.sort(resolveInfoList, ResolveInfo.DisplayNameComparator(packageManager))

        for (resolveInfo in resolveInfoList) {
            val activity = resolveInfo.activityInfo
            val pName = activity.packageName
            val aName = activity.name

            // Only the first launcher activity of exactly packageName is started.
            if (pName == packageName) {
                val componentName = ComponentName(pName, aName)
                val intent = Intent()
                intent.component = componentName
                // NEW_TASK starts the target activity in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                return
            }
        }
    }

    /**
     * 显示购买会员弹窗.
     */
    private fun showVipPopup(message: String) {
        // Confirm opens the membership page and cancel does nothing extra. The text is the message
        // passed in from showSendStatus.
        val popup = MessagePopup(requireActivity()).apply {
            setOnMessagePopupClickListener(object : MessagePopup.OnMessageClickListener {
                override fun onConfirm() {
                    navigateTo("/mine/VipEquityFragment")
                }

                override fun onCancel() {
                }
            })
            setMessageContent(message)
            setMessageCancel("取消")
            setMessageConfirm("确定")
        }
        PopupHelper.showPopupAnimated(
            requireActivity(), popup, true,
        )
    }
}
