/*
 * Runs the landscape teleprompter screen: on view creation it forces landscape, wires the title
 * bar and three tool buttons, then loads the bean passed by the route into asrTextViewPlayer with
 * the saved prompt attributes. The setup button fetches the desk script list through mPresenter on
 * demand; its showDeskEditions reply stores the list and opens a PromptSetUpPopup that is built
 * once and reused. The popup's listener callbacks apply attribute changes and script choices
 * straight to the player. Back and the left title button both leave landscape and pop the
 * fragment.
 */
package com.velsatra.easyprompt.edition.fragment

import android.content.pm.ActivityInfo
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.DeskEditionBean
import com.velsatra.easyprompt.databinding.FragmentPromptModeBinding
import com.velsatra.easyprompt.edition.presenter.DeskFolderPresenter
import com.velsatra.easyprompt.frame.popup.PromptSetUpPopup
import com.velsatra.easyprompt.util.PopupHelper
import com.velsatra.easyprompt.util.UserSettings
import app.desk.DeskSelectContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick

/**
 *    desc   : 提词模式
 */
@AndroidEntryPoint
@Route(path = "/edition/PromptModeFragment")
public class PromptModeFragment : Hilt_PromptModeFragment<FragmentPromptModeBinding, DeskSelectContract.View, DeskFolderPresenter>(), DeskSelectContract.View, PromptSetUpPopup.OnAttributeChangeListener,
    PromptSetUpPopup.OnDeskEditionClickListener {
    /**
     * 跳转到本页传入的DeskEditionBean对象
     */
    @Autowired(name = "bean")
    @JvmField
    var mDeskEditionBean: DeskEditionBean? = null

    /**提词页属性设置弹窗*/
    private var popup: PromptSetUpPopup? = null

    /**桌面脚本-库列表*/
    private var deskEditionList: List<DeskEditionBean>? = null
    override fun isCustomLayout(): Boolean {
        // Inverts whatever the base class returns by default.
        return !super.isCustomLayout()
    }

    @SingleClick
    public override fun onClick(view: View) {
        when (view.id) {
            //镜像模式：-》切换到镜像模式，见AsrTextViewPlayer
            R.id.asr_text_view_mirror -> {
                // Reads the player's current mirror state and sets its opposite, so each tap
                // toggles.
                mBinding.asrTextViewPlayer.setTextMirror(!mBinding.asrTextViewPlayer.getMirrorStatus())
            }
            //重置模式：-》重置提词助手界面
            R.id.asr_text_view_reset -> {
                mBinding.asrTextViewPlayer.showPrompt()
            }
            //提词器设置：-》参数设置
            R.id.asr_text_view_set_up -> {
                // A null list sends each tap to the mPresenter. showDeskEditions then stores the
                // list and opens the popup, and a null result leaves this branch loading again
                // next time.
                if (null == deskEditionList) {
                    //桌面脚本列表还没加载，需要先加载
                    mPresenter.loadDeskEditionList()
                } else {
                    showSetUpPopup()
                }
            }
        }
    }

    public override fun onLeftClick(v: View) {
        exitLandscape()
    }

    override fun onAfterViewCreated() {
        //切换到横屏模式
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        // 初始化沉浸式
        ImmersionBar.setTitleBar(this, mBinding.titleBar);
        // Dark font off means light status bar icons; init applies the setting.
        mImmersionBar.statusBarDarkFont(false)
            .init()
        //标题栏
        mBinding.titleBar.setOnTitleBarListener(this)
        setClickListeners(
            mBinding.asrTextViewReset,
            mBinding.asrTextViewMirror,
            mBinding.asrTextViewSetUp
        )
        startPrompt()
    }

    /**
     * 提词器属性变更回调，用户实时调整
     */
    override fun onScrollSpeedChanged(scrollSpeed: Int) {
        mBinding.asrTextViewPlayer.setScrollSpeed(scrollSpeed)
        // Every speed change pauses playback, and it resumes only when the player is started
        // again, for example by onScrollTouchStart.
        mBinding.asrTextViewPlayer.pausePrompt()
    }

    override fun onFontColorChanged(fontColor: String) {
        // The popup's color string is parsed by ColorUtils.string2Int, which accepts forms such as
        // #FF0000.
        mBinding.asrTextViewPlayer.setTextColor(ColorUtils.string2Int(fontColor))
    }

    override fun onFontSizeChanged(fontSize: Int) {
        mBinding.asrTextViewPlayer.setTextSize(fontSize.toFloat())
    }


    override fun onTransparencyChanged(transparency: Int) {
        // Drawable alpha runs from 0, fully see-through, to 255, opaque, and affects only the
        // root's background, not the player text.
        mBinding.root.background.setAlpha(transparency)
    }


    override fun onAiPromptChanged(aiPrompt: Boolean) {
        // The player is reset through showPrompt before the mode switch, the same call the reset
        // button makes.
        mBinding.asrTextViewPlayer.showPrompt()
        mBinding.asrTextViewPlayer.setAIPromptMode(aiPrompt)
        showToast(if (aiPrompt) "已切换到AI提词模式" else "已切换到滚动提词模式")
    }

    /**
     * 桌面脚本相关回调---------------
     */
    override fun onDeskEditionSelected(deskEditionBean: DeskEditionBean) {
        //选择桌面脚本
        mDeskEditionBean = deskEditionBean
        // Keeping the bean means the next popup opening marks this script as current.
        mBinding.asrTextViewPlayer.setText(deskEditionBean.content)

    }

    override fun onDeskEditionIdSelected(id: Long) {
        mPresenter.loadDeskEdition(id)
    }

    override fun showDeskEditionList(data: List<DeskEditionBean>?) {
        // Folder contents from the presenter go to the popup; if the popup was never built, the
        // list is dropped.
        popup?.setFolderDeskEditionList(data);
    }

    override fun showDeskEditions(data: List<DeskEditionBean>?) {
        this.deskEditionList = data;
        //展示提词设置弹框
        showSetUpPopup()
    }


    /**
     * 展示提词设置弹窗
     *
     */
    private fun showSetUpPopup() {
        // Built on first use only; it receives the script list stored at that moment, and later
        // openings reuse the same popup and listeners.
        if (popup == null) {
            popup = PromptSetUpPopup(requireActivity()).apply {
                setPromptMode(2)
                setDeskEditionList(this@PromptModeFragment.deskEditionList)
                this.setOnAttributeChangeListener(this@PromptModeFragment)
                this.setOnDeskEditionClickListener(this@PromptModeFragment)
            }
        }
            //更新提词脚本
        popup?.setCurrentDeskEditionData(mDeskEditionBean);
        // The current script is refreshed on every opening, so a choice made through
        // onDeskEditionSelected shows up next time.
        PopupHelper.showPopup(requireActivity(),popup)

    }

    /**
     * The popup has already stored the prompt attributes when it calls this, so nothing is left to do.
     */
    override fun onSave() {
    }

    override fun onScrollTouchStart() {
        // Restarts playback, which onScrollSpeedChanged pauses.
        mBinding.asrTextViewPlayer.startPrompt(false)
    }

    private fun startPrompt() {
        // Nothing is shown when the route passed no bean; the popup can still set one later.
        mDeskEditionBean?.let { deskEditionBean ->
            val attribute = UserSettings.getPromptModeAttribute()
            // Posted so the settings apply after the player is attached and laid out, not during
            // view creation.
            mBinding.asrTextViewPlayer.post {
                mBinding.asrTextViewPlayer.apply {
                    setPromptMode(2)
                    setTextSize(attribute.fontSize.toFloat())
                    setTextColor(ColorUtils.string2Int(attribute.fontColor))
                    setScrollSpeed(attribute.scrollSpeed)
                    setText(deskEditionBean.content)
                    setTextMirror(true)
                    setAIPromptMode(attribute.isAiPrompt)
                }
                 mBinding.root.background.setAlpha(attribute.transparency)
            }
        }
    }

    /**
     * Back is always consumed, since exitLandscape returns true after popping.
     */
    override fun onBackPressed(): Boolean = exitLandscape()

    private fun exitLandscape(): Boolean {
        // NOSENSOR locks to the device's natural orientation and ignores the sensor.
        requireActivity().requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_NOSENSOR //切换到竖屏
        pop()
        return true
    }
}
