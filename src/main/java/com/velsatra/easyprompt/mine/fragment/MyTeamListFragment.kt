/*
 * Shows one team's member count and a paged member list, with myTeamType choosing the team: 1 is
 * own team and shows an invite button, 2 is direct team, and any other value is indirect team.
 * onAfterViewCreated ends with initData, which requests the counts and auto-refreshes the list.
 * Results come back through showTeamNumber and showTeamList. Tapping invite calls loadShareInfo,
 * and showShareInfo then opens a share popup. The popup's choice sends a web-page share to WeChat
 * chat or timeline from a background thread, and the outcome is reported through ShareCallback.
 */
package com.velsatra.easyprompt.mine.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.contract.TeamContract
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.MyProfitTeamNumberBean
import com.velsatra.easyprompt.bean.MyTeamListBean
import com.velsatra.easyprompt.bean.ShareAppInfoBean
import com.velsatra.easyprompt.databinding.FragmentMyTeamListBinding
import com.velsatra.easyprompt.databinding.ItemDefaultEmptyBinding
import com.velsatra.easyprompt.frame.popup.SharePopup
import com.velsatra.easyprompt.mine.adapter.MyTeamMemberListAdapter
import com.velsatra.easyprompt.mine.presenter.TeamPresenter
import com.velsatra.easyprompt.util.PopupHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.aop.SingleClick
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.SpacesItemDecoration
import me.charity.core.util.ImageLoader
import me.charity.third.base.ShareHelper
import me.charity.wx.share.ShareInfo
import me.charity.wx.share.WxShare

/**
 * 我的团队列表
 */
@Route(path = "/mine/MyTeamListFragment")
@AndroidEntryPoint
class MyTeamListFragment :
    Hilt_MyTeamListFragment<FragmentMyTeamListBinding, TeamContract.TeamView, TeamPresenter>(),
    TeamContract.TeamView {

    /**
     * Turns share results into toasts: the returned message on error, or a fallback text if it is
     * null; a fixed text on success; nothing on cancel.
     */
    inner class ShareCallback : i4.ShareCallback {
        override fun onError(code: Int, message: String?) {
            showToastText(message ?: "分享失败")
        }

        override fun onSuccess() {
            showToast("分享成功")
        }

        override fun onCancel() {

        }
    }

    @Inject
    lateinit var myTeamMemberListAdapter: MyTeamMemberListAdapter

    /**
     * Read from the route argument myProfitType (MyTeamFragment passes 1, 2 or 3) and defaults to
     * 1 when none is given.
     */
    @JvmField
    @Autowired(name = "myProfitType")
    var myTeamType: Int = 1

    private val shareCallback = ShareCallback()

    private fun initData() {
        // presenter
        mPresenter.loadTeamNumber() // 团队人数

        mBinding.smartRefreshLayout.autoRefresh() // 团队列表
    }

    override fun isCustomLayout(): Boolean = !super.isCustomLayout()

    override fun onAfterViewCreated() {

        when (myTeamType) {
            1 -> {// 我的团队
                mBinding.teamName.text = "我的团队"
                mBinding.inviteTeamMember.visibility = View.VISIBLE
            }
            2 -> {// 直接团队
                mBinding.teamName.text = "直接团队"
                mBinding.inviteTeamMember.visibility = View.GONE
            }
            else -> {// 间接团队
                mBinding.teamName.text = "间接团队"
                mBinding.inviteTeamMember.visibility = View.GONE
            }
        }

        // adapter
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = myTeamMemberListAdapter

            // 分割线
            addItemDecoration(SpacesItemDecoration().setColorAndSpacing(R.color.transparent, 10, 10, 10))

            myTeamMemberListAdapter.setEmptyView(ItemDefaultEmptyBinding.bind(layoutInflater.inflate(R.layout.item_default_empty, this, false)).apply {
                ImageLoader.loadInto(R.drawable.ic_my_team_list_empty, emptyImage)
                emptyContent.text = "暂无团队成员..."
            }.root)
        }

        // The child view id is not checked, so any clickable child in a row copies that row's
        // mobile number. position indexes the adapter's current data.
        myTeamMemberListAdapter.setOnItemChildClickListener { _, _, position ->
            ClipboardUtils.copyText(myTeamMemberListAdapter.data[position].mobile)
            showToast("已复制到剪切板")
        }

        // paging
        bindRefreshAndLoadMore(mBinding.smartRefreshLayout) {
            // refresh & load more
            mPresenter.loadTeamList(it, myTeamType)
        }

        // inviteTeamMember is the only view registered here, so onClick does not check which view
        // was tapped. The button is visible only for type 1.
        setClickListeners(mBinding.inviteTeamMember)
        initData()
    }

    override fun showTeamNumber(bean: MyProfitTeamNumberBean?) {
        // Nothing changes when bean or teaminfo is null. The count is drawn at 23 bold, followed
        // by the unit at 13, and true makes both sizes dp. For example, 12 renders as a large bold
        // "12" and a smaller "人".
        bean?.teaminfo?.let {
            when (myTeamType) {
                1 -> {// 我的团队
                    SpanUtils.with(mBinding.teamMemberNum)
                        .append("${it.myteam_num}").setFontSize(23, true).setBold()
                        .append("人").setFontSize(13, true)
                        .create()
                }
                2 -> {// 直接团队
                    SpanUtils.with(mBinding.teamMemberNum)
                        .append("${it.zteam_num}").setFontSize(23, true).setBold()
                        .append("人").setFontSize(13, true)
                        .create()
                }
                else -> {// 间接团队
                    SpanUtils.with(mBinding.teamMemberNum)
                        .append("${it.jteam_num}").setFontSize(23, true).setBold()
                        .append("人").setFontSize(13, true)
                        .create()
                }
            }
        }
    }

    override fun showShareInfo(bean: ShareAppInfoBean?) {
        // 弹出分享弹窗
        bean?.run { showSharePopup(this) }
    }

    /**
     * The popup reports 1 for chat and 2 for timeline; any other value does nothing.
     */
    private fun showSharePopup(bean: ShareAppInfoBean) {
        SharePopup(requireActivity()).apply {
            setOnItemClickListener(object : SharePopup.ShareSelectCallback {
                override fun onSelect(it: Int) {
                when (it) {
                    1 -> shareToWeChat(bean, false)// 会话
                    2 -> shareToWeChat(bean, true)// 朋友圈
                }
            }
            })
        }.apply {
            PopupHelper.showPopupAnimated(requireActivity(), this, true)
        }
    }

    private fun shareToWeChat(bean: ShareAppInfoBean, timeline: Boolean) {
        // The activity is captured before the thread starts, so the worker never calls
        // requireActivity, which throws once the fragment is detached.
        val activity = requireActivity()
        Thread {
            // Loads a 50x50 thumbnail synchronously on this worker thread, then converts it to
            // bytes for thumbData.
            val bitmap = ImageLoader.loadBitmapSized(activity, bean.share_image, 50, 50)
            val shareInfo = ShareInfo().apply {
                type = 1
                title = bean.share_title
                webpageUrl = bean.share_url
                description = bean.share_content
                thumbData = ConvertUtils.bitmap2Bytes(bitmap)
                appId = "your_wechat_app_id"
                this.timeline = timeline
            }
            ShareHelper.share(WxShare, activity, shareInfo, shareCallback)
        }.start()
    }

    @SingleClick
    override fun onClick(v: View) {
        // 邀请团队成员
        mPresenter.loadShareInfo()
    }

    /**
     * Both refresh and load-more results arrive here; finishPaging receives the page, which may be
     * null, together with the adapter and the refresh layout.
     */
    override fun showTeamList(bean: BasePagingBean<MyTeamListBean>?) {
        // 刷新列表
        finishPaging(mBinding.smartRefreshLayout, myTeamMemberListAdapter, bean)
    }

}
