/*
 * Runs the desk-edition home screen: a banner carousel, a scrolling marquee built from platform
 * records, and a pull-to-refresh list of desk editions and folders, all filled by
 * DeskEditionPresenter through the DeskEditionContract.View callbacks. Row taps open the editor or
 * a folder, and the "more" button leads to move, edit or delete popups whose results come back
 * through showSelected, hideRefresh and showCount. The start button opens PromptModeMenuPopup, the
 * presenter checks membership, and showVipCheck then opens recording mode, prompt mode or the
 * floating prompt. Floating mode binds FloatPromptService, and serviceConnection builds the
 * FloatPromptWindow once the service reports it is running. selectedDesk must be set before the
 * bind so the new window can receive it.
 */
package com.velsatra.easyprompt.edition

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.desk.DeskEditionContract
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ActivityUtils
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.CheckVipStateBean
import com.velsatra.easyprompt.bean.DeskEditionBannerBean
import com.velsatra.easyprompt.bean.DeskEditionBean
import com.velsatra.easyprompt.bean.PlatformRecordBean
import com.velsatra.easyprompt.databinding.FragmentDeskEditionBinding
import com.velsatra.easyprompt.databinding.ItemDefaultEmptyBinding
import com.velsatra.easyprompt.edition.adapter.DeskEditionAdapter
import com.velsatra.easyprompt.edition.adapter.DeskEditionBannerAdapter
import com.velsatra.easyprompt.edition.presenter.DeskEditionPresenter
import com.velsatra.easyprompt.entrance.fragment.MainFragment
import com.velsatra.easyprompt.frame.FloatPromptWindow
import com.velsatra.easyprompt.frame.popup.CreateFolderPopup
import com.velsatra.easyprompt.frame.popup.EditDeskEditionPopup
import com.velsatra.easyprompt.frame.popup.FolderPopup
import com.velsatra.easyprompt.frame.popup.MessagePopup
import com.velsatra.easyprompt.frame.popup.PromptModeMenuPopup
import com.velsatra.easyprompt.service.FloatPromptService
import com.velsatra.easyprompt.util.PopupHelper
import com.velsatra.easyprompt.util.UserSettings
import com.zhpan.bannerview.BannerViewPager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.aop.Permissions
import me.charity.core.aop.SingleClick
import me.charity.core.frame.decoration.SpacesItemDecoration
import me.charity.core.util.ImageLoader

@AndroidEntryPoint
@Route(path = "/edition/DeskEditionFragment")
class DeskEditionFragment : Hilt_DeskEditionFragment<FragmentDeskEditionBinding, DeskEditionContract.View, DeskEditionPresenter>(), DeskEditionContract.View, FloatPromptWindow.FloatPromptListener {
    /**
     * Assigned in onAfterViewCreated; showBanners and onBannerItemClick read it, so calling either
     * before that point throws UninitializedPropertyAccessException.
     */
    private lateinit var mBannerViewPager: BannerViewPager<DeskEditionBannerBean>

    @Inject
    lateinit var deskEditionAdapter: DeskEditionAdapter

    /**
     * Always returns the opposite of the base class's answer.
     */
    override fun isCustomLayout() = !super.isCustomLayout()

    // 悬浮提词服务及绑定状态
    private var promptService: FloatPromptService? = null
    /**
     * True only from onServiceConnected until stopPromptService or onServiceDisconnected runs, so
     * stopPromptService unbinds at most once for each bind.
     */
    private var serviceBound = false

    // 提词悬浮窗及当前选中的台本
    private var floatPopup: FloatPromptWindow? = null
    /**
     * Written by showPromptFloatingView before binding and read in onServiceConnected, which may
     * run later.
     */
    private var selectedDesk: DeskEditionBean? = null

    /**
     * The same instance is passed to bindService and unbindService; unbinding needs the exact
     * connection object that was bound.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            serviceBound = true
            // Assumes the binder is a FloatPromptServiceBinder; any other binder type would throw
            // ClassCastException here.
            promptService = (service as FloatPromptService.FloatPromptServiceBinder).getService()
            // 重建对话框
            if (FloatPromptService.RunningState.isRunning()) {
                if (floatPopup == null) {
                    floatPopup = FloatPromptWindow(requireActivity()).apply {
                        setListener(this@DeskEditionFragment)
                    }
                }
                floatPopup?.show()
                floatPopup?.setDeskEdition(selectedDesk)
                // Sends the user to the launcher so the floating window is seen over other apps
                // rather than over this screen.
                ActivityUtils.startHomeActivity()
            }
            // When the service reports the float has stopped, the fragment unbinds first, then
            // hides and drops the window, so the next floating-mode request builds a fresh one.
            promptService?.setCallback(object : FloatPromptService.FloatPromptCallback {
                override fun onFloatStopped() {
                    stopPromptService()
                    floatPopup?.hide()
                    floatPopup = null
                }
            })
        }

        // Android calls this only when the service connection is lost unexpectedly, not after
        // unbindService, so it clears every piece of service state here itself; the next
        // showPromptFloatingView then binds again.
        override fun onServiceDisconnected(className: ComponentName?) {
            floatPopup?.hide()
            floatPopup = null
            serviceBound = false
            promptService = null
        }
    }

    override fun onSetUpRequested() {
        mPresenter.loadDeskCards()
    }

    override fun onAfterViewCreated() {
        ImageLoader.loadInto(R.drawable.ic_desk_edition_bg, mBinding.deskEditionBg)

        setClickListeners(mBinding.searchDeskEdition, mBinding.useCourse)

        // The non-null assertion throws NullPointerException if the layout has no
        // banner_view_pager.
        mBannerViewPager = mBinding.root.findViewById<BannerViewPager<DeskEditionBannerBean>>(R.id.banner_view_pager)!!
        // create() comes last, after every setting and the adapter are in place; the page-click
        // listener passes only a position, which onBannerItemClick uses to index the pager's data.
        mBannerViewPager.setAutoPlay(true).setPageStyle(0).setRoundCorner(0).setCanLoop(true).setIndicatorStyle(2).setIndicatorSlideMode(4)
            .setIndicatorSliderColor(ColorUtils.getColor(R.color.white), ColorUtils.getColor(R.color.c_ffa401))
            .setIndicatorSliderWidth(
                resources.getDimensionPixelOffset(R.dimen.dp_5),
                resources.getDimensionPixelOffset(R.dimen.dp_5)
            )
            .setIndicatorHeight(resources.getDimensionPixelOffset(R.dimen.dp_5))
            .setIndicatorSliderGap(resources.getDimensionPixelOffset(R.dimen.dp_7))
            .setPageMargin(resources.getDimensionPixelOffset(R.dimen.dp_15)).setScrollDuration(0)
            .setLifecycleRegistry(lifecycle)
            .setAdapter(DeskEditionBannerAdapter())
            .setOnPageClickListener { _, position -> onBannerItemClick(position) }
            .create()

        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = deskEditionAdapter
            addItemDecoration(SpacesItemDecoration().setColorAndSpacing(R.color.transparent, 12, 20, 0))
        }
        with(deskEditionAdapter) {
            // The empty view is inflated against the RecyclerView for layout params but not
            // attached; the adapter shows it when the list has no rows.
            setEmptyView(ItemDefaultEmptyBinding.bind(layoutInflater.inflate(R.layout.item_default_empty, mBinding.recyclerView, false)).apply {
                ImageLoader.loadInto(R.drawable.ic_video_material_list_empty, emptyImage)
                emptyContent.text = "暂无台本数据..."
            }.root)
            // Rows whose type_status is DESK_EDITION open the editor for result 101; every other
            // type is treated as a folder and opened.
            setOnItemClickListener { _, _, position ->
                if (getItem(position).type_status == DeskEditionBean.DESK_EDITION) {
                    startEditDeskEditionFragment(position)
                } else {
                    startOpenFolder(position)
                }
            }
            // Only the two listed child ids react; clicks on other child views are ignored.
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {

                    R.id.desk_edition_more -> showEditDeskPopup(position)

                    R.id.start_prompt -> showPromptModeMenu(position)
                }
            }
        }

        // Each refresh gesture asks the presenter to reload the whole list.
        bindRefresh(mBinding.smartRefreshLayout) { mPresenter.loadDeskEditionList() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Banners and records are requested once per view creation; the list itself comes from the
        // refresh started just below.
        mPresenter.loadBanners()
        mPresenter.loadPlatformRecords()
        // 初始刷新状态
        mBinding.smartRefreshLayout.autoRefresh()
        // isVip holds the login state at view creation and is the baseline that onSupportVisible
        // compares against.
        isVip = UserSettings.isLogin()
    }

    // 保存登录状态
    private var isVip = false

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Status-bar styling is applied on every visibility, with titleLayout as the title bar and
        // dark status-bar text.
        val bar = mImmersionBar
        bar.titleBar(mBinding.titleLayout)
        bar.statusBarDarkFont(true)
        bar.init()
        val isLogin = UserSettings.isLogin()
        // Example: isVip is false at creation, the user logs in on another screen and comes back;
        // isLogin true differs from false, so the list reloads once and isVip becomes true, and
        // later visits do not reload.
        if (isLogin != isVip) { // 检测登录状态改变
            mPresenter.loadDeskEditionList()
            isVip = isLogin
        }
    }

    override fun showBanners(list: List<DeskEditionBannerBean>?) {
        // Replaces the data that onBannerItemClick indexes by position.
        mBannerViewPager.refreshData(list)
    }

    override fun showDeskEditions(list: List<DeskEditionBean>?) {
        setListData(mBinding.smartRefreshLayout, deskEditionAdapter, list)
    }

    /**
     * Only non-null titles containing "充值" are added. Each title is split on every occurrence, and
     * only the first two parts are used. "A充值B" gives a full-width space and "A" in c_ffc366, then
     * "充值B" in c_333333. "A充值" splits to ["A", ""] and still shows. "A充值B充值C" drops "C".
     */
    override fun showPlatformRecords(list: List<PlatformRecordBean>) {
        val builder = SpanUtils()
        list.forEach {
            val content = it.title
            if (content?.contains("充值") == true) {
                val parts = content.split("充值")
                if (parts.size >= 2) {
                    builder.append("　" + parts[0]).setForegroundColor(ColorUtils.getColor(R.color.c_ffc366)).append("充值" + parts[1]).setForegroundColor(ColorUtils.getColor(R.color.c_333333))
                }
            }
        }
        // A TextView marquee scrolls only when it is single-line, has MARQUEE ellipsizing and
        // holds focus, so all of these settings are applied together; the repeat limit of
        // Int.MAX_VALUE keeps it cycling.
        mBinding.tvMarquee.apply {
            text = builder.create()
            marqueeRepeatLimit = Int.MAX_VALUE //最大值
            isFocusable = true // 设置是否获得焦点
            ellipsize = TextUtils.TruncateAt.MARQUEE // 设置隐藏样式
            setSingleLine() //设置单行
            isFocusableInTouchMode = true //在布局改变的时候强制获取焦点
            setHorizontallyScrolling(true) //启用水平滚动
        }
    }

    override fun onDestroyView() {
        // Unbinding here stops the connection from outliving the view that created it.
        super.onDestroyView()
        // 清理资源时解绑服务
        stopPromptService()
    }

    /**
     * 页面返回结果回调
     * @param requestCode 请求码
     * @param resultCode 返回码，常用的值有 RESULT_OK、RESULT_CANCELED
     * @param data 返回的数据
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        // 101 is the request code passed by startEditDeskEditionFragment; any other code, or a
        // cancelled result, leaves the list as it is.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            //重载台本列表
            reloadDeskList()
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {

            R.id.search_desk_edition -> startFragment("/edition/SearchFragment")

            // Assumes the parent is a MainFragment; any other parent throws ClassCastException.
            R.id.use_course -> (parentFragment as MainFragment).setCurrentTab(2)
        }
    }

    /**
     * banner相关处理
     * @param position
     */
    private fun onBannerItemClick(position: Int) {
        // id_type_int picks the destination and any other value does nothing. For types 1 and 2
        // the url must parse as a Long, or toLong throws NumberFormatException.
        when (mBannerViewPager.data[position].id_type_int) {
            1 -> startCommunityFragment(mBannerViewPager.data[position].url)
            2 -> startCourseFragment(mBannerViewPager.data[position].url)
            3 -> startBrowserFragment(mBannerViewPager.data[position].url, mBannerViewPager.data[position].name)
        }
    }

    /**
     * 显示文件夹弹窗
     * @param list
     */
    private fun showFolderPopup(list: List<DeskEditionBean>, position: Int, folderId: Long) {
        PopupHelper.showPopupAnimated(requireActivity(), FolderPopup(requireActivity()).apply {
            setFolderData(list)
            setOnItemClickListener {
                // The chosen folder's id is passed together with the row position and the folderId
                // that showDeskEditionsWithPage received.
                mPresenter.loadDeskEditionsPage(position, it.id, folderId)
            }
        }, true)
    }

    /**
     * 展示新建文件夹弹窗
     * @param folderName
     */
    private fun showCreateFolderPopup(deskEditionId: Long, folderName: String) {
        PopupHelper.showPopupAnimated(requireActivity(), CreateFolderPopup(requireActivity()).apply {
            setOnMessagePopupClickListener(object : CreateFolderPopup.OnMessagePopupClickListener {
                override fun onConfirm(text: String) {
                    // Sends the typed text with deskEditionId; the name given to setFolderName
                    // only pre-fills the field.
                    mPresenter.submitOrder(deskEditionId, text)
                }
            })
            setFolderName(folderName)
        }, true)
    }

    /**
     * 更多操作
     */
    private fun showEditDeskPopup(position: Int) {
        PopupHelper.showPopupAnimated(requireActivity(), EditDeskEditionPopup(requireActivity()).apply {
            // Every action reads the adapter row at the position captured when the popup opened.
            setOnItemClickListener { operateType ->
                when (operateType) {
                    EditDeskEditionPopup.ACTION_MOVE_TO_FOLDER -> {
                        mPresenter.loadDeskEditionsByPage(position, deskEditionAdapter.getItem(position).id)
                    }

                    EditDeskEditionPopup.ACTION_EDIT -> {
                        if (deskEditionAdapter.getItem(position).type_status == DeskEditionBean.DESK_EDITION) {
                            startEditDeskEditionFragment(position)
                        } else {
                            // Rows that are not scripts are renamed through CreateFolderPopup,
                            // pre-filled with the current title.
                            showCreateFolderPopup(deskEditionAdapter.getItem(position).id, deskEditionAdapter.getItem(position).title)
                        }
                    }

                    EditDeskEditionPopup.ACTION_DELETE -> {
                        showDeleteDeskEditionPopup(position)
                    }
                }
            }
            // Passes true only for DESK_FOLDER rows.
            setDeskEditionType(deskEditionAdapter.getItem(position).type_status == DeskEditionBean.DESK_FOLDER)
        }, true)
    }

    /**
     * 展示文件夹数据
     */
    override fun showDeskEditionPage(list: List<DeskEditionBean>?) {
        // Goes only to an existing floating window; the list is dropped when none is shown.
        floatPopup?.setFolderDeskEditionList2(list)
    }

    /**
     * 删除提示弹窗：删除台本时的提示
     * @param position
     */
    private fun showDeleteDeskEditionPopup(position: Int) {
        PopupHelper.showPopupAnimated(requireActivity(), MessagePopup(requireActivity()).apply {
            setOnMessagePopupClickListener(object : MessagePopup.OnMessageClickListener {
                override fun onConfirm() {
                    // Sends the position with the row id; showCount later removes the row at that
                    // same position.
                    mPresenter.loadDeskEditions(position, deskEditionAdapter.getItem(position).id)
                }
            })
            // Script rows get the single-script warning; every other type gets the
            // folder-and-contents warning.
            setMessageContent(if (deskEditionAdapter.getItem(position).type_status == DeskEditionBean.DESK_EDITION) "此操作将会删除此台本，请再次确认是否删除？" else "此操作将会删除此台本夹及其中所有台本，请再次确认是否删除？")
        }, true)
    }

    /**
     * 移入文件夹成功，移除该项
     * @param position
     */
    override fun showSelected(position: Int) {
        showToast("移入成功")
        // Removing shifts every later row up by one, so positions captured before this call point
        // one row further on.
        deskEditionAdapter.removeAt(position)
    }

    /**
     * 悬浮窗选中台本回调
     * @param id
     */
    override fun onProgressChanged(id: Long) {
        // The floating window reports a chosen id, and the presenter loads that item by id.
        mPresenter.loadDeskEdition(id)
    }

    /**
     * 删除成功，移除该项
     * @param position
     */
    override fun showCount(position: Int) {
        showToast("删除成功")
        deskEditionAdapter.removeAt(position)
    }

    /**
     * 悬浮窗台本列表数据
     * @param list
     */
    override fun showDeskEditionList(list: List<DeskEditionBean>?) {
        floatPopup?.setDeskEditionList2(list)
    }

    /**
     * 展示文件夹数据，弹出文件夹选择弹窗
     * @param list
     * @param position
     * @param id
     */
    override fun showDeskEditionsWithPage(list: List<DeskEditionBean>?, position: Int, id: Long) {
        // A null list shows no popup.
        list?.let { showFolderPopup(it, position, id) }
    }

    /**
     * 更改台本相关成功刷新列表
     */
    override fun hideRefresh() {
        showToast("修改成功")
        // Any successful change reloads the whole list rather than patching a single row.
        reloadDeskList()
    }

    /**
     * 重新加载台本列表
     */
    fun reloadDeskList() {
        mPresenter.loadDeskEditionList()
    }

    /**
     * 修改台本：进入修改台本页面
     * @param position
     */
    @SingleClick
    private fun startEditDeskEditionFragment(position: Int) {
        // The row travels under the key "bean"; code 101 routes the result to onFragmentResult.
        navigateForResultWithBundle(
            "/edition/EditDeskEditionFragment",
            bundleOf("bean" to deskEditionAdapter.getItem(position)),
            101
        )
    }

    /**
     * 打开文件夹
     * @param position
     */
    @SingleClick
    private fun startOpenFolder(position: Int) {
        // The folder screen gets the row's id and title under the keys folderId and folderName.
        startFragmentWithBundle(
            "/edition/FolderFragment",
            bundleOf(
                "folderId" to deskEditionAdapter.getItem(position).id,
                "folderName" to deskEditionAdapter.getItem(position).title
            )
        )
    }

    /**
     * 进入课程详情
     * @param url
     */
    @SingleClick
    private fun startCourseFragment(url: String) {
        startFragmentWithBundle(
            "/course/CourseDetailsFragment",
            bundleOf("courseId" to url.toLong())
        )
    }

    /**
     * 进入社区
     * @param url
     */
    @SingleClick
    private fun startCommunityFragment(url: String) {
        startFragmentWithBundle(
            "/community/CommunityDetailsFragment",
            bundleOf("communityId" to url.toLong())
        )
    }

    /**
     * 进入浏览器Fragment
     * @param url
     */
    @SingleClick
    private fun startBrowserFragment(url: String, name: String) {
        // Passes the banner's url and name unchanged under the keys webUrl and webName.
        startFragmentWithBundle("/edition/BrowserViewFragment", bundleOf(Pair("webUrl", url), Pair("webName", name)))
    }

    /**
     * 进入会员权益页
     */
    @SingleClick
    private fun startVipFragment() {
        startFragment("/mine/VipEquityFragment")
    }

    /**
     * 显示提词悬浮窗：未运行时绑定悬浮提词服务
     */
    @Permissions(Manifest.permission.SYSTEM_ALERT_WINDOW)
    @SingleClick
    private fun showPromptFloatingView(deskEditionBean: DeskEditionBean) {
        // The chosen item is kept even when no bind happens, so onServiceConnected can hand it to
        // the window later. If the service is already running, no new bind is made here and the
        // running window shows the chosen item.
        selectedDesk = deskEditionBean
        if (!FloatPromptService.RunningState.isRunning()) {
            ServiceUtils.bindService(Intent(requireContext(), FloatPromptService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
        } else {
            floatPopup?.setDeskEdition(deskEditionBean)
        }
    }

    /**
     * Passes the bean under the same "bean" key that the other mode screens use.
     */
    @Permissions(Manifest.permission.RECORD_AUDIO)
    @SingleClick
    private fun startPromptModeFragment(deskEditionBean: DeskEditionBean) {
        startFragmentWithBundle("/edition/PromptModeFragment", bundleOf("bean" to deskEditionBean))
    }

    @Permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    @SingleClick
    private fun startRecordingModeFragment(deskEditionBean: DeskEditionBean) {
        startFragmentWithBundle("/edition/RecordingModeFragment", bundleOf("bean" to deskEditionBean))
    }

    /**
     * 需要会员时的提示弹窗：前往购买会员
     */
    private fun showVipRequiredPopup() {
        PopupHelper.showPopupAnimated(requireActivity(), MessagePopup(requireActivity()).apply {
            setOnMessagePopupClickListener(object : MessagePopup.OnMessageClickListener {
                override fun onConfirm() {
                    startVipFragment()
                }
            })
            setMessageContent("该功能需要会员才可使用，点击前往购买会员")
            setMessageConfirm("购买会员")
        }, true)
    }

    /**
     * 会员状态回调：根据类型进入不同模式
     * @param checkVipStateBean
     * @param type
     */
    override fun showVipCheck(checkVipStateBean: CheckVipStateBean, type: Int, deskEditionBean: DeskEditionBean) {
        // A non-member always gets the purchase popup, whatever the type; a member with an unknown
        // type gets nothing.
        if (checkVipStateBean.is_vip) {
            when (type) {
                PromptModeMenuPopup.RECORDING_MODE -> startRecordingModeFragment(deskEditionBean)

                PromptModeMenuPopup.PROMPT_MODE -> startPromptModeFragment(deskEditionBean)

                PromptModeMenuPopup.FLOAT_MODE -> showPromptFloatingView(deskEditionBean)

            }
        } else {
            showVipRequiredPopup()
        }
    }

    /**
     * 选择使用
     * @param position
     */
    private fun showPromptModeMenu(position: Int) {
        PopupHelper.showPopupAnimated(requireActivity(), PromptModeMenuPopup(requireActivity()).apply {
            setOnItemClickListener { type ->
                // 检查VIP权限并展示相应页面
                mPresenter.chooseDeskEdition(type, deskEditionAdapter.data[position])
            }
        }, true)
    }

    /**
     * Unbinds whenever bound and clears serviceBound; when not bound this does nothing.
     */
    private fun stopPromptService() {
        // Called from onDestroyView and from the service's stop callback; the flag keeps a second
        // call from unbinding again.
        if (serviceBound) {
            ServiceUtils.unbindService(serviceConnection)
            serviceBound = false
            promptService = null
        }
    }
}
