/*
 * Shows one task's details inside a TaskDetailFragment parent and runs the flows for joining that
 * task or starting a new one. initData reads the parent's TaskDetailBean, and fillTaskDetail
 * copies it into fields and views; presenter replies then come back through the TaskListView
 * callbacks, which cache lists and open popups. Joining runs through login, agreement and address
 * checks, then an account popup, then loadTaskVideos, then showPlatformCheck, and ends with
 * submitTask; showTaskEmpty closes the parent on success. platformId, selectedAccountId and
 * addressId are shared by these steps, and releaseRequested links the release button to the two
 * data callbacks.
 */
package com.velsatra.easyprompt.home.fragment.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.AddressBean
import com.velsatra.easyprompt.bean.CheckPlatformBean
import com.velsatra.easyprompt.bean.CommonDataBean
import com.velsatra.easyprompt.bean.DouYinAccountBean
import com.velsatra.easyprompt.bean.DouYinAccountListBean
import com.velsatra.easyprompt.bean.DouYinVideoBean
import com.velsatra.easyprompt.bean.KwaiAccountBean
import com.velsatra.easyprompt.bean.KwaiVideoBean
import com.velsatra.easyprompt.bean.TaskCategoryBean
import com.velsatra.easyprompt.bean.TaskConfigBean
import com.velsatra.easyprompt.bean.TaskDetailBean
import com.velsatra.easyprompt.frame.popup.DouYinDissatisfyTaskPopup
import com.velsatra.easyprompt.frame.popup.ReleaseTaskPopup
import com.velsatra.easyprompt.frame.popup.SelectDouYinAccountPopup
import com.velsatra.easyprompt.frame.popup.UploadSelectPopup
import com.velsatra.easyprompt.frame.GlideImageEngine
import com.velsatra.easyprompt.databinding.FragmentTaskDetailInfoBinding
import com.velsatra.easyprompt.home.presenter.TaskPresenter
import com.velsatra.easyprompt.util.DouyinShareHelper
import com.velsatra.easyprompt.util.KwaiShareHelper
import com.velsatra.easyprompt.util.PopupHelper
import com.velsatra.easyprompt.util.UserSettings
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import app.mvp.task.TaskListContract.TaskListView
import me.charity.core.aop.SingleClick
import org.greenrobot.eventbus.Subscribe

/**
 * 任务详情
 */
@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class TaskDetailInfoFragment : Hilt_TaskDetailInfoFragment<FragmentTaskDetailInfoBinding, TaskListView, TaskPresenter>(),
    TaskListView {

    /**
     * Takes no arguments; the task data comes from the parent TaskDetailFragment in initData, not
     * from arguments.
     */
    companion object {
        @JvmStatic
        fun newInstance() = TaskDetailInfoFragment()
    }

    /**
     * 商家地址
     */
    private var componentLink: String? = null

    /**
     * 视频素材
     */
    private var materialFile: String? = null

    /**
     * 样品开关：1开启
     */
    private var sampleSwitch: Int = 0

    /**
     * 至少授权有效期
     */
    private var daysDiff: Int = 0

    /**
     * 任务协议
     */
    private var taskAgreement: String? = null

    /**
     * userId
     */
    private var userId: Int = 0

    /**
     * 任务ID
     */
    private var taskId: Int = 0

    /**
     * 选择的账户
     */
    private var selectedAccountId: String? = null

    /**
     * 1抖音 2快手
     */
    private var platformId: Int = 0

    /**
     * 发货地址ID
     */
    private var addressId: Int = 0

    /**
     * 粉丝数
     */
    private var fansNumber: Int = 0

    /**
     * 作品数
     */
    private var productsNumber: Int = 0

    /**
     * 主题要求
     */
    private var topicRequire: String? = null

    /**
     * 文件名
     */
    private var fileName: String? = null

    /**
     * 抖音号集合
     */
    private var douYinAccounts: List<DouYinAccountBean> = ArrayList()

    /**
     * 抖音视频集合
     */
    private var douYinVideos: List<DouYinVideoBean.VideoBean> = ArrayList()

    /**
     * 快手集合
     */
    private var kwaiAccounts: List<KwaiAccountBean.Data> = ArrayList()

    /**
     * 快手视频集合
     */
    private var kwaiVideos: List<KwaiVideoBean> = ArrayList()


    /**
     * 平台数据
     */
    private var platformList: List<CommonDataBean> = ArrayList()

    /**
     * 任务分类
     */
    private var categoryList: List<TaskCategoryBean> = ArrayList()

    /**
     * 是否发布任务
     */
    private var releaseRequested: Boolean = true

    /**
     * Returns the opposite of the base class's value.
     */
    override fun isCustomLayout(): Boolean = !super.isCustomLayout()

    /**
     * Request code 1000 is used for the Douyin account list and 1001 for the Kwai list;
     * onFragmentResult tells the two apart by these codes. Any platformId other than 1, including
     * the default 0, takes the Kwai route.
     */
    private fun openVideoPicker() {
        if (platformId == 1) {
            //跳转抖音号列表
            this.navigateForResult("/join_buy/dou_yin/AccountListFragment", 1000)
        } else {
            //跳转快手号列表
            this.navigateForResult("/home/KwaiListFragment", 1001)
        }
    }

    /**
     * Each result is read only when resultCode is RESULT_OK and the "bean" extra is present.
     * Otherwise it is dropped quietly.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // The Douyin page returns a Serializable bean, while the Kwai page below returns a
        // Parcelable. Each key must be read with the matching getter.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            //抖音号
            val bean = data?.getSerializable("bean") as DouYinAccountBean?
            if (bean != null) {
                // Stored before the request so a later submitTask or showPlatformCheck upload can
                // use the chosen account. loadTaskVideos also gets the task's fan and work
                // thresholds.
                selectedAccountId = bean.id
                mPresenter.loadTaskVideos(bean.id, platformId, fansNumber, productsNumber)
            }
        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            //快手号
            val account = data?.getParcelable<KwaiAccountBean.Data>("bean")
            // Same handling as the Douyin branch, fed from the Kwai account list.
            if (account != null) {
                selectedAccountId = account.id
                mPresenter.loadTaskVideos(account.id, platformId, fansNumber, productsNumber)
            }
        }
    }

    /**
     * Builds the agreement line with a clickable title, registers the Kwai listener, and wires
     * every clickable view to onClick.
     */
    override fun onAfterViewCreated() {
        with(mBinding) {
            //协议内容
            SpanUtils.with(tvProtocol).append("我已阅读并同意").append("《易提词任务协议》").setClickSpan(object : ClickableSpan() {
                // taskAgreement stays null until showTaskConfig stores it. A tap before then only
                // shows the toast.
                override fun onClick(widget: View) {
                    if (taskAgreement.isNullOrEmpty()) {
                        showToastText("任务协议不存在")
                    } else {
                        ARouter.getInstance().build("/mine/RichTextFragment")
                            .withInt("richTextDetailsType", 8)
                            .withString("text", taskAgreement).navigation()
                    }
                }

                // Calls super first and then overrides the colour and underline, so the link keeps
                // the other default span styling.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#2B64EF")
                    ds.isUnderlineText = false
                }
            }).create()
            // Removes the background highlight that a TextView draws over a ClickableSpan while it
            // is pressed.
            tvProtocol.highlightColor = Color.TRANSPARENT
            // Paired with KwaiShareHelper.release() in onDestroyView, so the registration lasts
            // only as long as the view.
            KwaiShareHelper.registerEventListener()
            // These seven views are all routed to onClick, which switches on their ids.
            setClickListeners(
                tvCopyTitle, tvCopy, tvVideoMaterial, tvAddress, ivProtocol, tvReleaseTask, tvJoin
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached by super; TaskDetailFragment calls initData again once its
        // detail has arrived.
        initData()
    }

    /**
     * Public so the parent can call it again. It first cancels pending presenter work and then
     * requests the shared data and accounts. If the parent has no detail yet, it returns after
     * those requests and the task fields keep their defaults. The cast throws ClassCastException
     * if the fragment is hosted anywhere other than TaskDetailFragment.
     */
    fun initData() {
        //获取任务平台、任务分类及任务配置
        mPresenter.cancelTask()
        // Its replies arrive in showTaskCommonData and showTaskCategories. Those callbacks open
        // the release popup only when releaseRequested is false.
        mPresenter.loadTaskCommonData()
        mPresenter.loadTaskAccounts()
        //任务详情
        val tdBean = (parentFragment as TaskDetailFragment).getTaskDetailBean() ?: return
        //填充任务详情
        fillTaskDetail(tdBean)
    }

    /**
     * Enables the EventBus subscription for onEvent below.
     */
    override fun isEventBusEnabled(): Boolean = true

    /**
     * 收货地址选择事件
     */
    @Subscribe
    fun onEvent(bean: AddressBean) {
        // This id is what both the join address check and submitTask read. It stays 0 until an
        // address event arrives.
        this@TaskDetailInfoFragment.addressId = bean.id
        //填充地址数据
        mBinding.tvAddress.text = "${bean.province} ${bean.city} ${bean.district}"
    }

    @SingleClick
    override fun onClick(view: View) {
        // Each branch returns early on a failed check, so the checks in the join branch run in a
        // fixed order: login, then agreement, then address.
        when (view.id) {
            R.id.tv_address -> {
                //跳转收货地址
                this.navigateTo("/address/AddressFragment")
            }
            // The checkbox state lives only in the view's selected flag. The join branch reads
            // that flag.
            R.id.iv_protocol -> {
                //选择协议
                mBinding.ivProtocol.let { it.isSelected = !it.isSelected }
            }
            // Copies only when the text is non-empty; otherwise the tap does nothing. topicRequire
            // may already have been trimmed by openVideoPickerGallery.
            R.id.tv_copy_title -> {
                //复制文案
                if (!topicRequire.isNullOrEmpty()) {
                    ClipboardUtils.copyText(topicRequire)
                    ToastUtils.showShort("复制成功")
                }
            }
            R.id.tv_copy -> {
                //复制商家地址
                if (!componentLink.isNullOrEmpty()) {
                    ClipboardUtils.copyText(componentLink)
                    ToastUtils.showShort("复制成功")
                }
            }
            // The permission request carries action 0. StoragePermissionCallback then routes it to
            // downloadVideoMaterial.
            R.id.tv_video_material -> {
                //保存视频素材
                if (materialFile.isNullOrEmpty()) {
                    ToastUtils.showShort("当前文件不存在")
                    return
                }
                //读写权限，0：下载视频素材
                this.requestStoragePermission(action = 0)
            }
            // After the login, agreement and address checks pass, the account popup opens with the
            // cached list (type 0 for Douyin, 1 for Kwai). That list may be empty if no accounts
            // have been loaded yet.
            R.id.tv_join -> {
                //参与任务
                if (!UserSettings.isLogin()) {
                    //跳转登陆页面
                    this.navigate("/entrance/WxLoginActivity")
                    return
                }
                //协议判断
                if (!mBinding.ivProtocol.isSelected) {
                    this.showToastText("请勾选任务协议")
                    return
                }
                //收货地址判断
                if (!this.isShippingAddressMissing()) {
                    this.showToastText("请选择发货地址")
                    return
                }
                //账号列表
                if (platformId == 1) {
                    //抖音
                    this.showAccountSelectPopup(type = 0, list = douYinAccounts)
                } else {
                    //快手
                    this.showAccountSelectPopup(type = 1, list = kwaiAccounts)
                }
            }
            // If either cached list is empty, the data is fetched again and releaseRequested is
            // cleared. When both lists are filled, the data callbacks then open the popup
            // themselves.
            R.id.tv_release_task -> {
                //发布任务
                if (!UserSettings.isLogin()) {
                    //跳转登陆页面
                    this.navigate("/entrance/WxLoginActivity")
                    return
                }
                if (platformList.isEmpty() || categoryList.isEmpty()) {
                    //获取任务分类及平台
                    releaseRequested = false
                    // Clears pending presenter work before asking for the common data again, the
                    // same order initData uses.
                    mPresenter.cancelTask()
                    mPresenter.loadTaskCommonData()
                } else {
                    //选择发布任务
                    this.showReleaseTaskPopup()
                }
            }
        }
    }

    /**
     * Stores the agreement text that the clickable span opens in the rich-text page.
     */
    override fun showTaskConfig(bean: TaskConfigBean) {
        taskAgreement = bean.task_agreement
    }

    /**
     * The list is copied before it is stored. The popup opens only if categories have also arrived
     * and a release was requested, so it does not matter which of the two callbacks finishes last.
     */
    override fun showTaskCommonData(list: List<CommonDataBean>) {
        platformList = list.toList()
        if (platformList.isNotEmpty()) {
            if (categoryList.isNotEmpty() && !releaseRequested) {
                this.showReleaseTaskPopup()
            }
        }
    }

    /**
     * Mirrors showTaskCommonData. Both callbacks use the same check, and showReleaseTaskPopup sets
     * the flag back to true, so the popup opens at most once per request.
     */
    override fun showTaskCategories(list: List<TaskCategoryBean>) {
        categoryList = list.toList()
        if (platformList.isNotEmpty()) {
            if (categoryList.isNotEmpty() && !releaseRequested) {
                this.showReleaseTaskPopup()
            }
        }
    }

    override fun showTaskDetail(bean: TaskDetailBean) {
        //无用
    }

    /**
     * Opens a local file in an external viewer chosen by its extension. Any exception, such as no
     * app being found or a path outside the FileProvider's configured roots, is shown as a toast.
     */
    override fun showTaskPath(path: String) {
        // The extension is the text after the last '.', and the whole path is used when there is
        // no dot. For example, "/x/report.docx" gives "docx" and the type "application/msword".
        try {
            //文件后缀名
            val end = path.substring(path.lastIndexOf(".") + 1)
            var type = "*/*" // 未知类型就可以显示出未知的文件方便操作

            when (end) {
                "doc", "docx" -> {
                    type = "application/msword"
                }
                "pdf", "PDF" -> {
                    type = "application/pdf"
                }
                "txt" -> {
                    type = "text/plain"
                }
            }

            val file = File(path)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            var uriData = Uri.fromFile(file)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uriData = FileProvider.getUriForFile(
                    requireContext(),
                    "com.velsatra.easyprompt.provider",
                    file
                )
                intent.putExtra(Intent.EXTRA_STREAM, uriData)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(uriData, type)
            } else {
                //7.0以下用这个
                intent.setDataAndType(uriData, type)
            }
            startActivity(intent)
        } catch (e: Exception) {
            // Uses the exception message, or the fallback text when the message is null.
            showToastText(e.message ?: "未知错误")
        }
    }

    /**
     * Only caches the list for the join popup. A null data field becomes an empty list.
     */
    override fun showDouYinAccounts(bean: DouYinAccountListBean) {
        douYinAccounts = bean.data?.toList() ?: ArrayList()
    }

    /**
     * Null entries are dropped before popup type 2 opens. Selecting an entry there leads to
     * submitTask.
     */
    override fun showTaskDouYinVideo(bean: DouYinVideoBean) {
        douYinVideos = bean.list?.filterNotNull() ?: ArrayList()
        showAccountSelectPopup(type = 2, list = douYinVideos)
    }

    /**
     * Only caches the list for the join popup. A null data field becomes an empty list.
     */
    override fun showTaskKwaiAccount(bean: KwaiAccountBean) {
        kwaiAccounts = bean.data?.toList() ?: ArrayList()
    }

    /**
     * Copies the list and opens popup type 3. Selecting an entry there leads to submitTask.
     */
    override fun showKwaiVideos(list: List<KwaiVideoBean>) {
        kwaiVideos = list.toList()
        showAccountSelectPopup(type = 3, list = kwaiVideos)
    }

    /**
     * Decides between the upload-choice popup and the popup that shows unmet requirements.
     */
    override fun showPlatformCheck(bean: CheckPlatformBean) {
        // The authorisation check applies only to Douyin. For example, with daysDiff 30 and
        // sq_status 10, isAny is true and the requirements popup is shown even when fans and
        // products both pass.
        val isAny = platformId == 1 && bean.sq_status < daysDiff
        if (bean.fans && bean.products && !isAny) {
            //如果粉丝数和作品数达到高于或等于用户填写的标准
            val popup = UploadSelectPopup(requireActivity())
            // Type 1 sends the selected account id to a presenter call that depends on the
            // platform. Type 2 asks for storage permission with action 1, which opens the gallery.
            popup.setOnUploadSelectCallback { type ->
                if (type == 1) {
                    //获取账号视频列表
                    if (platformId == 1) {
                        mPresenter.loadTaskCategories(selectedAccountId)
                    } else {
                        mPresenter.uploadTaskPath(selectedAccountId)
                    }
                } else if (type == 2) {
                    //读写权限，1：从相册选择视频
                    requestStoragePermission(action = 1)
                }
            }
            PopupHelper.showPopupAnimated(requireActivity(), popup, true)
        } else {
            //粉丝数和作品数低于用户设置要求
            val popup = DouYinDissatisfyTaskPopup(requireActivity()).apply {
                // Passes the measured value, the required value and the pass flag for each
                // requirement. setAuth gets false only when the Douyin authorisation period is too
                // short.
                setFirstTaskState(bean.fan_number, fansNumber, bean.fans)
                setSecondTaskInfo("${bean.product_number}", productsNumber, bean.products)
                setAuth(!isAny)
            }
            // Goes back to the Douyin account list with code 1000 whatever the platform is. The
            // result comes back through onFragmentResult.
            popup.setOnDissatisfyTaskCallback {
                //跳转抖音号列表
                navigateForResult("/join_buy/dou_yin/AccountListFragment", 1000)
            }
            PopupHelper.showPopupAnimated(requireActivity(), popup, true)
        }
    }

    /**
     * Reached after a successful submit. It pops the parent TaskDetailFragment, not just this
     * child.
     */
    override fun showTaskEmpty() {
        //参加成功
        ToastUtils.showShort("参与成功")
        //关闭详情页面
        (parentFragment as TaskDetailFragment).pop()
    }

    /**
     * Makes the same presenter call that fillTaskDetail makes for platform 1.
     */
    override fun showTaskRefresh() {
        //刷新抖音号列表
        mPresenter.loadKwaiVideos()
    }

    /**
     * Makes the same presenter call that fillTaskDetail makes for any platform other than 1.
     */
    override fun hideTaskLoading() {
        //刷新快手号列表
        mPresenter.loadTaskPlatforms()
    }

    /**
     * 权限回调，action：0下载视频素材 1从相册选择视频
     */
    private class StoragePermissionCallback(
        private val action: Int,
        private val fragment: TaskDetailInfoFragment
    ) : OnPermissionCallback {
        /**
         * Continues only when every requested permission was granted. Partial grants do nothing
         * and show no toast.
         */
        override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
            // With all false, neither action runs.
            if (!all) return
            when (action) {
                0 -> fragment.downloadVideoMaterial()
                1 -> fragment.openVideoPickerGallery()
            }
        }

        /**
         * Shows the same toast whether or not the permission was permanently denied.
         */
        override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
            ToastUtils.showShort("请开启文件读写权限")
        }
    }

    /**
     * 没有收货地址时候不能参加任务
     */
    private fun isShippingAddressMissing(): Boolean =
        !(sampleSwitch == 1 && addressId == 0)

    /**
     * On "success", msg carries the authorisation code and is passed to loadTaskDetail. On
     * "failure", msg is shown. Other action strings are ignored.
     */
    private fun authorizeDouYin() {
        //抖音授权
        DouyinShareHelper.authorize(requireActivity()) { action, msg ->
            when (action) {
                //授权码
                "success" -> mPresenter.loadTaskDetail(msg)
                "failure" -> ToastUtils.showShort(msg)
            }
        }
    }

    /**
     * Builds a target file in the app's external Downloads directory. The name is the current time
     * in milliseconds plus the source extension, for example "<millis>.mp4" for ".../clip.mp4".
     * The URL and the local path are then passed to the presenter.
     */
    private fun downloadVideoMaterial() {
        if (materialFile.isNullOrEmpty()) return
        //创建文件目录
        val path =
            requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        // The directory is created only when it exists as a value and is missing. A null from
        // getExternalFilesDir skips this step.
        if (path?.exists() == false) {
            path.mkdirs()
        }
        //文件后缀名,获取文件的后缀名
        val segment = Uri.parse(materialFile).lastPathSegment ?: ""
        // lastPathSegment excludes any query string. The extension keeps its dot and is empty when
        // the segment has none, so the file then has no extension.
        val type = if (segment.contains(".")) segment.substring(segment.lastIndexOf(".")) else ""
        //创建文件
        val file = File(path, "${System.currentTimeMillis()}$type")
        //下载视频并设置本地路径
        mPresenter.searchTask(materialFile!!, file.absolutePath)
    }

    /**
     * Same contract as authorizeDouYin, but the Kwai code is passed to loadTaskConfig.
     */
    private fun authorizeKwai() { //快手授权
        KwaiShareHelper.loginWithKwai(requireActivity()) { action, msg ->
            when (action) {
                //授权码
                "success" -> mPresenter.loadTaskConfig(msg)
                "failure" -> ToastUtils.showShort(msg)
            }
        }
    }

    /**
     * The action number is passed through the callback to choose what runs after the grant.
     */
    private fun requestStoragePermission(action: Int) {
        //读写权限
        XXPermissions.with(this).permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request(StoragePermissionCallback(action, this))
    }

    /**
     * Copies the detail into the fields used by clicks and callbacks, then fills every view.
     * Missing text shows as "无". The address label is reset to its placeholder, but addressId is
     * left as it is.
     */
    private fun fillTaskDetail(bean: TaskDetailBean) {
        //ID
        taskId = bean.id
        //userId
        userId = bean.user_id
        //1抖音 2快手
        platformId = bean.task_platform_id
        //商家地址
        componentLink = bean.component_link
        //视频素材
        materialFile = bean.materialfile
        //粉丝数
        fansNumber = bean.fans_number
        //作品数
        productsNumber = bean.products_number
        //主题要求
        topicRequire = bean.topic_require
        //样品开关：1开启
        sampleSwitch = bean.sampleswitch
        //至少授权有效期
        daysDiff = bean.daysdiff
        //任务标题
        mBinding.tvTaskTitle.text =
            SpanUtils().append("任务标题：").append(bean.title ?: "").setForegroundColor(Color.parseColor("#0D0D0D")).create()
        //镜头要求
        mBinding.tvLens.text = SpanUtils().append("镜头要求：")
            .append(bean.camera_require ?: "无").setForegroundColor(Color.parseColor("#2B64EF")).create()
        //口播要求
        mBinding.tvOralBroadcast.text = SpanUtils().append("口播要求：")
            .append(bean.broadcast_require ?: "无").setForegroundColor(Color.parseColor("#0D0D0D")).create()
        //标题格式
        mBinding.tvTitleFormat.text = SpanUtils()
            .append(bean.topic_require ?: "无").setForegroundColor(Color.parseColor("#2B64EF")).create()
        //挂载组件
        mBinding.tvComponents.text = SpanUtils().append("挂载组件：")
            .append(bean.task_component?.name ?: "无")
            .setForegroundColor(Color.parseColor("#0D0D0D")).create()
        //商家地址
        mBinding.tvShopAddress.text = SpanUtils().append("商家地址：")
            .append(componentLink.takeIf { !it.isNullOrEmpty() } ?: "无")
            .setForegroundColor(Color.parseColor("#0D0D0D")).create()
        //附加选项
        val extra =
            if (bean.task_extra?.isNotEmpty() == true) bean.task_extra?.map { it.name }
                ?.joinToString("　") else "无"
        // extra is the names joined with a full-width space, or "无" when task_extra is null or
        // empty.
        mBinding.tvAdditionalOptions.text = SpanUtils().append("附加选项：")
            .append(extra ?: "无").setForegroundColor(Color.parseColor("#0D0D0D")).create()
        //视频素材
        mBinding.tvVideoMaterial.text =
            SpanUtils().append("视频素材：").append("下载保存").setForegroundColor(Color.parseColor("#0D0D0D")).create()
        //收货地址：样品开关为1时显示
        mBinding.llAddress.visibility = if (bean.sampleswitch == 1) View.VISIBLE else View.GONE
        //收货地址
        mBinding.tvAddress.text = "请选择您的收货地址"
        //任务介绍
        mBinding.tvIntroduce.text = bean.des
        //任务规则
        mBinding.tvRule.setHtml(bean.rule)
        //平台须知
        mBinding.tvPlatform.setHtml(bean.statement)
        // For platform 1, this makes the same call as showTaskRefresh; otherwise the same call as
        // hideTaskLoading.
        if (platformId == 1) {
            //抖音号列表
            mPresenter.loadKwaiVideos()
        } else {
            //快手号列表
            mPresenter.loadTaskPlatforms()
        }
    }

    /**
     * Expects platformList and categoryList to be filled. Both callers check that they are.
     */
    private fun showReleaseTaskPopup() {
        // Set before the popup opens so that later data callbacks do not open a second popup.
        releaseRequested = true
        val picker = ReleaseTaskPopup(requireActivity())
        picker.setPlatformList(platformList)
        picker.setCategoryList(categoryList)
        // first is the chosen platform and second the chosen category. Their id and name are
        // passed as arguments, and then this fragment pops itself.
        picker.setOnReleaseTaskCallback { first, second ->
            this.navigateToWithBundle(
                "/home/ReleaseTaskFragment",
                bundleOf(
                    "platform_id" to first.id, "platform" to first.name,
                    "category_id" to second.id, "category" to second.name
                )
            )
            this@TaskDetailInfoFragment.pop()
        }
        PopupHelper.showPopupAnimated(requireActivity(), picker, true)
    }

    /**
     * type picks how the popup shows the list: 0 Douyin accounts, 1 Kwai accounts, 2 Douyin
     * videos, 3 Kwai videos. The list is untyped, and selections are sorted out by runtime type.
     */
    private fun showAccountSelectPopup(type: Int, list: List<Any>) {
        //账号选择
        val select = SelectDouYinAccountPopup(requireActivity())
        select.setType(type)
        select.setList(list)
        select.setOnDouYinSelectCallback(object : SelectDouYinAccountPopup.DouYinSelectCallback {
            // Index 0 starts Douyin authorisation; any other index starts Kwai authorisation.
            override fun onAccountBind(index: Int) {
                if (index == 0) authorizeDouYin() else authorizeKwai()
            }

            // Account beans store their id and request that account's videos. Video beans submit
            // the task using the account stored earlier. Objects of any other type are ignored.
            override fun onAccountSelected(index: Int, obj: Any) {
                when (obj) {
                    //抖音号
                    is DouYinAccountBean -> {
                        selectedAccountId = obj.id
                        mPresenter.loadTaskVideos(
                            obj.id,
                            platformId,
                            fansNumber,
                            productsNumber
                        )
                    }
                    //抖音视频
                    is DouYinVideoBean.VideoBean -> {
                        // addressId is 0 when no address was chosen. That only gets past the join
                        // check when sampleSwitch is not 1.
                        mPresenter.submitTask(
                            taskId, selectedAccountId, obj.item_id, addressId,
                            obj.title, obj.cover, platformId
                        )
                    }
                    //快手号
                    is KwaiAccountBean.Data -> {
                        selectedAccountId = obj.id
                        mPresenter.loadTaskVideos(
                            obj.id,
                            platformId,
                            fansNumber,
                            productsNumber
                        )
                    }
                    //快手视频
                    is KwaiVideoBean -> {
                        // Uses the Kwai photo_id and caption in the same positions where the
                        // Douyin branch uses item_id and title.
                        mPresenter.submitTask(
                            taskId, selectedAccountId, obj.photo_id, addressId,
                            obj.caption, obj.cover, platformId
                        )
                    }
                }
            }
        })
        PopupHelper.showPopupAnimated(requireActivity(), select, true)
    }

    /**
     * Lets the user pick exactly one video. It is then shared to Douyin with topics taken from
     * topicRequire, or published to Kwai.
     */
    private fun openVideoPickerGallery() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofVideo()).minSelectNum(1)
            .maxSelectNum(1).imageSpanCount(3).selectionMode(PictureConfig.SINGLE)
            .imageEngine(GlideImageEngine.getInstance()).forResult(object :
                OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // Cancelling or an empty result does nothing. The name of the chosen file is
                    // kept in fileName.
                    if (result?.isNotEmpty() == true) {
                        fileName = result[0].fileName
                        if (platformId == 1) {
                            //抖音
                            //话题
                            val topics = ArrayList<String>()
                            // Topics are taken only when the text contains '#'.
                            if (!topicRequire.isNullOrEmpty() && topicRequire!!.contains("#")) {
                                var index = 0
                                for (i in topicRequire!!.indices) {
                                    if ("#" == topicRequire!![i].toString()) {
                                        index = i
                                        break
                                    }
                                }
                                // The second scan finds the same first '#', so the text before it
                                // is dropped. For example, "Shoot this #food#travel" becomes
                                // "#food#travel". This also changes the stored field that the copy
                                // button uses.
                                if (index != 0) {
                                    //截取
                                    var lastIndex = -1
                                    for (i in topicRequire!!.indices) {
                                        if ("#" == topicRequire!![i].toString()) {
                                            lastIndex = i
                                            break
                                        }
                                    }
                                    topicRequire = topicRequire!!.substring(lastIndex)
                                }
                                // Splitting on '#' and dropping empty pieces turns "#food#travel"
                                // into ["food", "travel"].
                                topics.addAll(topicRequire!!.split("#").filter { it.isNotEmpty() })
                            }
                            // Only results other than "success" show a toast. A successful share
                            // shows nothing.
                            DouyinShareHelper.shareVideo(
                                requireActivity(),
                                result[0].realPath, topics
                            ) { code, msg ->
                                if (code != "success") ToastUtils.showShort(msg)
                            }
                        } else {
                            //快手
                            KwaiShareHelper.publishVideo(
                                requireActivity(),
                                result[0].realPath
                            ) { code, msg ->
                                if (code != "success") ToastUtils.showShort(msg)
                            }
                        }

                    }
                }

                // Cancelling leaves all state unchanged.
                override fun onCancel() {

                }
            })
    }

    override fun onDestroyView() {
        // Released before super.onDestroyView, which undoes the registration made in
        // onAfterViewCreated.
        KwaiShareHelper.release()
        super.onDestroyView()
    }
}
