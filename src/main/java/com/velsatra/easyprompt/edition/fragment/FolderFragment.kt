/*
 * Shows the desk editions stored in one folder, whose folderId and folderName are filled in from
 * the route arguments. Typing or searching in the input, pull-to-refresh and returning from an
 * edit screen with RESULT_OK all reload the list through the presenter's loadRecordsByPlatform
 * with folderId and searchText. The presenter answers through the DeskEditionListContract.View
 * callbacks below. Row buttons open popups that lead to move, edit, delete or a prompt mode, and
 * showVipCheck then picks the destination. The floating mode binds FloatPromptService, and this
 * class keeps currentDesk, the bound flag and the window so the connection callbacks can share
 * them.
 */
package com.velsatra.easyprompt.edition.fragment

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.ActivityUtils
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.CheckVipStateBean
import com.velsatra.easyprompt.bean.DeskEditionBean
import com.velsatra.easyprompt.databinding.FragmentFolderBinding
import com.velsatra.easyprompt.databinding.ItemDefaultEmptyBinding
import com.velsatra.easyprompt.edition.adapter.DeskEditionAdapter
import com.velsatra.easyprompt.edition.presenter.DeskEditionManagePresenter
import com.velsatra.easyprompt.frame.FloatPromptWindow
import com.velsatra.easyprompt.frame.popup.EditDeskEditionPopup
import com.velsatra.easyprompt.frame.popup.FolderPopup
import com.velsatra.easyprompt.frame.popup.MessagePopup
import com.velsatra.easyprompt.frame.popup.PromptModeMenuPopup
import com.velsatra.easyprompt.service.FloatPromptService
import com.velsatra.easyprompt.util.PopupHelper
import app.desk.DeskEditionListContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.aop.Permissions
import me.charity.core.aop.SingleClick
import me.charity.core.frame.decoration.SpacesItemDecoration
import me.charity.core.util.ImageLoader

@AndroidEntryPoint
@Route(path = "/edition/FolderFragment")
class FolderFragment : Hilt_FolderFragment<FragmentFolderBinding, DeskEditionListContract.View, DeskEditionManagePresenter>(),
    DeskEditionListContract.View, FloatPromptWindow.FloatPromptListener {
    /**
     * Read from the "folderId" argument by the autowired injector. It stays 0 when the key is
     * missing.
     */
    @JvmField
    @Autowired(name = "folderId")
    var folderId: Long = 0
    @JvmField
    @Autowired(name = "folderName")
    var folderName: String = ""
    /**
     * Sent together with folderId on every reload. It is refreshed from the input before each
     * search.
     */
    private var searchText = ""
    /**
     * Non-null only between a successful connection and the next disconnect or unbind.
     */
    private var floatPromptService: FloatPromptService? = null
    /**
     * Keeps unbindPromptService from unbinding twice, since the float-stopped callback and
     * onDestroyView can both call it.
     */
    private var bound = false
    private inner class PromptServiceConnection : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            bound = true
            // The cast throws ClassCastException if the service returns any binder other than
            // FloatPromptService's own type.
            val binder = binder as FloatPromptService.FloatPromptServiceBinder
            floatPromptService = binder.service
            // A window is set up only when the service reports it is running, and an existing
            // window is reused. The new window gets this fragment as listener so its progress
            // reaches onProgressChanged. It is handed currentDesk, and the home screen is then
            // opened so the window floats over other apps.
            if (FloatPromptService.RunningState.isRunning()) {
                if (null == floatingPromptView) {
                    floatingPromptView = FloatPromptWindow(requireActivity()).apply {
                        setListener(this@FolderFragment)
                    }
                }
                floatingPromptView?.show()
                floatingPromptView?.setDeskEdition(currentDesk)
                ActivityUtils.startHomeActivity()
            }
            // When floating stops, the binding and window are dropped, so the next float request
            // binds again and builds a new window.
            floatPromptService?.setCallback(object : FloatPromptService.FloatPromptCallback {
                override fun onFloatStopped() {
                    unbindPromptService()
                    floatingPromptView?.hide()
                    floatingPromptView = null
                }
            })
        }

        /**
         * The system dropped the service, so the state is cleared without calling unbind.
         */
        override fun onServiceDisconnected(name: ComponentName?) {
            floatingPromptView?.hide()
            floatingPromptView = null
            bound = false
            floatPromptService = null
        }
    }

    /**
     * Set by showPromptFloatingView before binding, because the window only exists once
     * onServiceConnected runs and reads it there.
     */
    private var currentDesk: DeskEditionBean? = null

    @Inject
    lateinit var deskEditionAdapter: DeskEditionAdapter
    /**
     * While this is null, the results in showDeskEditionPage and showDeskEditionList are
     * discarded.
     */
    private var floatingPromptView: FloatPromptWindow? = null

    override fun onAfterViewCreated() {
        getTitleBar()?.let {
            it.setTitle(folderName)
            it.setRightIcon(R.drawable.ic_create_folder_desk_edition)
        }
        mBinding.deskEditionInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit starts a request with the whole current text, so typing "ab" reloads
            // twice.
            override fun afterTextChanged(s: Editable?) {
                searchText = s.toString()
                loadDesks()
            }
        })
        mBinding.deskEditionInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // 判断是否是搜索动作
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search key also closes the keyboard, then re-reads the text and reloads,
                    // as the text watcher already did.
                    KeyboardUtils.hideSoftInput(mBinding.deskEditionInput)
                    // 执行搜索逻辑
                    searchText = mBinding.deskEditionInput.text.toString()
                    loadDesks()
                    // 返回 true 表示事件已处理
                    return true
                }
                // 其他情况返回 false，让系统继续处理
                return false
            }
        })
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@FolderFragment.deskEditionAdapter
            addItemDecoration(
                SpacesItemDecoration().setColorAndSpacing(R.color.transparent, 12, 12, 12)
            )
        }
        // The empty view is inflated against the RecyclerView without attaching it, then handed to
        // the adapter.
        this@FolderFragment.deskEditionAdapter.run {
            val itemBinding = ItemDefaultEmptyBinding.bind(
                this@FolderFragment.layoutInflater.inflate(
                    R.layout.item_default_empty, mBinding.recyclerView, false
                )
            )
            ImageLoader.loadInto(
                R.drawable.ic_video_material_list_empty, itemBinding.emptyImage
            )
            itemBinding.emptyContent.text = "暂无台本数据..."
            setEmptyView(itemBinding.root)
            setOnItemClickListener { adapter, view, position ->
                val bean = getItem(position)
                // Only type_status 1 opens the editor on a row tap. Other types do nothing.
                when (bean.type_status) {
                    1 -> {
                        startEditDeskEditionFragment(position)
                    }
                }
            }
            // The "more" button leads to move, edit or delete, and the start button leads to a
            // prompt-mode choice.
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.desk_edition_more -> {
                        showEditDeskPopup(position)
                    }

                    R.id.start_prompt -> {
                        showPromptModePopup(position)
                    }
                }
            }
        }
        // Pull-to-refresh sends the same request as loadDesks. The first load comes from
        // autoRefresh in onViewCreated.
        bindRefresh(mBinding.smartRefreshLayout) {
            mPresenter.loadRecordsByPlatform(
                folderId, searchText
            )
        }
    }

    private fun loadDesks() {
        mPresenter.loadRecordsByPlatform(
            folderId, searchText
        )
    }

    override fun onSetUpRequested() {
        mPresenter.loadBanners()
    }

    override fun showDeskEditions(list: List<DeskEditionBean>?) {
        setListData(mBinding.smartRefreshLayout, deskEditionAdapter, list)
    }

    /**
     * mode picks the destination: 1 opens recording, 2 opens prompt mode and 3 opens the floating
     * window. Any other value does nothing. Non-members get the purchase prompt whatever the mode.
     */
    override fun showVipCheck(
        checkVipStateBean: CheckVipStateBean, mode: Int, deskEditionBean: DeskEditionBean
    ) {
        if (checkVipStateBean.is_vip) {
            when (mode) {
                PromptModeMenuPopup.RECORDING_MODE -> {
                    startRecordingModeFragment(deskEditionBean)
                }

                PromptModeMenuPopup.PROMPT_MODE -> {
                    startPromptModeFragment(deskEditionBean)
                }

                PromptModeMenuPopup.FLOAT_MODE -> {
                    showPromptFloatingView(deskEditionBean)
                }
            }
        } else {
            showVipRequiredPopup()
        }
    }

    override fun showDeskEditionPage(list: List<DeskEditionBean>?) {
        floatingPromptView?.setFolderDeskEditionList2(list)
    }

    /**
     * Runs after super so the binding exists. autoRefresh fires the refresh handler bound above,
     * which is the initial load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.smartRefreshLayout.autoRefresh()
    }

    override fun showDeskEditionList(list: List<DeskEditionBean>?) {
        floatingPromptView?.setDeskEditionList2(list)
    }

    private fun unbindPromptService() {
        // Unbinding happens only when a connection was made.
        if (bound) {
            // The same serviceConnection instance that was bound must be passed here.
            ServiceUtils.unbindService(serviceConnection)
            bound = false
            floatPromptService = null
        }
    }

    /**
     * Unbinding here keeps the connection from outliving the view. The floating window itself is
     * not hidden.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unbindPromptService()
    }

    /**
     * Progress reported by the floating window is passed on to the mPresenter.
     */
    override fun onProgressChanged(progress: Long) {
        mPresenter.loadDeskEdition(progress)
    }

    /**
     * A null list shows no popup.
     */
    override fun showDeskEditionsWithPage(list: List<DeskEditionBean>?, page: Int, id: Long) {
        if (list != null) {
            // The folder being viewed is left out, so it is never offered as a target.
            showFolderPopup(list.filterNot { folderInfo: DeskEditionBean -> folderInfo.id == folderId }, page, id)
        }
    }

    /**
     * page and id go back to the presenter unchanged, along with the picked folder's id. For
     * example, row 2 with id 55 gives loadDeskEditionsByPage(2, 55) in showEditDeskPopup. If the
     * presenter then calls this with page 2 and id 55, picking folder 9 sends
     * loadDeskEditionsPage(2, 9, 55).
     */
    private fun showFolderPopup(list: List<DeskEditionBean>, page: Int, id: Long) {
        val folderPopup = FolderPopup(requireActivity())
        folderPopup.setFolderData(list)
        folderPopup.setOnItemClickListener {
            mPresenter.loadDeskEditionsPage(page, it.id, id)
        }
        PopupHelper.showPopupAnimated(requireActivity(), folderPopup, true)
    }


    /**
     * The right icon creates a new desk edition in this folder. Request code 103 makes
     * onFragmentResult reload on success.
     */
    override fun onRightClick(v: View) {
        navigateForResultWithBundle(
            "/edition/EditDeskEditionFragment", bundleOf(Pair("folderId", folderId)), 103
        )
    }

    override fun showCount(index: Int) {
        showToast("删除成功")
        // index is the row position captured when the popup opened, and that row is removed
        // without reloading.
        deskEditionAdapter.removeAt(index)
    }

    override fun showSelected(index: Int) {
        showToast("移入成功")
        deskEditionAdapter.removeAt(index)
    }

    private fun showEditDeskPopup(position: Int) {
        val editDeskPopup = EditDeskEditionPopup(requireActivity())
        editDeskPopup.setOnItemClickListener { itemId ->
            when (itemId) {
                EditDeskEditionPopup.ACTION_MOVE_TO_FOLDER -> {
                    // The position is sent along with the id so the reply can name the row to
                    // remove.
                    mPresenter.loadDeskEditionsByPage(
                        position, deskEditionAdapter.getItem(position).id
                    )
                }

                EditDeskEditionPopup.ACTION_EDIT -> {
                    // Edit works only on DESK_EDITION items. For other types the action does
                    // nothing.
                    if (deskEditionAdapter.getItem(position).type_status == DeskEditionBean.DESK_EDITION) {
                        startEditDeskEditionFragment(position)
                    }
                }

                EditDeskEditionPopup.ACTION_DELETE -> {
                    showDeleteDeskDialog(position)
                }
            }
        }
        editDeskPopup.setDeskEditionType(false)
        PopupHelper.showPopupAnimated(requireActivity(), editDeskPopup, true)
    }

    private fun showDeleteDeskDialog(position: Int) {
        val messagePopup = MessagePopup(requireActivity())
        messagePopup.setOnMessagePopupClickListener(object : MessagePopup.OnMessageClickListener {
            override fun onConfirm() {
                // The position and id are read when confirm is tapped, not when the dialog was
                // built.
                mPresenter.loadDeskEditions(position, deskEditionAdapter.getItem(position).id)
            }
        })
        // The message text depends on whether the row is a single desk edition or a folder holding
        // others.
        messagePopup.setMessageContent(
            if (deskEditionAdapter.getItem(position).type_status == DeskEditionBean.DESK_EDITION) {
                "此操作将会删除此台本，请再次确认是否删除？"
            } else {
                "此操作将会删除此台本夹及其中所有台本，请再次确认是否删除？"
            }
        )
        PopupHelper.showPopupAnimated(requireActivity(), messagePopup, true)
    }

    @Permissions(Manifest.permission.SYSTEM_ALERT_WINDOW)
    @SingleClick
    private fun showPromptFloatingView(bean: DeskEditionBean) {
        // The bean is saved first so onServiceConnected can pass it to the new window. If the
        // service is already running, only the existing window is switched.
        this.currentDesk = bean
        if (!FloatPromptService.RunningState.isRunning()) {
            ServiceUtils.bindService(
                Intent(
                    requireContext(), FloatPromptService::class.java
                ), serviceConnection, Context.BIND_AUTO_CREATE
            )
        } else {
            floatingPromptView?.setDeskEdition(bean)
        }
    }

    @SingleClick
    private fun startEditDeskEditionFragment(position: Int) {
        // Request code 102 makes onFragmentResult reload when the editor returns RESULT_OK.
        navigateForResultWithBundle(
            "/edition/EditDeskEditionFragment",
            bundleOf(Pair("bean", deskEditionAdapter.getItem(position))),
            102
        )
    }

    @Permissions(Manifest.permission.RECORD_AUDIO)
    @SingleClick
    private fun startPromptModeFragment(bean: DeskEditionBean) {
        navigateToWithBundle(
            "/edition/PromptModeFragment",
            bundleOf(Pair("bean", bean))
        )
    }

    @Permissions(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    @SingleClick
    private fun startRecordingModeFragment(bean: DeskEditionBean) {
        navigateToWithBundle(
            "/edition/RecordingModeFragment",
            bundleOf(Pair("bean", bean))
        )
    }

    @SingleClick
    private fun startVipFragment() {
        navigateTo("/mine/VipEquityFragment")
    }

    private fun showPromptModePopup(position: Int) {
        val promptModeMenuPopup = PromptModeMenuPopup(requireActivity())
        // itemId is the mode chosen in the popup. It is sent with the row's bean, which is cast
        // from the adapter's data at that position.
        promptModeMenuPopup.setOnItemClickListener { itemId ->
            mPresenter.chooseDeskEdition(
                itemId, deskEditionAdapter.data.get(position) as DeskEditionBean
            )
        }
        PopupHelper.showPopupAnimated(requireActivity(), promptModeMenuPopup, true)
    }

    private fun showVipRequiredPopup() {
        val messagePopup = MessagePopup(requireActivity())
        messagePopup.setOnMessagePopupClickListener(object : MessagePopup.OnMessageClickListener {
            override fun onConfirm() {
                startVipFragment()
            }
        })
        messagePopup.setMessageContent("该功能需要会员才可使用，点击前往购买会员")
        messagePopup.setMessageConfirm("购买会员")
        PopupHelper.showPopupAnimated(requireActivity(), messagePopup, true)
    }

    /**
     * This is initialised during construction, before any lifecycle callback can use it, so
     * declaring it after the methods does no harm.
     */
    private val serviceConnection = PromptServiceConnection()

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        // Only the editor (102) and the create screen (103) cause a reload, and only on RESULT_OK.
        if (resultCode == Activity.RESULT_OK && (requestCode == 102 || requestCode == 103)) {
            loadDesks()
        }
    }
}
