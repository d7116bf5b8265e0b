/*
 * Collects the second page of a task-release form: route arguments carry values chosen earlier,
 * and this screen gathers the account, video link, requirement switches, component, extra items,
 * material file and agreement. When the view is created, it asks the presenter for config,
 * accounts and videos. Presenter callbacks fill in-memory lists, which the popups show later.
 * Choosing an account, through either a result fragment or a popup, resets the stored video fields
 * and starts another presenter load. submitTask validates the inputs in a fixed order and builds a
 * parameter map, which it saves directly or passes with the file path to submitReleaseTask. Once
 * the presenter reports the created task, the screen opens payment and closes itself.
 */
package com.velsatra.easyprompt.home.fragment.release

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.ArrayMap
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.noober.background.drawable.DrawableCreator
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.CommonDataBean
import com.velsatra.easyprompt.bean.DouYinAccountBean
import com.velsatra.easyprompt.bean.DouYinAccountListBean
import com.velsatra.easyprompt.bean.DouYinVideoBean
import com.velsatra.easyprompt.bean.FileBean
import com.velsatra.easyprompt.bean.KwaiAccountBean
import com.velsatra.easyprompt.bean.KwaiVideoBean
import com.velsatra.easyprompt.bean.ReleaseTaskBean
import com.velsatra.easyprompt.frame.popup.AdditionalItemsPopup
import com.velsatra.easyprompt.frame.popup.ComponentsPopup
import com.velsatra.easyprompt.frame.popup.SelectDouYinAccountPopup
import com.velsatra.easyprompt.util.DouyinShareHelper
import com.velsatra.easyprompt.util.KwaiShareHelper
import com.velsatra.easyprompt.util.PopupHelper
import com.valvoria.fileselectorlib.FileSelector
import com.valvoria.fileselectorlib.bean.EssFile
import app.mvp.task.ReleaseTaskContract
import com.velsatra.easyprompt.databinding.FragmentTaskInfoBinding
import com.velsatra.easyprompt.home.presenter.DouYinKwaiPresenter
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import org.greenrobot.eventbus.Subscribe

@Route(path = "/home/TaskInfoFragment")
@AndroidEntryPoint
class TaskInfoFragment : Hilt_TaskInfoFragment<FragmentTaskInfoBinding, ReleaseTaskContract.ReleaseTaskView, DouYinKwaiPresenter>(), ReleaseTaskContract.ReleaseTaskView {

    companion object {
        @JvmStatic
        fun newInstance(): TaskInfoFragment{
            val fragment = TaskInfoFragment()
            return fragment
        }
    }

    /** 任务品类ID */
    @JvmField
    @Autowired(name = "task_category_id")
    var mTaskCategoryId: Int = 0

    /** 任务平台ID（1：抖音，其他：快手） */
    @JvmField
    @Autowired(name = "task_platform_id")
    var mTaskPlatformId: Int = 0

    /** 任务工业ID */
    @JvmField
    @Autowired(name = "task_industry_id")
    var mTaskIndustryId: Int = 0

    /** 最低点赞数 */
    @JvmField
    @Autowired(name = "likes_min")
    var mLikeMin: String? = null

    /** 最低播放量 */
    @JvmField
    @Autowired(name = "plays_min")
    var mPlayMin: String? = null

    /** 最低粉丝量 */
    @JvmField
    @Autowired(name = "fans_number")
    var mFanNumber: Int = 0

    /** 产品数量 */
    @JvmField
    @Autowired(name = "products_number")
    var mProductNumber: Int = 0

    /** 分发总数 */
    @JvmField
    @Autowired(name = "count_total")
    var mTotalCount: String? = null

    /** 总预算 */
    @JvmField
    @Autowired(name = "budget_total")
    var mBudgetTotal: String? = null

    /** 参考CPM */
    @JvmField
    @Autowired(name = "cpm_price")
    var mCpmPrice: String? = null

    /** 预计数量 */
    @JvmField
    @Autowired(name = "estimate_number")
    var mEstimateNumber: Int = 0

    /** 重复开关 */
    @JvmField
    @Autowired(name = "repeatswitch")
    var mRepeatSwitch: Int = 0

    /** 重复天数 */
    @JvmField
    @Autowired(name = "repeat_days")
    var mRepeatDay: String? = null

    /** 开始时间 */
    @JvmField
    @Autowired(name = "starttime")
    var mStartTime: String? = null

    /** 结束时间 */
    @JvmField
    @Autowired(name = "endtime")
    var mEndTime: String? = null

    /** 任务协议 */
    @JvmField
    @Autowired(name = "task_agreement")
    var mTaskAgreement: String? = null

    /**
     * 标题开关
     */
    private var mTopicSwitch = 0

    /**
     * 组件主键ID
     */
    private var mTaskComponentId = 0

    /**
     * 口播开关
     */
    private var mBroadcastSwitch = 0

    /**
     * 镜头开关
     */
    private var mCameraSwitch = 0

    /**
     * 抖音、快手商品链接
     */
    private var mProductLink: String? = null

    /**
     * 抖音账号或快手号主键ID
     */
    private var mUserPlatformId: String? = null

    /**
     * 抖音作品主键ID或快手作品ID
     */
    private var mUserPlatformVideoId: String? = null

    /**
     * 抖音、快手视频封面图
     */
    private var mCoverUrl: String? = null

    /**
     * 抖音、快手视频ID
     */
    private var mItemId: String? = null

    /**
     * 多选额外项
     */
    private var mExtraIds: String? = null

    /**
     * 送达资料文件路径
     */
    private var mMaterialFile: String? = null

    /**
     * 是否提供样板参考（1：是，0：否）
     */
    private var mSampleSwitch = 0

    /**
     * 任务协议
     */
    private var mAgreementSwitch = 0

    /**
     * 抖音账号列表
     */
    private var mDouYinAccounts: List<DouYinAccountBean> = arrayListOf()

    /**
     * 抖音视频列表
     */
    private var mDouYinVideos: List<DouYinVideoBean.VideoBean> = arrayListOf()

    /**
     * 快手账户列表
     */
    private var mKwaiAccounts: List<KwaiAccountBean.Data> = arrayListOf()

    /**
     * 快手视频
     */
    private var mKwaiVideos: List<KwaiVideoBean> = arrayListOf()

    /**
     * 任务组件列表
     */
    private var mComponents: List<CommonDataBean> = arrayListOf()

    /**
     * 额外项列表
     */
    private var mExtraItems: List<CommonDataBean> = arrayListOf()

    /**
     * Sets up the title bar, the clickable agreement text, the account label for the platform, the
     * default sample choice and one click listener for every interactive view; data loading starts
     * separately in onViewCreated.
     */
    override fun onAfterViewCreated() {
        initTitleBar()
        with(mBinding) {
            titleBar.setOnTitleBarListener(this@TaskInfoFragment)
            // The agreement span opens a rich-text page with mTaskAgreement as its text; when that
            // route argument is null or empty it shows a toast and stops.
            SpanUtils.with(tvProtocol)
                .append("我已阅读并同意")
                .append("《易提词任务协议》")
                .setForegroundColor(Color.parseColor("#2B64EF"))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (mTaskAgreement.isNullOrEmpty()) {
                            showToastText("任务协议不存在")
                            return
                        }
                        // The richTextDetailsType value 8 is passed through unchanged to the
                        // rich-text route.
                        ARouter.getInstance().build("/mine/RichTextFragment")
                            .withInt("richTextDetailsType", 8)
                            .withString("text", mTaskAgreement)
                            .navigation()
                    }

                    // Keeps the span blue and without underline, replacing ClickableSpan's default
                    // link styling.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor("#2B64EF")
                        ds.isUnderlineText = false
                    }
                })
                .create()
            // A transparent highlight stops the TextView from painting a colored block behind the
            // span while it is pressed.
            tvProtocol.highlightColor = Color.TRANSPARENT

            // mTaskPlatformId 1 picks the first label; every other value, including the default 0,
            // picks the second.
            if (mTaskPlatformId == 1) {
                tvAccountTitle.text = "官方抖音号"
            } else {
                tvAccountTitle.text = "官方快手号"
            }

            // Starts with the "provide sample" option selected, which sets mSampleSwitch to 1.
            setSampleSwitch(0)

            // All these views route to onClick, which dispatches on the view id.
            setClickListeners(
                tvAccountSelect,
                tvProductLinkSelect,
                tvCameraRequireSwitch,
                tvOralBroadcast,
                tvTitle,
                tvSelectComponents,
                llSelectOption,
                tvSelectOptions,
                tvVideoPath,
                tvSelectFile,
                tvProvideSample,
                tvNoProvideSample,
                ivProtocol,
                tvNext
            )
        }
    }

    /**
     * Pads the status bar for the title bar, uses dark status icons and lets the layout adjust for
     * the soft keyboard.
     */
    private fun initTitleBar() {
        mImmersionBar.titleBar(mBinding.titleBar)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .init()
    }

    /**
     * Returns the opposite of the base class answer.
     */
    override fun isCustomLayout(): Boolean {
        return !super.isCustomLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached by super, so the first loads start here.
        loadInitialData()
    }

    /**
     * Config and accounts load for both platforms; for platform 1 videos are requested directly,
     * and otherwise refreshRelease is called instead.
     */
    private fun loadInitialData() {
        mPresenter.apply {
            loadReleaseConfig()
            loadReleaseAccounts()
            if (mTaskPlatformId == 1) {
                loadReleaseVideos()
            } else {
                refreshRelease()
            }
        }
    }

    /**
     * Presenter callback that chains the next load by calling refreshRelease; it does not touch
     * any view.
     */
    override fun hideReleaseLoading() {
        mPresenter.refreshRelease()
    }

    /**
     * Presenter callback that likewise starts a video load.
     */
    override fun showReleaseRefresh() {
        mPresenter.loadReleaseVideos()
    }

    /**
     * Null entries are dropped and a null list becomes empty, so the video popup never receives
     * null items.
     */
    override fun showReleaseVideo(bean: DouYinVideoBean) {
        mDouYinVideos = bean.list?.filterNotNull() ?: arrayListOf()
    }

    /**
     * Copies the list, so later changes to the presenter's list do not alter what the popup shows.
     */
    override fun showReleaseCommonData(list: List<CommonDataBean>) {
        mComponents = list.toList()
    }

    override fun showReleaseCategories(list: List<CommonDataBean>) {
        mExtraItems = list.toList()
    }

    override fun showReleaseKwaiAccount(bean: KwaiAccountBean) {
        mKwaiAccounts = bean.data?.toList() ?: arrayListOf()
    }

    override fun showReleaseDouYinAccounts(bean: DouYinAccountListBean) {
        mDouYinAccounts = bean.data?.toList() ?: arrayListOf()
    }

    /**
     * Puts the returned fullurl under materialfile, replacing the local path that submitTask put
     * there, then saves the map.
     */
    override fun showReleaseFile(bean: FileBean, map: ArrayMap<String, Any?>) {
        map["materialfile"] = bean.fullurl
        mPresenter.saveReleaseDraft(map)
    }

    /**
     * Banner data is not used on this screen.
     */
    override fun showReleaseBanners(list: List<CommonDataBean>) {
    }

    override fun showReleaseKwaiVideos(list: List<KwaiVideoBean>) {
        mKwaiVideos = list.toList()
    }

    /**
     * Opens payment with the new task_id and removes this fragment from the back stack.
     */
    override fun showReleaseTask(bean: ReleaseTaskBean) {
        navigateToWithBundle("/home/TaskPayFragment", bundleOf("task_id" to bean.task_id))
        pop()
    }

    /**
     * Request code 1000 comes from the platform-1 account list and carries a Serializable
     * DouYinAccountBean; 1001 comes from the other list and carries a Parcelable
     * KwaiAccountBean.Data. Any other code, or a result other than RESULT_OK, changes nothing.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            val account = data?.getSerializable("bean") as DouYinAccountBean?
            if (account != null) {
                // Picking an account here clears the previous product link and video, as the
                // popup path does.
                mBinding.tvAccount.text = account.nickname
                mUserPlatformId = account.id
                mProductLink = null
                mUserPlatformVideoId = null
                mCoverUrl = null
                mItemId = null
                mBinding.tvProductLink.text = mProductLink
                // Requests categories for the chosen account id.
                mPresenter.loadReleaseCategories(account.id)
            }
        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            val account: KwaiAccountBean.Data? =
                data?.getParcelable<KwaiAccountBean.Data?>("bean")
            if (account != null) {
                mBinding.tvAccount.text = account.name
                mUserPlatformId = account.id
                mProductLink = null
                mUserPlatformVideoId = null
                mCoverUrl = null
                mItemId = null
                mBinding.tvProductLink.text = mProductLink
                // For the second platform the follow-up call is uploadReleaseFile with the account
                // id.
                mPresenter.uploadReleaseFile(account.id)
            }
        }
    }

    /**
     * Builds one outlined blue tag for an extra item inside flexBoxLayout: wrap-content width,
     * height from dp_22 and a dp_16 right margin to space the tags apart.
     */
    private fun createComponentTag(bean: CommonDataBean): TextView {
        return TextView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                context.resources.getDimensionPixelSize(R.dimen.dp_22)
            ).apply {
                rightMargin = context.resources.getDimensionPixelSize(R.dimen.dp_16)
            }
            gravity = Gravity.CENTER_VERTICAL
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.sp_12)
            )
            setTextColor(Color.parseColor("#2B64EF"))
            setPadding(
                context.resources.getDimensionPixelSize(R.dimen.dp_12),
                0,
                context.resources.getDimensionPixelSize(R.dimen.dp_12),
                0
            )
            text = bean.name
            background = DrawableCreator.Builder()
                .setStrokeWidth(context.resources.getDimension(R.dimen.dp_1))
                .setStrokeColor(Color.parseColor("#2B64EF"))
                .setCornersRadius(context.resources.getDimension(R.dimen.dp_2))
                .build()
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_protocol -> {
                // Each toggle keeps its state in isSelected and mirrors it as 1 or 0 in its switch
                // field, which submitTask sends and uses to decide whether the matching text is
                // required.
                v.isSelected = !v.isSelected
                mAgreementSwitch = if (v.isSelected) 1 else 0
            }
            R.id.tv_select_options, R.id.ll_select_option -> {
                showExtraItemsPopup()
            }
            // The chosen account comes back in onFragmentResult under the same request code.
            R.id.tv_account_select -> {
                if (mTaskPlatformId == 1) {
                    navigateForResult("/join_buy/dou_yin/AccountListFragment", 1000)
                } else {
                    navigateForResult("/home/KwaiListFragment", 1001)
                }
            }
            R.id.tv_camera_require_switch -> {
                v.isSelected = !v.isSelected
                mCameraSwitch = if (v.isSelected) 1 else 0
            }
            R.id.tv_next -> submitTask()
            // Index 1 means no sample, so mSampleSwitch becomes 0.
            R.id.tv_no_provide_sample -> {
                setSampleSwitch(1)
            }
            R.id.tv_oral_broadcast -> {
                v.isSelected = !v.isSelected
                mBroadcastSwitch = if (v.isSelected) 1 else 0
            }
            R.id.tv_product_link_select -> {
                if (mTaskPlatformId == 1) {
                    // The popup lists videos, not accounts: type 2 with mDouYinVideos for platform
                    // 1, type 3 with mKwaiVideos otherwise; an empty list is passed as it is.
                    showAccountSelectPopup(2, mDouYinVideos)
                } else {
                    showAccountSelectPopup(3, mKwaiVideos)
                }
            }
            R.id.tv_provide_sample -> {
                setSampleSwitch(0)
            }
            R.id.tv_select_components -> {
                showComponentsPopup()
            }
            R.id.tv_select_file, R.id.tv_video_path -> {
                pickFileWithPermission()
            }
            R.id.tv_title -> {
                v.isSelected = !v.isSelected
                mTopicSwitch = if (v.isSelected) 1 else 0
            }
        }
    }

    /**
     * The storage permission is requested before the picker opens; when it is denied, only a toast
     * is shown.
     */
    private fun pickFileWithPermission() {
        XXPermissions.with(this)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>?, all: Boolean) {
                    openDocumentPicker()
                }

                override fun onDenied(permissions: List<String>?, never: Boolean) {
                    super.onDenied(permissions, never)
                    ToastUtils.showShort("请开启文件管理权限")
                }
            })
    }

    /**
     * Single selection, limited to doc, txt and pdf files; the result arrives in onActivityResult
     * under request code 100.
     */
    private fun openDocumentPicker() {
        FileSelector.from(this)
            .single()
            .suffixes("doc", "txt", "pdf")
            .selectedCount(0)
            .requestCode(100)
            .launch()
    }

    /**
     * 文件选择进行回调的封装
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val files = data?.getParcelableArrayListExtra<EssFile>("extra_result_selection")
            // Each returned file overwrites mMaterialFile and the label, so if several files come
            // back the last one wins.
            files?.forEach { essFile ->
                mMaterialFile = essFile.absolutePath
                mBinding.tvVideoPath.text = essFile.name
            }
        }
    }

    /**
     * 显示组件选择弹窗
     */
    private fun showComponentsPopup() {
        // The popup gets a mutable copy of the list; the selection stores the component id, which
        // submitTask requires to be non-zero.
        val popup = ComponentsPopup(requireActivity())
        popup.setTaskComponentList(mComponents.toMutableList())
        popup.setOnTaskComponentSelectCallback { bean ->
            mTaskComponentId = bean.id
            mBinding.tvSelectComponents.text = bean.name
        }
        PopupHelper.showPopupAnimated(requireActivity(), popup, true)
    }

    /**
     * 显示账号选择弹窗
     */
    private fun showAccountSelectPopup(type: Int, list: List<Any>) {
        // One popup handles both accounts and videos, and onAccountSelected branches on the
        // runtime type of the item.
        val popup = SelectDouYinAccountPopup(requireActivity())
        popup.setType(type)
        popup.setList(list)
        popup.setOnDouYinSelectCallback(object : SelectDouYinAccountPopup.DouYinSelectCallback {
            override fun onAccountBind(type: Int) {
                // Type 0 starts the platform-1 authorization; any other type starts the second
                // platform's login.
                if (type == 0) {
                    startDouYinAuth()
                } else {
                    startKwaiAuth()
                }
            }

            override fun onAccountSelected(type: Int, item: Any) {
                // Switching account clears the video fields and the profile-link input, because
                // they belong to the previous account.
                if (item is DouYinAccountBean) {
                    mBinding.tvAccount.text = item.nickname
                    mUserPlatformId = item.id
                    // This clears the link together with mUserPlatformVideoId, mCoverUrl and
                    // mItemId until a new video is picked.
                    mProductLink = null
                    mUserPlatformVideoId = null
                    mCoverUrl = null
                    mItemId = null
                    mBinding.tvProductLink.text = mProductLink
                    mBinding.etProfileCenter.setText("")
                    mPresenter.loadReleaseCategories(item.id)
                } else if (item is DouYinVideoBean.VideoBean) {
                    "onDouYinSelect: share_url ==>> ${item.share_url}"
                    mItemId = item.item_id
                    val shareUrl = item.share_url
                    // 取分享链接 "?" 前路径的最后一段作为作品ID
                    if (shareUrl != null && shareUrl.contains("?")) {
                        val list = shareUrl.split("?")
                        if (list.isNotEmpty()) {
                            var url = list[0]
                            val charText = url[url.length - 1].toString()
                            if ("/" == charText) {
                                url = url.substring(0, url.length - 1)
                            }
                            val index = url.lastIndexOf("/")
                            if (index != -1) {
                                mUserPlatformVideoId = url.substring(index + 1)
                            }
                        }
                    }
                    // The link, cover and item id are stored even when no video id could be
                    // parsed.
                    mProductLink = item.share_url
                    mCoverUrl = item.cover
                    mBinding.tvProductLink.text = mProductLink
                } else if (item is KwaiAccountBean.Data) {
                    mBinding.tvAccount.text = item.name
                    mUserPlatformId = item.id
                    mProductLink = null
                    mUserPlatformVideoId = null
                    mCoverUrl = null
                    mItemId = null
                    mBinding.tvProductLink.text = mProductLink
                    mBinding.etProfileCenter.setText("")
                    mPresenter.uploadReleaseFile(item.id)
                } else if (item is KwaiVideoBean) {
                    // For this video type, photo_id serves as both the video id and the item id,
                    // and play_url becomes the product link.
                    mUserPlatformVideoId = item.photo_id
                    mProductLink = item.play_url
                    mCoverUrl = item.cover
                    mItemId = item.photo_id
                    mBinding.tvProductLink.text = item.play_url
                }
            }

        })
        PopupHelper.showPopupAnimated(requireActivity(), popup, true)
    }

    /**
     * 显示额外项选择弹窗
     */
    private fun showExtraItemsPopup() {
        val popup = AdditionalItemsPopup(requireActivity())
        popup.setList(mExtraItems)
        popup.setOnExtraSelectCallback { list ->
            if (list.isNotEmpty() && list[0].name != "无") {
                mBinding.tvSelectOptions.visibility = View.GONE
                mBinding.flexBoxLayout.visibility = View.VISIBLE
                mBinding.flexBoxLayout.removeAllViews()
                // Example: items with ids 3 and 7 give "3,7". Old tags are removed first, so
                // repeated selections do not pile up.
                mExtraIds = list.map { it.id }.joinToString(",")
                list.forEach { item ->
                    val tvComponent = createComponentTag(item)
                    mBinding.flexBoxLayout.addView(tvComponent)
                }
            } else {
                mBinding.tvSelectOptions.visibility = View.VISIBLE
                mBinding.flexBoxLayout.visibility = View.GONE
                mExtraIds = ""
            }
        }
        PopupHelper.showPopupAnimated(requireActivity(), popup, true)
    }

    /**
     * 设置参考样板
     */
    private fun setSampleSwitch(index: Int) {
        // Index 0 selects "provide" and sets mSampleSwitch to 1; index 1 selects "not provide" and
        // sets it to 0; any other index deselects both and sets 0.
        mBinding.tvProvideSample.isSelected = (index == 0)
        mBinding.tvNoProvideSample.isSelected = (index == 1)
        mSampleSwitch = if (index == 0) 1 else 0
    }

    private fun startDouYinAuth() {
        // On "success" the returned value is passed to loadReleaseDetail; on "failure" it is shown
        // as a toast; other result types are ignored.
        DouyinShareHelper.authorize(requireActivity()) { resultType, value ->
            if (resultType == "success") {
                "douYinAuth: code ==>> $value"
                mPresenter.loadReleaseDetail(value)
            } else if (resultType == "failure") {
                ToastUtils.showShort(value)
            }
        }
    }

    private fun startKwaiAuth() {
        KwaiShareHelper.loginWithKwai(requireActivity()) { resultType, value ->
            if (resultType == "success") {
                "kwai_auth: code ==>> $value"
                // The second platform's login code goes to checkReleaseFile; failures and other
                // results are handled as in startDouYinAuth.
                mPresenter.checkReleaseFile(value)
            } else if (resultType == "failure") {
                ToastUtils.showShort(value)
            }
        }
    }

    /**
     * Checks run in this order and stop at the first failure with a toast: title, account, profile
     * link, then camera, broadcast and topic text (each only when its switch is 1), component,
     * description and agreement. The component link may be empty.
     */
    private fun submitTask() {
        val title = mBinding.etTaskTitle.text.toString().trim()
        if (title.isEmpty()) {
            ToastUtils.showShort("请输入任务标题")
            return
        }

        if (mUserPlatformId.isNullOrEmpty()) {
            if (mTaskPlatformId == 1) {
                ToastUtils.showShort("请选择抖音号")
            } else {
                ToastUtils.showShort("请选择快手号")
            }
            return
        }

        val pageUrl = mBinding.etProfileCenter.text.toString().trim()
        if (pageUrl.isEmpty()) {
            ToastUtils.showShort("请输入个人主页链接")
            return
        }

        val cameraRequire = mBinding.etCameraRequire.text.toString().trim()
        if (mCameraSwitch == 1 && cameraRequire.isEmpty()) {
            ToastUtils.showShort("请输入镜头要求")
            return
        }

        val broadcastRequire = mBinding.etOralBroadcast.text.toString().trim()
        if (mBroadcastSwitch == 1 && broadcastRequire.isEmpty()) {
            ToastUtils.showShort("请输入口播要求")
            return
        }

        val topicRequire = mBinding.etTitle.text.toString().trim()
        if (mTopicSwitch == 1 && topicRequire.isEmpty()) {
            ToastUtils.showShort("请输入标题要求")
            return
        }

        if (mTaskComponentId == 0) {
            ToastUtils.showShort("请选择挂载组件")
            return
        }

        val mComponentLink = mBinding.etComponentLink.text.toString().trim()
        val mDescription = mBinding.etIntroduce.text.toString().trim()
        if (mDescription.isEmpty()) {
            ToastUtils.showShort("请输入商家简介")
            return
        }

        if (mAgreementSwitch == 0) {
            ToastUtils.showShort("请勾选任务协议")
            return
        }

        // Keys repeat the route argument names for the values passed through, so earlier-page
        // values travel unchanged; null values stay in the map.
        val map = ArrayMap<String, Any?>()
        map["task_category_id"] = mTaskCategoryId
        map["task_platform_id"] = mTaskPlatformId
        map["task_industry_id"] = mTaskIndustryId
        map["likes_min"] = mLikeMin
        map["plays_min"] = mPlayMin
        map["fans_number"] = mFanNumber
        map["products_number"] = mProductNumber
        map["count_total"] = mTotalCount
        map["budget_total"] = mBudgetTotal
        map["cpm_price"] = mCpmPrice
        map["estimate_number"] = mEstimateNumber
        map["repeatswitch"] = mRepeatSwitch
        map["repeat_days"] = mRepeatDay
        map["starttime"] = mStartTime
        map["endtime"] = mEndTime
        map["title"] = title
        map["user_platform_id"] = mUserPlatformId
        map["user_platform_video_id"] = mUserPlatformVideoId
        map["product_link"] = mProductLink
        map["profile_center_link"] = pageUrl
        map["camera_require"] = cameraRequire
        map["is_cameraswitch"] = mCameraSwitch
        map["broadcast_require"] = broadcastRequire
        map["is_broadcastswitch"] = mBroadcastSwitch
        map["topic_require"] = topicRequire
        map["is_topicswitch"] = mTopicSwitch
        map["task_component_id"] = mTaskComponentId
        map["component_link"] = mComponentLink
        map["task_extra_ids"] = mExtraIds
        map["materialfile"] = mMaterialFile
        map["sampleswitch"] = mSampleSwitch
        map["agreementswitch"] = mAgreementSwitch
        map["des"] = mDescription
        map["pic"] = mCoverUrl
        map["item_id"] = mItemId
        // Without a material file the map is saved as it is; with one, the local path is also
        // passed to submitReleaseTask, and showReleaseFile later saves the map with the uploaded
        // url.
        if (mMaterialFile.isNullOrEmpty()) {
            mPresenter.saveReleaseDraft(map)
        } else {
            mPresenter.submitReleaseTask(mMaterialFile!!, map)
        }
    }

    /**
     * Enables event bus registration, so onEvent receives posted strings.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    @Subscribe
    fun onEvent(tag: String) {
        // A payment-success tag posted elsewhere closes this screen as well; other strings are
        // ignored.
        if (tag == "tag_task_pay_success") {
            pop()
        }
    }
}
