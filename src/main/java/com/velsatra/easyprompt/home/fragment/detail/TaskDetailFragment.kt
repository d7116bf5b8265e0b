/*
 * Shows one task's details above a two-page pager. The task is loaded through the presenter by the
 * id taken from the arguments. The TaskListView callbacks receive the results: showTaskDetail
 * stores the bean in taskDetail and userPlatformId and fills the header, tags and requirement
 * texts. The click handlers then read those fields to open the example work or the account in the
 * Douyin or Kuaishou app, using task_platform_id, where 1 means Douyin. A main-thread handler
 * delays some app launches by two seconds, and an EventBus tag reloads the task after payment.
 */
package com.velsatra.easyprompt.home.fragment.detail

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.noober.background.drawable.DrawableCreator
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.DouYinVideoBean
import com.velsatra.easyprompt.bean.ShareAppInfoBean
import com.velsatra.easyprompt.bean.TaskDetailBean
import com.velsatra.easyprompt.databinding.FragmentTaskDetailBinding
import com.velsatra.easyprompt.frame.popup.ShareTaskDialog
import com.velsatra.easyprompt.home.presenter.TaskPresenter
import com.velsatra.easyprompt.util.AppLauncher
import com.velsatra.easyprompt.util.DouyinShareHelper
import com.velsatra.easyprompt.util.KwaiShareHelper
import com.velsatra.easyprompt.util.PopupHelper
import app.mvp.task.TaskListContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.aop.SingleClick
import me.charity.core.util.ImageLoader
import me.charity.third.base.ShareHelper
import me.charity.wx.share.ShareInfo
import me.charity.wx.share.WxShare
import org.greenrobot.eventbus.Subscribe
import i4.ShareCallback

/**
 * 任务详情页
 */
@AndroidEntryPoint
@Route(path = "/home/TaskDetailFragment")
class TaskDetailFragment : Hilt_TaskDetailFragment<FragmentTaskDetailBinding, TaskListContract.TaskListView, TaskPresenter>(),
    TaskListContract.TaskListView {

    companion object {

        @JvmStatic
        fun newInstance(): TaskDetailFragment {
            return TaskDetailFragment()
        }
    }


    /**
     * 任务id
     */
    private var taskId = 0

    /** 任务详情 */
    private var taskDetail: TaskDetailBean? = null
    /**
     * Holds the task's user_platform id as a string. It is passed to checkTaskPlatform for Douyin
     * works and appended to the Kuaishou work link.
     */
    private var userPlatformId: String? = null

    /**
     * Created on first use. onAfterViewCreated gives it two pages: the detail info at position 0
     * and the video list at position 1. onFragmentResult and showTaskDetail cast position 0 to
     * TaskDetailInfoFragment and rely on that order.
     */
    private val adapterLazy by lazy { InnerPagerState2Adapter(this) }
    /**
     * Bound to the main looper so that delayed app launches run on the UI thread. onDestroyView
     * removes every pending callback.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 when the key is absent, and a null bundle also leaves taskId at 0.
        arguments?.let {
            taskId = it.getInt("task_id")
        }
    }

    /**
     * Lets child pages read the loaded detail. It is null until showTaskDetail has run.
     */
    fun getTaskDetailBean(): TaskDetailBean? {
        return taskDetail
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Because isEventBusEnabled returns true, this receives every String posted on the bus. Only
     * the payment tag triggers a reload; other strings are ignored.
     */
    @Subscribe
    fun onEvent(tag: String) {
        if (tag == "tag_task_pay_success") {   // 支付成功刷新数据
            loadTaskPage()
        }
    }

    override fun onFragmentResult(
        requestCode: Int,
        resultCode: Int,
        data: Bundle?
    ) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Forwards the result only while the detail tab is selected, so results that arrive while
        // the video tab is shown are not passed on.
        if (mBinding.tvTaskDetail.isSelected) {
            val fragment = adapterLazy.createFragment(0) as TaskDetailInfoFragment
            fragment.onFragmentResult(requestCode, resultCode, data)
        }
    }

    override fun onRightClick(v: View) {
        // The title bar's right button asks the presenter to refresh the task list rather than
        // reloading this single task.
        mPresenter.refreshTaskList()
    }

    override fun isCustomLayout(): Boolean {
        // Inverts whatever the base class reports.
        return !super.isCustomLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached by super, so the detail is fetched from here.
        loadTaskPage()
    }

    override fun onDestroyView() {
        // Clearing the queue here drops the delayed Douyin or Kuaishou launches queued by the
        // account tap and by onCopy, so they are lost together with the view.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun loadTaskPage() {
        mPresenter.loadTaskPage(taskId)
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_task_detail -> {
                // The tab flags and the pager position are set together. onPageSelected sets the
                // same flags again when the page actually changes.
                mBinding.tvTaskDetail.isSelected = true
                mBinding.tvVideo.isSelected = false
                mBinding.viewPager2.currentItem = 0
            }
            R.id.tv_video -> {
                mBinding.tvTaskDetail.isSelected = false
                mBinding.tvVideo.isSelected = true
                mBinding.viewPager2.currentItem = 1
            }
            R.id.tv_work -> {
                val userPlatformVideoId = taskDetail?.user_platform_video_id
                // Platform 1 is Douyin. Any other value, including a null detail, takes the
                // Kuaishou branch.
                if (taskDetail?.task_platform_id == 1) {
                    if (!AppUtils.isAppInstalled("com.ss.android.ugc.aweme")) {
                        ToastUtils.showShort("请安装抖音App")
                        return
                    }
                    if (taskDetail?.item_id.isNullOrEmpty()) {
                        ToastUtils.showShort("该视频不存在")
                        return
                    }
                    // For Douyin, no link is built here. The fragment only asks the presenter,
                    // using the platform user id and item_id.
                    mPresenter.checkTaskPlatform(userPlatformId, taskDetail?.item_id)  // 换取真实的视频地址
                } else {
                    if (!AppUtils.isAppInstalled("com.smile.gifmaker")) {
                        ToastUtils.showShort("请安装快手App")
                        return
                    }
                    if (!userPlatformVideoId.isNullOrEmpty()) {
                        val uri = "kwai://work/$userPlatformVideoId?userId=${userPlatformId.orEmpty()}"
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                    }
                }
            }
            R.id.tv_account -> {
                if (taskDetail?.task_platform_id == 1) {
                    if (!AppUtils.isAppInstalled(
                            "com.ss.android.ugc.aweme"
                        )
                    ) {
                        ToastUtils.showShort("请安装最新版抖音")
                        return
                    }
                    val profileCenterLink = taskDetail?.profile_center_link
                    // An empty link does nothing. Otherwise, openDouyinProfile copies the link and
                    // starts Douyin two seconds later.
                    if (!profileCenterLink.isNullOrEmpty()) {
                        handler.postDelayed({ openDouyinProfile() }, 2000)
                    }
                } else {
                    if (!AppUtils.isAppInstalled("com.smile.gifmaker")) {
                        ToastUtils.showShort("请安装最新版快手")
                        return
                    }
                    // Kuaishou opens the profile link in its web view through this scheme. The
                    // link is inserted as it stands.
                    val uri = "kwai://webview?url=${taskDetail?.profile_center_link}"
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                }
            }
        }
    }

    override fun showTaskEmpty() {

    }


    override fun showTaskDetail(bean: TaskDetailBean) {
        taskDetail = bean
        // The detail page fills its fields from this detail once it has arrived.
        (adapterLazy.createFragment(0) as TaskDetailInfoFragment).takeIf { it.view != null }?.initData()
        // A missing platform or id leaves userPlatformId null.
        userPlatformId = bean.user_platform?.id?.toString()
        mBinding.apply {
            // The content is shown and the loading view is hidden only once a detail arrives.
            consecutiveScrollerLayout.visibility = View.VISIBLE
            viewLoading.visibility = View.GONE

            val pic = bean.pic
            val imageUrl = if (pic != null) {
                // Turns HTML-escaped "&amp;" into "&". For example, "a.jpg?w=1&amp;h=2" becomes
                // "a.jpg?w=1&h=2".
                pic.replace("amp;","")
            } else {
                null
            }
            ImageLoader.loadRoundedCornersBare(imageUrl, R.dimen.dp_2, ivCover)
            tvTitle.text = bean.title
            // createtime is in seconds, so it is multiplied by 1000 to get milliseconds before
            // formatting. Only the date is blue, because setForegroundColor applies to the span
            // appended just before it.
            tvDate.text = SpanUtils()
                .append("发布时间：")
                .append(TimeUtils.millis2String(bean.createtime * 1000L, "yyyy/MM/dd"))
                .setForegroundColor(Color.parseColor("#2B64EF"))
                .create()
            // Old tags are removed first so that a reload after payment does not duplicate them.
            // The fixed first tag is followed by the platform, category and industry names, and a
            // null name still produces an empty tag view.
            flexBoxLayout.removeAllViews()
            listOf(
                "短视频",
                bean.task_platform?.name,
                bean.task_category?.name,
                bean.task_industry?.name,
            ).forEach {
                // Each tag is built in code: 18dp tall, a 6dp right gap, 4dp and 6dp side padding,
                // 11dp text and a blue background with rounded corners.
                val textView = TextView(context)
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    textView.resources.getDimensionPixelSize(R.dimen.dp_18)
                )
                layoutParams.rightMargin =
                    textView.resources.getDimensionPixelSize(R.dimen.dp_6)
                textView.layoutParams = layoutParams
                textView.setPadding(
                    textView.resources.getDimensionPixelSize(R.dimen.dp_4),
                    0,
                    textView.resources.getDimensionPixelSize(R.dimen.dp_6),
                    0
                )
                textView.gravity = Gravity.CENTER_VERTICAL
                // COMPLEX_UNIT_PX is needed because getDimension already returns pixels. Passing
                // the value as sp would scale it a second time.
                textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    textView.resources.getDimension(R.dimen.dp_11)
                )
                textView.setTextColor(ColorUtils.getColor(R.color.white))
                textView.text = it
                textView.background = DrawableCreator.Builder()
                    .setSolidColor(Color.parseColor("#2B64EF"))
                    .setCornersRadius(
                        textView.resources.getDimension(R.dimen.dp_2)
                    )
                    .build()
                flexBoxLayout.addView(textView)
            }
            val tips =
                if (bean.task_platform_id == 1) {
                    "抖音账号："
                } else {
                    "快手账号："
                }
            tvAccount.text = SpanUtils()
                .append(tips)
                .append("查看账号")
                .setForegroundColor(Color.parseColor("#2B64EF"))
                .create()
            tvWork.text = SpanUtils()
                .append("示例作品：")
                .append("查看作品")
                .setForegroundColor(Color.parseColor("#2B64EF"))
                .create()
            // Here the color lands on the count only, since " 个视频" is appended after
            // setForegroundColor.
            tvContribute.text = SpanUtils()
                .append("投稿：")
                .append(bean.submissions.toString())
                .setForegroundColor(Color.parseColor("#2B64EF"))
                .append(" 个视频")
                .create()
            tvPlay.text = SpanUtils()
                .append(bean.plays.toString())
                .setForegroundColor(Color.parseColor("#2B64EF"))
                .append(" 播放")
                .create()
            tvLike.text = SpanUtils()
                .append(bean.likes.toString())
                .setForegroundColor(Color.parseColor("#2B64EF"))
                .append(" 获赞")
                .create()
            tvReward.text = SpanUtils()
                .append("任务奖励：")
                .append("根据视频表现瓜分现金，先到先得！")
                .setForegroundColor(Color.parseColor("#0D0D0D"))
                .create()
            // Zero or less means no requirement: fans_number 0 shows 无限制, and 500 shows ≥500.
            val fansNumberTips =
                if (bean.fans_number <= 0) "无限制" else "≥${bean.fans_number}"
            tvFansCount.text = SpanUtils()
                .append("粉丝要求：")
                .append(fansNumberTips)
                .setForegroundColor(Color.parseColor("#2B64EF"))
                .create()
            // Same rule with the test written the other way round: products_number 3 shows ≥3, and
            // 0 or less shows 无限制.
            val productsNumberTips =
                if (bean.products_number > 0) "≥${bean.products_number}" else "无限制"
            tvWorkCount.text = SpanUtils()
                .append("作品数量：")
                .append(productsNumberTips)
                .setForegroundColor(Color.parseColor("#2B64EF"))
                .create()
            tvPlayCount.text = SpanUtils()
                .append("最低播放：")
                .append(bean.plays_min.toString())
                .setForegroundColor(Color.parseColor("#2B64EF"))
                .create()
            tvLikeCount.text = SpanUtils()
                .append("点赞：")
                .append(bean.likes_min.toString())
                .setForegroundColor(Color.parseColor("#2B64EF"))
                .create()
            // Category 1 shows the current highest income (max_income). Every other category shows
            // the per-submission price cpm_price.
            if (bean.task_category_id != 1) {
                tvIncome.text = SpanUtils()
                    .append("投稿奖励：")
                    .append("¥${bean.cpm_price}")
                    .setForegroundColor(Color.parseColor("#F30000"))
                    .create()
            } else {
                tvIncome.text = SpanUtils()
                    .append("当前最高收益：")
                    .append("¥${bean.max_income}")
                    .setForegroundColor(Color.parseColor("#F30000"))
                    .create()
            }
            tvJoinTime.text = SpanUtils()
                .append("参与时间：")
                .append("${bean.starttime} 00:00-${bean.endtime} 0:00")
                .setForegroundColor(Color.parseColor("#0D0D0D"))
                .create()
            tvRewardUse.text = SpanUtils()
                .append("奖励已瓜分  ")
                .append("${bean.jindu}%")
                .setForegroundColor(Color.parseColor("#F30000"))
                .create()
            // jindu is a percentage, so it is scaled to the 0–1 range: jindu 35 gives progress
            // 0.35.
            progressView.setProgress(bean.jindu / 100f)
        }
    }

    override fun showTaskVideoDetail(bean: DouYinVideoBean) {
        // Only error_code 0 with a non-empty list goes on. Every other case returns without a
        // message.
        if (bean.error_code != null && bean.error_code == 0) {
            if (!bean.list.isNullOrEmpty()) {
                val item = bean.list!![0]
                val shareUrl = item?.share_url
                if (shareUrl != null && shareUrl.contains("?")) {
                    val splitUrl = shareUrl.split("?")
                    if (splitUrl.isNotEmpty()) {
                        var originUrl = splitUrl[0]
                        if (originUrl[originUrl.lastIndex].toString() == "/") {
                            originUrl = originUrl.substring(0, originUrl.length - 1)
                        }
                        val lastIndex = originUrl.lastIndexOf("/")
                        if (lastIndex != -1) {
                            val substring = originUrl.substring(lastIndex + 1)
                            val uri = "snssdk1128://aweme/detail/$substring"
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                        }
                    }
                }
            }
        }
    }

    override fun showTaskShare(bean: ShareAppInfoBean) {
        // Each of the dialog's five choices shares the same ShareAppInfoBean. Douyin and Kuaishou
        // go through their helpers, and WeChat goes through startShareThread.
        val shareTaskDialog = ShareTaskDialog(requireActivity())
        shareTaskDialog.setOnTaskShareCallback(object : ShareTaskDialog.ShareTaskCallback{
            override fun onDouYin() {
                DouyinShareHelper.shareLink(requireActivity(), bean)
            }

            override fun onKuaiShou() {
                KwaiShareHelper.shareWebpage(requireActivity(), bean)
            }

            override fun onWxFriend() {
                // WeChat shares run on a worker thread. false sends the share to a chat, and true
                // sends it to the timeline through shareInfo.timeline.
                startShareThread(bean, false)
            }

            override fun onWxFriendCircle() {
                startShareThread(bean, true)
            }

            override fun onCopy() {
                ClipboardUtils.copyText(bean.share_url)
                showToastText("复制成功")

                // The platform is read when the delay ends, not at copy time, so the app chosen
                // follows the detail as it stands two seconds later.
                handler.postDelayed({
                    // 2秒后打开对应APP
                    val pkg = if (taskDetail?.task_platform_id == 1) {
                        "com.ss.android.ugc.aweme"
                    } else "com.smile.gifmaker"

                    AppLauncher.launchApp(requireContext(), pkg)
                }, 2000)
            }
        })
        PopupHelper.showPopupAnimated(requireActivity(), shareTaskDialog, true)
    }

    override fun onAfterViewCreated() {
        mBinding.apply {
            // The title bar is the inset target for the immersive status bar, with dark status
            // icons. This fragment also listens to the title bar, which is how onRightClick is
            // reached.
            mImmersionBar.titleBar(mBinding.titleBarView)
                .statusBarDarkFont(true).init()
            mBinding.titleBarView.setOnTitleBarListener(this@TaskDetailFragment)
            // The page order here fixes the indexes used elsewhere: position 0 must stay
            // TaskDetailInfoFragment, because other methods cast it, and position 1 is the video
            // list.
            adapterLazy.setFragments(
                mutableListOf(
                    TaskDetailInfoFragment.newInstance(),
                    TaskVideoListFragment.newInstance()
                )
            )
            viewPager2.adapter = adapterLazy
            // Keeps the tab selection in step when the user swipes instead of tapping a tab.
            viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    if (position == 0) {
                        mBinding.tvTaskDetail.isSelected = true
                        mBinding.tvVideo.isSelected = false
                    } else {
                        mBinding.tvTaskDetail.isSelected = false
                        mBinding.tvVideo.isSelected = true
                    }
                }
            })
            // Starts on the detail tab, matching the pager's first page.
            mBinding.tvTaskDetail.isSelected = true
            mBinding.tvVideo.isSelected = false
            // Only these four views are registered, so they are the only clicks that reach
            // onClick.
            setClickListeners(tvAccount, tvWork, tvTaskDetail, tvVideo)
        }
    }

    /**
     * 复制个人主页链接后打开抖音
     */
    private fun openDouyinProfile() {
        // Runs two seconds after the account tap, so it copies the profile link from the detail as
        // it is at that moment.
        ClipboardUtils.copyText(taskDetail?.profile_center_link)
        AppLauncher.launchApp(requireContext(), "com.ss.android.ugc.aweme")
    }

    /**
     * 打开线程去分享
     */
    private fun startShareThread(bean: ShareAppInfoBean, timeline: Boolean) {
        // A new thread is started on every tap, and no reference to it is kept.
        Thread { shareToWeChat(bean, timeline) }.start()
    }


    /**
     * Used by both WeChat paths. A null error message falls back to 分享失败, and a cancel shows
     * nothing.
     */
    private val shareCallback = object : ShareCallback {
        override fun onSuccess() {
            showToastText("分享成功")
        }

        override fun onError(code: Int, msg: String?) {
            showToastText(msg ?: "分享失败")
        }

        override fun onCancel() {
        }
    }

    /**
     * 微信分享
     */
    private fun shareToWeChat(shareAppInfo: ShareAppInfoBean, timeline: Boolean) {
        // Runs on the worker thread from startShareThread, so this 50×50 thumbnail load stays off
        // the main thread. Its bytes become thumbData.
        val thumb = ImageLoader.loadBitmapSized(requireContext(), shareAppInfo.share_image, 50, 50)

        val shareInfo = ShareInfo()
        shareInfo.type = 1
        shareInfo.title = shareAppInfo.share_title
        shareInfo.webpageUrl = shareAppInfo.share_url
        shareInfo.description = shareAppInfo.share_content
        shareInfo.thumbData = ConvertUtils.bitmap2Bytes(thumb)
        shareInfo.appId = "YOUR_WECHAT_APP_ID"
        shareInfo.timeline = timeline
        ShareHelper.share(WxShare, requireActivity(), shareInfo, shareCallback)
    }
}
