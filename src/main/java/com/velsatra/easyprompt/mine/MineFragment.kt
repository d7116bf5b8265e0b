/*
 * Fills a personal-center screen with the signed-in user's profile, membership badges, menu
 * descriptions and a scrolling ticker of withdrawal records, and starts app sharing.
 * onAfterViewCreated sets up the status bar and header, registers the menu click listeners and
 * then asks the presenter for share data. The presenter answers through the ShareView callbacks
 * implemented here, each of which ignores a null bean. Sharing runs through a dialog whose WeChat
 * options build the payload on a background thread and report the result through one shared
 * callback.
 */
package com.velsatra.easyprompt.mine

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ConvertUtils
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.ConfigItemBean
import com.velsatra.easyprompt.bean.PlatformRecordBean
import com.velsatra.easyprompt.bean.ShareAppInfoBean
import com.velsatra.easyprompt.bean.UserInfoBean
import com.velsatra.easyprompt.databinding.FragmentMineBinding
import com.velsatra.easyprompt.mine.presenter.MinePresenter2
import com.velsatra.easyprompt.frame.popup.ShareTaskDialog
import com.velsatra.easyprompt.util.DouyinShareHelper
import com.velsatra.easyprompt.util.KwaiShareHelper
import com.velsatra.easyprompt.util.PopupHelper
import com.velsatra.easyprompt.util.UserSettings
import app.contract.ShareContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.util.ImageLoader
import me.charity.third.base.ShareHelper
import me.charity.wx.share.ShareInfo
import me.charity.wx.share.WxShare

@AndroidEntryPoint
@Route(path = "/mine/MineFragment")
class MineFragment :
    Hilt_MineFragment<FragmentMineBinding, ShareContract.ShareView, MinePresenter2>(),
    ShareContract.ShareView {

    /**
     * One instance serves every WeChat share, so each success or error ends as a toast on this
     * fragment.
     */
    private val shareCallback = ShareCallback()

    private inner class ShareCallback : i4.ShareCallback {
        override fun onError(code: Int, error: String?) {
            // Shows the error text from the share library when there is one, otherwise a generic
            // failure message; a cancel shows nothing.
            showToastText(error ?: "分享失败")
        }

        override fun onSuccess() {
            showToast("分享成功")
        }

        override fun onCancel() {

        }
    }

    @SuppressLint("SetTextI18n")
    override fun showUserInfo(bean: UserInfoBean?) {
        bean?.apply {
            mBinding.userName.text = nickname
            mBinding.vipType.visibility = View.VISIBLE
            when (vip_type) {
                1 -> ImageLoader.loadInto(R.drawable.ic_promotion_cente_month, mBinding.vipType)
                2 -> ImageLoader.loadInto(R.drawable.ic_promotion_cente_quarter, mBinding.vipType)
                3 -> ImageLoader.loadInto(R.drawable.ic_promotion_cente_year, mBinding.vipType)
                4 -> ImageLoader.loadInto(R.drawable.ic_promotion_cente_long, mBinding.vipType)
                else -> mBinding.vipType.visibility = View.GONE
            }
            mBinding.membershipLevel.text = "级别：${user_level_info?.name}"
            mBinding.memberValidity.visibility = if (is_vip == 1) View.VISIBLE else View.GONE
            mBinding.memberValidity.text = "会员有效期：${vip_time_text}"
            mBinding.recommender.visibility = if (rec_info == null) View.GONE else View.VISIBLE
            mBinding.recommender.text = "推荐人：${rec_info?.mobile}"
            val avatar = avatar
            ImageLoader.loadCircle(
                avatar,
                R.drawable.ic_default_avatar,
                mBinding.userAvatar
            )
        }
    }

    /**
     * Share info is requested before the share record.
     */
    private fun onBindView() {
        mPresenter.loadShareInfo()
        mPresenter.recordShare()
    }

    private fun initStateBar() {
        mImmersionBar.statusBarView(mBinding.statusBarView)
            .statusBarDarkFont(true)
            .init()
        // When logged in, the cached avatar and nickname fill the header at once, before
        // loadUserInfo is requested.
        if (UserSettings.isLogin()) {
            val url = UserSettings.getUserAvatar()
            ImageLoader.loadCircle(
                url,
                R.drawable.ic_default_avatar,
                mBinding.userAvatar
            )
            mBinding.userName.text = UserSettings.getNickName()
            mPresenter.loadUserInfo()
        } else {
            // Every membership field is cleared or hidden here, so no value from an earlier login
            // stays on screen after logout.
            mBinding.userName.text = "立即登录"
            mBinding.membershipLevel.text = ""
            mBinding.memberValidity.visibility = View.GONE
            mBinding.recommender.visibility = View.GONE
            mBinding.vipType.visibility = View.GONE
            ImageLoader.loadCircleInto(R.drawable.ic_default_avatar, mBinding.userAvatar)
        }
    }

    /**
     * A null bean opens no dialog.
     */
    override fun showShareInfo(bean: ShareAppInfoBean?) {
        bean?.also { showShareDialog(it) }
    }

    /**
     * All five targets share the same bean. The two WeChat options differ only in the timeline
     * flag, and copy puts share_url on the clipboard.
     */
    private fun showShareDialog(bean: ShareAppInfoBean) {
        val dialog = ShareTaskDialog(requireActivity())
        dialog.setOnTaskShareCallback(object : ShareTaskDialog.ShareTaskCallback {
            override fun onWxFriend() {
                shareInBackground(bean, false)
            }

            override fun onWxFriendCircle() {
                shareInBackground(bean, true)
            }

            override fun onKuaiShou() {
                KwaiShareHelper.shareWebpage(requireActivity(), bean)
            }

            override fun onDouYin() {
                DouyinShareHelper.shareLink(requireActivity(), bean)
            }

            override fun onCopy() {
                ClipboardUtils.copyText(bean.share_url)
                showToast("复制成功")
            }
        })
        PopupHelper.showPopupAnimated(requireActivity(), dialog, true)
    }

    private fun shareInBackground(bean: ShareAppInfoBean, timeline: Boolean) {
        // The thumbnail bitmap is loaded off the main thread. The activity is taken on the main
        // thread before the worker starts, so a later detach does not make the worker throw.
        val activity = requireActivity()
        Thread {
            val url = bean.share_image
            // The share image is scaled to 50 by 50 before it becomes the thumbnail bytes.
            val bitmap = ImageLoader.loadBitmapSized(activity, url, 50, 50)
            val info = ShareInfo().apply {
                type = 1
                title = bean.share_title
                webpageUrl = bean.share_url
                description = bean.share_content
                thumbData = ConvertUtils.bitmap2Bytes(bitmap)
                appId = "YOUR_WX_APP_ID"
                this.timeline = timeline
            }
            // The share is started from the worker thread, and its result comes back through
            // shareCallback.
            ShareHelper.share(WxShare, activity, info, shareCallback)
        }.start()
    }

    override fun showShareConfig(bean: ConfigItemBean?) {
        bean?.run {
            mBinding.recruitPartnerDesc.text = hehuo_des
            mBinding.joinFansGroupDesc.text = cfq_des
            mBinding.shareDesc.text = share_des
            mBinding.commonProblemDesc.text = problem_des
            mBinding.copyrightInfo.text = beian
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        // Every click is gated on login, so while logged out any registered view, the avatar and
        // name included, opens the WeChat login screen.
        if (!UserSettings.isLogin()) {
            navigate("/entrance/WxLoginActivity")
            return
        }
        // When logged in, registered views without a branch here, such as the avatar and name, do
        // nothing.
        when (v.id) {
            R.id.open_vip_layout -> navigateTo("/mine/VipEquityFragment")
            R.id.menu_equity_code -> navigateTo("/mine/EquityCodeFragment")
            R.id.share_app_layout -> mPresenter.loadPlatforms()
            R.id.menu_set_up -> navigateTo("/mine/SetUpFragment")
            R.id.join_fans_group_layout -> navigateTo("/mine/JoinFansGroupFragment")
            R.id.common_problem_layout, R.id.menu_common_problem -> navigateTo("/mine/CommonProblemListFragment")
            R.id.menu_extension_center -> navigateTo("/mine/PromotionCenterFragment")
            R.id.recommender -> {
                // Copies the full displayed text, including its label prefix, not just the mobile
                // number.
                ClipboardUtils.copyText(mBinding.recommender.text.toString())
                showToast("已复制到剪切板")
            }
            R.id.recruit_partner_layout -> navigateTo("/home/TaskFragment")
        }
    }

    override fun isCustomLayout(): Boolean {
        // Returns the opposite of the base class answer.
        return !super.isCustomLayout()
    }

    override fun onAfterViewCreated() {
        initStateBar()
        ImageLoader.loadInto(R.drawable.ic_mine_bg, mBinding.mineBg)
        mBinding.run {
            setClickListeners(
                userAvatar, userName, shareAppLayout, menuSetUp, recruitPartnerLayout, joinFansGroupLayout,
                commonProblemLayout, menuEquityCode, menuExtensionCenter, openVipLayout, menuCommonProblem, recommender
            )
        }
        // Share data is requested only after the header is set up and the listeners are
        // registered.
        onBindView()
    }

    /**
     * Titles that are null or lack the withdrawal marker are skipped, so an empty list or no
     * matching title leaves the ticker empty.
     */
    override fun showPlatformRecords(list: List<PlatformRecordBean>) {
        val builder = SpanUtils()
        list.forEach {
            val title = it.title
            // For a title such as "ABCD成功提现100", split gives ["ABCD", "100"]. The first two
            // characters of the part before the marker are dropped, so "CD" is highlighted and
            // "成功提现100" follows in the normal color.
            if (title != null && title.contains("成功提现")) {
                val split = title.split("成功提现")
                if (split.size >= 2) {
                    // The leading ideographic space separates one record from the next in the
                    // single ticker line.
                    builder.append("\u3000恭喜").setForegroundColor(ColorUtils.getColor(R.color.c_333333))
                        .append(split[0].substring(2)).setForegroundColor(ColorUtils.getColor(R.color.c_ffc366))
                        .append("成功提现" + split[1]).setForegroundColor(ColorUtils.getColor(R.color.c_333333))
                }
            }
        }
        mBinding.tvMarquee.text = builder.create()
        // The marquee scrolls without end. It needs focusability, single-line mode and horizontal
        // scrolling to move at all.
        mBinding.tvMarquee.marqueeRepeatLimit = Int.MAX_VALUE
        mBinding.tvMarquee.isFocusable = true
        mBinding.tvMarquee.ellipsize = TextUtils.TruncateAt.MARQUEE
        mBinding.tvMarquee.setSingleLine()
        mBinding.tvMarquee.isFocusableInTouchMode = true
        mBinding.tvMarquee.setHorizontallyScrolling(true)
    }

}
