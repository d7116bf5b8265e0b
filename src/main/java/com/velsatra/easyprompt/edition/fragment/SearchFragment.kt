/*
 * Each keyword change runs a search, and the presenter answers through showDeskEditionPage.
 * Pull-to-refresh and load-more reuse the same presenter call with a page number. Tapping an
 * item's start button opens the mode menu. The chosen mode goes to the presenter, and showVipCheck
 * acts on its answer by routing to a mode page or binding FloatPromptService. serviceConnection
 * shows the floating window once the service is connected and running. Afterwards the window's
 * listener calls reach the presenter, whose answers fill the window's lists. bindFloatService must
 * set currentDesk before binding, because the connection reads it.
 */
package com.velsatra.easyprompt.edition.fragment

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import app.desk.DeskPagingContract
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ServiceUtils
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.CheckVipStateBean
import com.velsatra.easyprompt.bean.DeskEditionBean
import com.velsatra.easyprompt.databinding.FragmentSearchBinding
import com.velsatra.easyprompt.edition.adapter.SearchDeskEditionAdapter
import com.velsatra.easyprompt.edition.presenter.DeskEditionSearchPresenter
import com.velsatra.easyprompt.frame.FloatPromptWindow
import com.velsatra.easyprompt.frame.popup.MessagePopup
import com.velsatra.easyprompt.frame.popup.PromptModeMenuPopup
import com.velsatra.easyprompt.service.FloatPromptService
import com.velsatra.easyprompt.util.PopupHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.aop.Permissions
import me.charity.core.aop.SingleClick
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.SpacesItemDecoration

/**
 * Searches the user's scripts by keyword (pages of 10 across all folders). A found script can be opened in
 * prompt mode, recording mode or the floating prompt window, each behind the VIP check, as in FolderFragment.
 * Folders in the results are only listed.
 */
@AndroidEntryPoint
@Route(path = "/edition/SearchFragment")
class SearchFragment :
    Hilt_SearchFragment<FragmentSearchBinding, DeskPagingContract.View, DeskEditionSearchPresenter>(),
    DeskPagingContract.View, FloatPromptWindow.FloatPromptListener {

    /**
     * Provided by Hilt; it holds the result rows and is handed to finishPaging.
     */
    @Inject
    lateinit var deskEditionAdapter: SearchDeskEditionAdapter

    /**
     * Always trimmed; an empty value means no search, and the empty picture shows instead of the
     * list.
     */
    private var keyword = ""

    // 悬浮提词服务、悬浮窗及选中的台本
    private var floatPromptService: FloatPromptService? = null
    /**
     * Set only when the connection is made and cleared on disconnect; unbindPromptService checks
     * it before unbinding.
     */
    private var bound = false
    /**
     * Created only once the service is connected and running, then shown with currentDesk.
     */
    private var floatingPromptView: FloatPromptWindow? = null
    /**
     * The script chosen for the floating mode, handed to the window after the bind completes.
     */
    private var currentDesk: DeskEditionBean? = null

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            bound = true
            // The binder from FloatPromptService is its own binder type, which exposes the service
            // object.
            floatPromptService = (binder as FloatPromptService.FloatPromptServiceBinder).service
            // The window appears only if the service reports running. Going to the home screen
            // then leaves it floating over other apps.
            if (FloatPromptService.RunningState.isRunning()) {
                if (floatingPromptView == null) {
                    floatingPromptView = FloatPromptWindow(requireActivity()).apply {
                        setListener(this@SearchFragment)
                    }
                }
                floatingPromptView?.show()
                floatingPromptView?.setDeskEdition(currentDesk)
                ActivityUtils.startHomeActivity()
            }
            // When the floating prompt stops, the service is unbound and the window dropped, so
            // the next floating choice builds a new window.
            floatPromptService?.setCallback(object : FloatPromptService.FloatPromptCallback {
                override fun onFloatStopped() {
                    unbindPromptService()
                    floatingPromptView?.hide()
                    floatingPromptView = null
                }
            })
        }

        // The binding is lost: the window is hidden and every piece of connection state is
        // cleared.
        override fun onServiceDisconnected(name: ComponentName?) {
            floatingPromptView?.hide()
            floatingPromptView = null
            bound = false
            floatPromptService = null
        }
    }

    override fun isCustomLayout(): Boolean = !super.isCustomLayout()

    override fun onAfterViewCreated() {
        // The status bar padding goes on the search bar, and status bar icons are drawn dark.
        mImmersionBar.titleBar(mBinding.searchLayout).statusBarDarkFont(true).init()
        setClickListeners(mBinding.cancelText)
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = deskEditionAdapter
            // Transparent 12-unit gaps around and between the rows.
            addItemDecoration(SpacesItemDecoration().setColorAndSpacing(R.color.transparent, 12, 12, 12))
        }
        // Only the start button inside a row opens the mode menu; other child clicks are ignored.
        deskEditionAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.start_prompt) showPromptModePopup(position)
        }
        // Nothing is listed until a keyword is typed; the picture stands in for the empty list.
        mBinding.deskEditionInput.doAfterTextChanged {
            // Runs on every edit. Whitespace alone trims to empty, which clears the list and shows
            // the picture.
            keyword = it?.toString()?.trim().orEmpty()
            search()
        }
        mBinding.deskEditionInput.setOnEditorActionListener { _, actionId, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(mBinding.deskEditionInput)
                search()
                true
            } else {
                false
            }
        }
        // With no keyword, refresh and load-more end through showDeskEditionPage with a null page,
        // so the indicator stops without asking the presenter.
        bindRefreshAndLoadMore(mBinding.smartRefreshLayout) { page ->
            if (keyword.isEmpty()) {
                showDeskEditionPage(null)
            } else {
                mPresenter.loadDeskEditionsByPlatform(page, keyword)
            }
        }
        // Before any typing, the picture stands where the list would be.
        showResults(false)
    }

    private fun search() {
        if (keyword.isEmpty()) {
            // An empty keyword clears the rows as well as hiding the list.
            deskEditionAdapter.setList(null)
            showResults(false)
            return
        }
        // Resets the page counter that bindRefreshAndLoadMore uses before page 1 is asked for.
        setPage(1)
        mPresenter.loadDeskEditionsByPlatform(1, keyword)
    }

    private fun showResults(visible: Boolean) {
        mBinding.smartRefreshLayout.visibility = if (visible) View.VISIBLE else View.GONE
        mBinding.defaultBgImage.visibility = if (visible) View.GONE else View.VISIBLE
    }

    override fun showDeskEditionPage(deskEditionPagingBean: BasePagingBean<DeskEditionBean>?) {
        finishPaging(mBinding.smartRefreshLayout, deskEditionAdapter, deskEditionPagingBean)
        // The list shows only when there is a keyword and rows. For example, keyword "abc" with no
        // matches keeps the picture, and so does a page that arrives after the keyword was
        // cleared.
        showResults(keyword.isNotEmpty() && deskEditionAdapter.data.isNotEmpty())
    }

    /** The floating window's folder contents. */
    override fun showDeskEditionsPage(deskEditionBeans: List<DeskEditionBean>?) {
        floatingPromptView?.setFolderDeskEditionList2(deskEditionBeans)
    }

    /** The floating window's top-level list. */
    override fun showDeskEditionList(deskEditionBeans: List<DeskEditionBean>?) {
        floatingPromptView?.setDeskEditionList2(deskEditionBeans)
    }

    /**
     * The floating window's set-up request is answered by the presenter's loadBanners.
     */
    override fun onSetUpRequested() {
        mPresenter.loadBanners()
    }

    /**
     * The window reports a script id, and the presenter loads that script again.
     */
    override fun onProgressChanged(id: Long) {
        mPresenter.loadDeskEdition(id)
    }

    /** 1 opens recording, 2 prompt mode, 3 the floating window; non-members are offered the VIP page. */
    override fun showVipCheck(checkVipStateBean: CheckVipStateBean, pos: Int, deskEditionBean: DeskEditionBean) {
        // For a member, the menu position picks the mode; a position matching no mode does
        // nothing.
        if (checkVipStateBean.is_vip) {
            when (pos) {
                PromptModeMenuPopup.RECORDING_MODE -> openRecordingModeFragment(deskEditionBean)
                PromptModeMenuPopup.PROMPT_MODE -> openPromptModeFragment(deskEditionBean)
                PromptModeMenuPopup.FLOAT_MODE -> bindFloatService(deskEditionBean)
            }
        } else {
            showVipRequiredPopup()
        }
    }

    private fun showPromptModePopup(position: Int) {
        // The row's position is captured when the menu opens, and the item is looked up only when
        // a mode is picked.
        PopupHelper.showPopupAnimated(requireActivity(), PromptModeMenuPopup(requireActivity()).apply {
            setOnItemClickListener { type ->
                mPresenter.chooseDeskEdition(type, deskEditionAdapter.getItem(position))
            }
        }, true)
    }

    private fun showVipRequiredPopup() {
        PopupHelper.showPopupAnimated(requireActivity(), MessagePopup(requireActivity()).apply {
            setOnMessagePopupClickListener(object : MessagePopup.OnMessageClickListener {
                override fun onConfirm() {
                    openVipEquity()
                }
            })
            // The confirm button leads to openVipEquity.
            setMessageContent("该功能需要会员才可使用，点击前往购买会员")
            setMessageConfirm("购买会员")
        }, true)
    }

    /**
     * The annotation names the microphone permission prompt mode needs before it is opened.
     */
    @Permissions(Manifest.permission.RECORD_AUDIO)
    @SingleClick
    private fun openPromptModeFragment(bean: DeskEditionBean) {
        // PromptModeFragment's autowired helper reads the script back from this "bean" key.
        navigateToWithBundle("/edition/PromptModeFragment", bundleOf("bean" to bean))
    }

    /**
     * The annotation names camera, microphone and storage, for recording mode.
     */
    @Permissions(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    @SingleClick
    private fun openRecordingModeFragment(bean: DeskEditionBean) {
        // RecordingModeFragment's autowired helper reads "bean" back from the bundle.
        navigateToWithBundle("/edition/RecordingModeFragment", bundleOf("bean" to bean))
    }

    @Permissions(Manifest.permission.SYSTEM_ALERT_WINDOW)
    @SingleClick
    private fun bindFloatService(bean: DeskEditionBean) {
        // Stored before binding, because onServiceConnected hands it to the window.
        currentDesk = bean
        // The bind happens only when the service is not already running; otherwise this call
        // changes nothing but currentDesk.
        if (!FloatPromptService.RunningState.isRunning()) {
            ServiceUtils.bindService(
                Intent(requireContext(), FloatPromptService::class.java),
                serviceConnection,
                Context.BIND_AUTO_CREATE
            )
        }
    }

    @SingleClick
    private fun openVipEquity() {
        navigateTo("/mine/VipEquityFragment")
    }

    private fun unbindPromptService() {
        // The unbind happens only while bound to a running service.
        if (bound && FloatPromptService.RunningState.isRunning()) {
            ServiceUtils.unbindService(serviceConnection)
            floatPromptService = null
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        if (v.id == R.id.cancel) {
            KeyboardUtils.hideSoftInput(mBinding.deskEditionInput)
            pop()
        }
    }

    override fun onDestroyView() {
        // Leaving the page unbinds from the floating service.
        super.onDestroyView()
        unbindPromptService()
    }
}
