/*
 * Lists the user's group-buy join records in a paged, pull-to-refresh list and lets each row open
 * a detail or payment screen or share the group. Every load asks the presenter for a page of 10
 * records and for share info with no type, and that untyped reply is cached in shareAppInfo. Share
 * taps use the cache when it is present; otherwise they request share info for one platform, and
 * showRecordShare acts on it when it arrives. Sharing through WxShare runs on a worker thread,
 * while the link-copy share posts a delayed app launch on a main-looper handler that onDestroy
 * clears.
 */
package com.velsatra.easyprompt.group_buy.fragment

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
import com.blankj.utilcode.util.ConvertUtils
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.JoinRecordBean
import com.velsatra.easyprompt.bean.ShareAppInfoBean
import com.velsatra.easyprompt.databinding.FragmentJoinRecordBinding
import com.velsatra.easyprompt.group_buy.adapter.JoinRecordAdapter
import com.velsatra.easyprompt.group_buy.presenter.SendGroupRecordPresenter
import app.mvp.group.JoinRecordContract.JoinRecordView
import me.charity.core.aop.SingleClick
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.util.ImageLoader
import me.charity.third.base.ShareHelper
import me.charity.wx.share.ShareInfo
import me.charity.wx.share.WxShare
import com.blankj.utilcode.util.AppUtils
import i4.ShareCallback
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import javax.inject.Inject

@AndroidEntryPoint
@Route(path = "/join_buy/JoinRecordFragment")
class JoinRecordFragment : Hilt_JoinRecordFragment<FragmentJoinRecordBinding, JoinRecordView, SendGroupRecordPresenter>(),
  JoinRecordView {

  @Inject
  lateinit var mAdapter: JoinRecordAdapter

  companion object {

    @JvmStatic
    fun newInstance() = JoinRecordFragment()
  }

  private var shareAppInfo: ShareAppInfoBean? = null

  override fun onDestroy() {
    // Drops any pending delayed launch so it cannot run after the fragment is gone, where
    // requireContext would throw.
    handler.removeCallbacksAndMessages(null)
    mAdapter.clear()
    super.onDestroy()
  }

  /**
   * Returns the opposite of the base class's answer, so this screen inverts whatever layout mode
   * the base class uses by default.
   */
  override fun isCustomLayout() = !super.isCustomLayout()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The presenter is attached by super, so the status bar is set and the first load starts here.
    initStatusBar()
    loadData()
  }

  override fun onAfterViewCreated() {
    mBinding.run {

      /** 列表初始化 */
      recyclerView.run {
        adapter = mAdapter
        layoutManager = LinearLayoutManager(context)
      }.also {
        /** 列表项监听 */
        mAdapter.setOnItemChildClickListener { _, v, position ->
          onItemClick(v, position)
        }
      }

      /** 刷新初始化 */
      smartRefreshLayout
          .run { bindRefresh(this) { loadData() } }

      /** 标题栏初始化 */
      titleBar.setOnTitleBarListener(this@JoinRecordFragment)
    }
  }

  /**
   * Runs on first view creation and on each pull-to-refresh; getPage comes from the base class
   * paging state and the page size is fixed at 10. The null type asks for share info that
   * showRecordShare stores rather than acts on.
   */
  private fun loadData() {
    mPresenter.loadRecordPage(getPage(), 10)
    mPresenter.searchRecord(null)
  }

  @SingleClick
  private fun onItemClick(view: View, position: Int) {
    // Every clicked child reads its row bean first; the cast assumes the adapter holds only
    // JoinRecordBean items.
    val bean = mAdapter.data[position] as JoinRecordBean
    when (view.id) {
      R.id.cl_container -> {
        /** 打开详情页 */
        navigateToWithBundle(
          "/join_buy/JoinDetailFragment",
          bundleOf(Pair("send_group_id", bean.sendgroup?.id))
        )
      }
      // Joined records go to the detail page with the same bundle as a row tap; the others go to
      // the pay page with is_start set to false.
      R.id.tv_join -> {
        /** 进入详情 / 支付页 */
        if (bean.is_join) {
          navigateToWithBundle(
            "/join_buy/JoinDetailFragment",
            bundleOf(Pair("send_group_id", bean.sendgroup?.id))
          )
        } else {
          navigateToWithBundle(
            "/join_buy/JoinPayFragment",
            bundleOf(Pair("is_start", false), Pair("send_group_id", bean.sendgroup?.id))
          )
        }
      }
    }
    /** 分享事件 */
    shareAppInfo?.run {
      // Runs for every click, but only the three share ids match here; container and join taps
      // fall to else. With cached info the share happens at once, and the link-copy path copies
      // share_url, shows a toast and launches the target app 2000 ms later.
      when (view.id) {
        R.id.iv_wx_friend_share -> shareAsync(this, true)
        R.id.iv_wx_share -> shareAsync(this, false)
        R.id.iv_share -> {
          ClipboardUtils.copyText(share_url)
          showToast("分享链接已复制成功，即将跳转抖音")
          handler.postDelayed({ openDouyin() }, 2000)
        }
        else -> Unit
      }
    } ?: run {
      /** 搜索对应平台的分享信息 */
      when (view.id) {
        // Without cached info, the tap only fetches share info for that platform; the returned
        // type string selects the action in showRecordShare, so nothing is shared until that reply
        // comes.
        R.id.iv_wx_friend_share -> mPresenter.searchRecord("wx_friend")
        R.id.iv_wx_share -> mPresenter.searchRecord("wx")
        R.id.iv_share -> mPresenter.searchRecord("dou_yin")
        else -> Unit
      }
    }
  }

  private fun openDouyin() {
      launchAppByPackage("com.ss.android.ugc.aweme")
  }

  private fun openDouyinDelayed() {
      launchAppByPackage("com.ss.android.ugc.aweme")
  }

  /**
   * Starts the launcher activity of targetPackage; it does nothing if the package is not installed
   * or has no launcher entry.
   */
  private fun launchAppByPackage(targetPackage: String) {
      /** 未安装应用，直接返回 */
      if (!AppUtils.isAppInstalled(targetPackage)) {
          return
      }
      val intent = Intent(Intent.ACTION_MAIN, null)
      intent.addCategory(Intent.CATEGORY_LAUNCHER)
      val manager = requireContext().packageManager
      // Queries every launcher activity on the device, not just the target's, and then filters by
      // package in the loop below.
      val apps = manager.queryIntentActivities(intent, 0)
      // Launcher activities are sorted by display label, so the one started is chosen in label order.
      Collections.sort(apps, ResolveInfo.DisplayNameComparator(manager))
      /** 遍历启动页列表 */
      for (resolve in apps) {
        val info = resolve.activityInfo
        val packageName = info.packageName
        val className = info.name
        /** 包名等于目标包名时启动 */
        val count = if (packageName == targetPackage) 1 else 0
        /** 启动 app 的 launch 主页面 */
        if (count != 0) {
          val componentName = ComponentName(packageName, className)
          val i = Intent()
          i.component = componentName
          // NEW_TASK puts the launched app in its own task rather than on this app's back stack.
          i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          startActivity(i)
          return
        }
      }
  }

  private val handler = Handler(Looper.getMainLooper())

  /**
   * Moves the share off the main thread because doWeChatShare loads the thumbnail bitmap
   * synchronously; timeline is true only on the wx_friend paths.
   */
  private fun shareAsync(shareData: ShareAppInfoBean, timeline: Boolean) {
    object : Thread() {
      override fun run() {
        /** 发起微信分享 */
        doWeChatShare(shareData, timeline)
      }
    }.start()
  }

  private fun doWeChatShare(shareAppInfoBean: ShareAppInfoBean, timeline: Boolean) {
    // The share image is loaded as a 50 by 50 bitmap and converted to bytes for thumbData.
    val bitmap = ImageLoader.loadBitmapSized(
      requireContext(), shareAppInfoBean.share_image, 50, 50
    )
    val info = ShareInfo().apply {
      type = 1
      title = shareAppInfoBean.share_title
      webpageUrl = shareAppInfoBean.share_url
      description = shareAppInfoBean.share_content
      thumbData = ConvertUtils.bitmap2Bytes(bitmap)
      appId = "YOUR_WECHAT_APP_ID"
      this.timeline = timeline
    }
    // The outcome comes back through shareCallback.
    ShareHelper.share(WxShare, requireActivity(), info, shareCallback)
  }

  /**
   * Cancel is ignored; an error shows the given text or a fallback failure toast, and success
   * shows a toast.
   */
  private val shareCallback = object : ShareCallback {
    override fun onCancel() {
    }

    override fun onError(errCode: Int, errox: String?) {
      showToastText(errox ?: "分享失败")
    }

    override fun onSuccess() {
      showToast("分享成功")
    }
  }

  override fun showRecordPage(basePagingBean: BasePagingBean<JoinRecordBean>) {
    finishPaging(mBinding.smartRefreshLayout, mAdapter, basePagingBean)
  }

  private fun initStatusBar() {
    // Pads the title bar below the status bar and switches to dark status bar text; init applies
    // the settings, so it comes last.
    mImmersionBar.run { titleBar(mBinding.titleBar);statusBarDarkFont(true);init() }
  }

  /**
   * Platform types share immediately without being cached, so each later tap refetches until an
   * untyped reply fills shareAppInfo. Any other type, null included, replaces the cached bean. wx
   * maps to timeline false and wx_friend to true.
   */
  override fun showRecordShare(bean: ShareAppInfoBean, type: String?) {
    when (type) {
      "wx" -> shareAsync(bean, false)
      "wx_friend" -> shareAsync(bean, true)
      "dou_yin" -> {
        ClipboardUtils.copyText(bean.share_url)
        showToast("已复制到剪切板")
        handler.postDelayed({ openDouyinDelayed() }, 2000)
      }
      else -> {
        shareAppInfo = bean
      }
    }
  }
}
