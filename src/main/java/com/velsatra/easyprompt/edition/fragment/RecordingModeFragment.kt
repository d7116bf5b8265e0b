/*
 * Runs a camera recording screen with beauty effects and a floating prompt window, built on the
 * TXUGCRecord SDK. onAfterViewCreated configures the recorder, applies the saved beauty parameters
 * and wires the buttons. onSupportVisible starts the preview and shows the prompt window, which
 * then drives recording through its callbacks: countdown finished, reset, prompt mode and angle
 * change. A tap on the finish row sets finishRequested and stops the recorder, and
 * onRecordComplete opens the preview screen only when that flag is set and the result code is 0.
 * Every beauty change goes both to the SDK and to the shared beautyParams object, which is saved
 * when the screen becomes invisible.
 */
package com.velsatra.easyprompt.edition.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.desk.DeskSortContract
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ImageUtils
import com.lxj.xpopup.XPopup
import com.tencent.liteav.beauty.TXBeautyManager
import com.tencent.ugc.TXRecordCommon
import com.tencent.ugc.TXUGCRecord
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.BeautyParamsBean
import com.velsatra.easyprompt.bean.DeskEditionBean
import com.velsatra.easyprompt.databinding.FragmentRecordingModeBinding
import com.velsatra.easyprompt.edition.presenter.DeskEditionListPresenter
import com.velsatra.easyprompt.frame.FloatPromptWindow2
import com.velsatra.easyprompt.frame.popup.RecordingBeautyPopup
import com.velsatra.easyprompt.frame.popup.RecordingSizePopup
import com.velsatra.easyprompt.util.MediaSaver
import com.velsatra.easyprompt.util.PopupHelper
import com.velsatra.easyprompt.util.TimeFormatter
import com.velsatra.easyprompt.util.UserSettings
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick

/**
 * Acts as the presenter's view, the recorder's listener and the prompt window's setup and event
 * listener, so recording state changes reach this fragment as callbacks.
 */
@AndroidEntryPoint
@Route(path = "/edition/RecordingModeFragment")
class RecordingModeFragment
    : Hilt_RecordingModeFragment<FragmentRecordingModeBinding, DeskSortContract.View, DeskEditionListPresenter>() ,
    DeskSortContract.View,
    TXRecordCommon.ITXVideoRecordListener,
    FloatPromptWindow2.SetUpListener,
    FloatPromptWindow2.WindowEventListener {


    // Both are set in onAfterViewCreated and released in onDestroyView; touching either before
    // onAfterViewCreated throws because they are lateinit.
    private lateinit var cameraRecord: TXUGCRecord
    private lateinit var beautyManager: TXBeautyManager

    //是否前置摄像头
    private var frontCamera = false
    //录制尺寸设置弹窗
    private var sizePopup: RecordingSizePopup? = null
    //美颜设置页面
    private var beautyPopup: RecordingBeautyPopup? = null
    //美颜参数
    private lateinit var beautyParams: BeautyParamsBean
    //是否正在录制
    private var recording = false
    //提词器组件
    private var promptPopup: FloatPromptWindow2? = null
    //录制结束后是否跳转预览
    private var finishRequested = false
    //录制配置
    private var customConfig: TXRecordCommon.TXUGCCustomConfig? = null
    //屏幕方向
    private var orientation = 0

    // Filled by ARouter from the "bean" route argument and replaced later by onDeskEditionChanged;
    // it is handed to the prompt window each time the screen becomes visible.
    @Autowired(name = "bean")
    @JvmField
    var mDeskEditionBean:DeskEditionBean? = null

    // Flips the flag before calling the SDK, so the first call from onAfterViewCreated turns false
    // into true and the preview starts on the front camera.
    @SingleClick
    private fun switchCamera() {
        frontCamera = !frontCamera
        cameraRecord.switchCamera(frontCamera)
    }

    @SingleClick
    private fun switchRecordingSize(aspectRatio: Int) {
        // Any code other than 1 or 2 falls through to 9:16, so 0 and unknown codes show the same
        // label, but the raw code is still passed to setAspectRatio.
        when (aspectRatio) {
            1 -> mBinding.recordingSize.text = "3:4"
            2 -> mBinding.recordingSize.text = "1:1"
            else -> mBinding.recordingSize.text = "9:16"
        }
        cameraRecord.setAspectRatio(aspectRatio)
    }

    @SingleClick
    private fun switchRecordingOrientation(angle: Int) {
        // Only 270 takes the landscape branch; any other angle, including 90, is treated as
        // portrait. For 270 the render is rotated 90 and the five control layouts are turned to
        // 270 to match.
        if (angle == 270) {
            cameraRecord.setRenderRotation(90)
            cameraRecord.setHomeOrientation(0)
            mBinding.recordingFinishLayout.angle = 270
            mBinding.recordingBeautyLayout.angle = 270
            mBinding.recordingPrimordialLayout.angle = 270
            mBinding.recordingSizeLayout.angle = 270
            mBinding.recordingSwitchCameraLayout.angle = 270
        } else {
            cameraRecord.setRenderRotation(0)
            cameraRecord.setHomeOrientation(1)
            mBinding.recordingFinishLayout.angle = 0
            mBinding.recordingBeautyLayout.angle = 0
            mBinding.recordingPrimordialLayout.angle = 0
            mBinding.recordingSizeLayout.angle = 0
            mBinding.recordingSwitchCameraLayout.angle = 0
        }
        // Kept so that a prompt window created later in onSupportVisible starts with the same
        // angle.
        orientation = angle
    }

    @SingleClick
    private fun showRecordingSizePopup() {
        // The popup is built only once, and because isDestroyOnDismiss is false, later taps show
        // the same instance with the same listener.
        if (sizePopup == null) {
            sizePopup = RecordingSizePopup(requireActivity()).apply{
                setOnRecordingSizeChangedListener(object : RecordingSizePopup.OnRecordingSizeChangedListener {
                    // The popup's option index 0, 1, 2 is the aspect-ratio code (9:16, 3:4, 1:1).
                    override fun onSizeSelected(position: Int) {
                        switchRecordingSize(position)
                    }

                    override fun onPopupDismissed() {
                        mBinding.recordingControlLayout.visibility = View.VISIBLE
                        mBinding.finishPage.visibility = View.VISIBLE
                    }
                })
            }
        }
        // The controls stay hidden while the popup is up; onPopupDismissed is what shows them
        // again.
        mBinding.recordingControlLayout.visibility = View.GONE
        mBinding.finishPage.visibility = View.GONE
        val builder = XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(false)
        PopupHelper.applyStyleAndShow(sizePopup, builder)
    }

    // Returns the opposite of the base class's answer.
    override fun isCustomLayout(): Boolean = !super.isCustomLayout()

    // Accepts only strengths from 0.5 to 1.0; anything outside returns without touching the
    // manager, so the previous strength stays. Because onFilterMixChanged divides by 10, mix 7
    // gives 0.7 and is applied, while mix 3 gives 0.3 and is dropped.
    private fun applyFilterStrength(level: Float) {
        if (level < 0.5 || level > 1.0f) {
            return
        }
        beautyManager.setFilterStrength(level)
    }

    private fun showBeautyPopup() {
        // Uses the same build-once, reusable pattern as the size popup; its callbacks go through
        // the apply* helpers, so beautyParams stays in step with the SDK.
        if (beautyPopup == null) {
            beautyPopup = RecordingBeautyPopup(requireActivity()).apply {
                setOnBeautyStateChangedListener(object : RecordingBeautyPopup.BeautyStateListener {
                    override fun onDismissed() {
                        mBinding.recordingControlLayout.visibility = View.VISIBLE
                        mBinding.finishPage.visibility = View.VISIBLE
                    }

                    override fun onBeautyStyleChanged(style: Int, level: Float) {
                        applyBeautyStyle(style)
                        applyBeautyLevel(level)
                    }

                    override fun onBeautyLevelChanged(itemId: Int, value: Float) {
                        applyBeautyValue(itemId, value)
                    }

                    override fun onFilterMixChanged(filterType: Int, mix: Float) {
                        // The filter type is stored before the bitmap is set; an unknown type
                        // yields a null bitmap, which clears the filter.
                        beautyParams.mFilterType = filterType
                        applyFilter(loadFilterBitmap(filterType))
                        applyFilterStrength(mix / 10)
                    }
                })
            }
        }
        mBinding.recordingControlLayout.visibility = View.GONE
        mBinding.finishPage.visibility = View.GONE
        val builder = XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(false)
        PopupHelper.applyStyleAndShow(beautyPopup, builder)
    }

    // This is the one place that changes the recording flag. The control row and the finish row
    // are always shown opposite each other, and stopping also resets the timer label to 00:00.
    private fun updateRecordingUi(isRecording: Boolean) {
        mBinding.recordingControlLayout.visibility = if (isRecording) View.GONE else View.VISIBLE
        mBinding.recordingFinishLayout.visibility = if (isRecording) View.VISIBLE else View.GONE
        if (!isRecording) {
            mBinding.recordingFinish.text = "00:00"
        }
        recording = isRecording
        // Keeps the prompt window's own recording state in step; nothing happens when the window
        // is null.
        promptPopup?.setRecording(isRecording)
    }
    // Zeroes every effect in the SDK and clears the filter, but changes only mBeautyStyle in
    // beautyParams; the other stored levels keep their values and are saved as they are in
    // onSupportInvisible.
    private fun resetBeautyParams() {
        beautyParams.mBeautyStyle = 0
        beautyManager.setBeautyStyle(0)
        beautyManager.setWhitenessLevel(0F)
        beautyManager.setRuddyLevel(0F)
        beautyManager.setEyeScaleLevel(0F)
        beautyManager.setFaceSlimLevel(0F)
        beautyManager.setFaceVLevel(0F)
        beautyManager.setChinLevel(0F)
        beautyManager.setFaceShortLevel(0F)
        beautyManager.setNoseSlimLevel(0F)
        beautyManager.setEyeLightenLevel(0F)
        beautyManager.setToothWhitenLevel(0F)
        beautyManager.setWrinkleRemoveLevel(0F)
        beautyManager.setPounchRemoveLevel(0F)
        beautyManager.setSmileLinesRemoveLevel(0F)
        beautyManager.setForeheadLevel(0F)
        beautyManager.setEyeDistanceLevel(0F)
        beautyManager.setEyeAngleLevel(0F)
        beautyManager.setMouthShapeLevel(0F)
        beautyManager.setNoseWingLevel(0F)
        beautyManager.setNosePositionLevel(0F)
        beautyManager.setLipsThicknessLevel(0F)
        beautyManager.setFaceBeautyLevel(0F)
        beautyManager.setFilter(null)
        beautyManager.setFilterStrength(0F)
    }

    override fun onAfterViewCreated() {
        // The beauty manager is read from this recorder, so it can only be fetched after the
        // recorder instance.
        cameraRecord = TXUGCRecord.getInstance(requireContext())
        beautyManager = cameraRecord.beautyManager

        cameraRecord.setVideoRecordListener(this)
        //配置摄像机参数
        customConfig = TXRecordCommon.TXUGCCustomConfig().apply {
        videoResolution = 3
        videoFps = 20
        videoBitrate = 9600
        isFront = true
        minDuration = 1000
        maxDuration = Int.MAX_VALUE
        touchFocus = false
        needEdit = false
        }

        //切换摄像头
        switchCamera()

        //设置画面比例为 9:16
        switchRecordingSize(0)

        //设置屏幕为竖屏
        switchRecordingOrientation(0)

        // Also sets the resolution code from the config directly on the recorder.
        cameraRecord.setVideoResolution(3)

        //设置正常倍数
        cameraRecord.setRecordSpeed(2)

        //设置声音采集大小
        cameraRecord.setMicVolume(1.0f)

        //加载美颜参数
        loadBeautyParams()

        // finishPage and recordingFinishLayout are in this list, so their taps also reach onClick.
        setClickListeners(
            mBinding.startRecording,
            mBinding.recordingBeauty,
            mBinding.recordingPrimordial,
            mBinding.recordingSize,
            mBinding.recordingSwitchCamera,
            mBinding.finishPage,
            mBinding.recordingFinishLayout,
        )
    }

    private fun applyFilter(bitmap: Bitmap?) {
        beautyManager.setFilter(bitmap)
    }

    // Maps each listed filter code to one drawable and decodes it; any other code gives resource
    // 0, which returns null instead of decoding anything.
    private fun loadFilterBitmap(filterType: Int): Bitmap? {
        val resId = when (filterType) {
            20202 -> R.drawable.beauty_filter_baixi
            20203 -> R.drawable.beauty_filter_biaozhun
            20204 -> R.drawable.beauty_filter_ziran
            20205 -> R.drawable.beauty_filter_yinghong
            20206 -> R.drawable.beauty_filter_yunshang
            20207 -> R.drawable.beauty_filter_chunzhen
            20208 -> R.drawable.beauty_filter_bailan
            20209 -> R.drawable.beauty_filter_yuanqi
            20210 -> R.drawable.beauty_filter_chaotuo
            20211 -> R.drawable.beauty_filter_xiangfen
            20212 -> R.drawable.beauty_filter_meibai
            20213 -> R.drawable.beauty_filter_langman
            20214 -> R.drawable.beauty_filter_qingxin
            20215 -> R.drawable.beauty_filter_weimei
            20216 -> R.drawable.beauty_filter_fennen
            20217 -> R.drawable.beauty_filter_huaijiu
            20218 -> R.drawable.beauty_filter_landiao
            20219 -> R.drawable.beauty_filter_qingliang
            20220 -> R.drawable.beauty_filter_rixi
            else -> 0
        }
        return if (resId != 0) ImageUtils.getBitmap(resId) else null
    }

    // Deletes every recorded part in the SDK together with the cache kept by MediaSaver; it runs
    // on reset and when the view is destroyed.
    private fun clearRecordedParts() {
        cameraRecord.partsManager.deleteAllParts()
        MediaSaver.clearTxugcCache()
    }

    override fun onSupportVisible() {
        mImmersionBar.statusBarDarkFont(false).init()
        // The preview restarts each time the screen becomes visible, pairing with
        // stopCameraPreview in onSupportInvisible.
        cameraRecord.startCameraCustomPreview(customConfig, mBinding.txCloudVideoView)
        // The window is created only when null. onSupportInvisible and onBackPressed set it back
        // to null, so each return to this screen builds a new one with the current orientation.
        if(promptPopup == null){
            promptPopup = FloatPromptWindow2(
                requireActivity()).apply {
            setAngle(orientation)
            setListener(this@RecordingModeFragment)
            setCallback(this@RecordingModeFragment)
        }
        }
        promptPopup?.show()
        // Pushes the current desk edition every time, including one set by onDeskEditionChanged.
        promptPopup?.setDeskEdition(mDeskEditionBean)
    }

    override fun onSupportInvisible() {
        // Saves beautyParams first, then drops the window. finishRequested is cleared before
        // stopRecord, so a recording stopped by leaving the screen completes without opening the
        // preview.
        UserSettings.setBeautyParams(beautyParams)
        promptPopup?.hide()
        promptPopup = null
        finishRequested = false
        cameraRecord.stopRecord()
        cameraRecord.stopCameraPreview()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearRecordedParts()
        cameraRecord.stopCameraPreview()
        // The listener is removed before release, so this fragment no longer receives recorder
        // callbacks once its view is gone.
        cameraRecord.setVideoRecordListener(null)
        cameraRecord.release()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // This is the only path that sets finishRequested; the loading dialog stays up until
            // onRecordComplete hides it.
            R.id.recording_finish_layout -> {
                finishRequested = true
                showLoading("请稍后...")
                cameraRecord.stopRecord()
            }
            // Does not start recording itself; it asks the prompt window for a countdown, and
            // recording begins in onCountDownFinished. Taps are ignored while already recording.
            R.id.start_recording -> {
                if (!recording) {
                    promptPopup?.showCountDownPopup()
                }
            }
            R.id.recording_beauty -> {
                // Reloads the saved params before showing the popup, so edits start from stored
                // values; a reset made with the primordial button but not yet saved is replaced
                // here by the stored levels.
                loadBeautyParams()
                showBeautyPopup()
            }
            R.id.recording_primordial-> {
                resetBeautyParams()
            }
            R.id.recording_size -> {
                showRecordingSizePopup()
            }
            R.id.recording_switch_camera -> {
                switchCamera()
            }
            R.id.finish_page -> {
                onBackPressed()
            }
        }
    }

    override fun onDeskEditionChanged(deskEdition: DeskEditionBean?) {
        mDeskEditionBean = deskEdition
    }

    // Recording starts only here, after the prompt window's countdown, and the UI switches to
    // recording mode right after.
    override fun onCountDownFinished() {
        cameraRecord.startRecord()
        updateRecordingUi(true)
    }

    override fun onPromptModeStarted() {
        // Clears finishRequested before stopping, so when this recording completes it resets the
        // UI without opening the preview.
        if (recording) {
            finishRequested = false
            cameraRecord.stopRecord()
            updateRecordingUi(false)
            promptPopup?.clearText()
        }
    }

    override fun onAngleChanged(angle: Int) {
        // Applies the new angle first, then stops and restarts the preview with the stored config
        // and the same view.
        switchRecordingOrientation(angle)
        //重启预览
        cameraRecord.stopCameraPreview()
        cameraRecord.startCameraCustomPreview(customConfig, mBinding.txCloudVideoView)
    }

    fun onPromptModeEnded() {
    }

    override fun onBackPressed(): Boolean {
        // Hides and drops the prompt window before pop(); returning true reports the back press as
        // handled.
        promptPopup?.hide()
        promptPopup = null
        pop()
        return true
    }

    override fun onSetUpVisibilityChanged(visible: Boolean) {
        // When setup is visible, all three views are hidden; when it is hidden, the finish row
        // shows if recording and the control row shows if not. For example, visible=false with
        // recording=true gives control GONE, finish VISIBLE and finishPage VISIBLE.
        mBinding.recordingControlLayout.visibility = if (!visible && !recording) View.VISIBLE else View.GONE
        mBinding.recordingFinishLayout.visibility = if (!visible && recording) View.VISIBLE else View.GONE
        mBinding.finishPage.visibility = if (visible) View.GONE else View.VISIBLE
    }

    override fun onSetUpRequested() {
        // Asks the presenter for the list; showDeskEditionList forwards such a list to the
        // window's folder list.
        mPresenter.loadDeskEditionList()
    }

    override fun onResetRequested() {
        // Recorded parts are cleared in both branches. While recording, it stops without
        // navigating, like onPromptModeStarted; otherwise it starts a new countdown.
        clearRecordedParts()
        if (recording) {
            finishRequested = false
            cameraRecord.stopRecord()
            updateRecordingUi(false)
            promptPopup?.clearText()
        } else {
            promptPopup?.showCountDownPopup()
        }
    }

    override fun onTimeChanged(time: Long) {
        // Passes the time value unchanged to the presenter's loadDeskEdition.
        mPresenter.loadDeskEdition(time)
    }

    override fun onRecordComplete(result: TXRecordCommon.TXRecordResult) {
        hideLoading()
        // Navigation needs both a zero retCode and finishRequested. Stops caused by leaving the
        // screen, a reset or prompt mode clear the flag, so they end here without navigating, and
        // the UI is reset in every case.
        if (result.retCode == 0 && finishRequested) {
            val bundle = bundleOf(
                "videoPath" to result.videoPath,
                "coverPath" to result.coverPath
            )
            navigateToWithBundle("/edition/RecordingPreviewFragment", bundle)
        }
        promptPopup?.clearText()
        updateRecordingUi(false)
    }

    override fun onRecordEvent(eventId: Int, extras: Bundle?) {
        // Every record event, whatever its id or extras, switches the UI back to idle; the
        // recorder itself is not stopped here.
        updateRecordingUi(false)
    }

    override fun onRecordProgress(elapsed: Long) {
        // Updates only the timer label, passing the value unchanged to TimeFormatter.
        mBinding.recordingFinish.text = TimeFormatter.formatMinutesSeconds(elapsed)
    }

    override fun showDeskEditionList(list: List<DeskEditionBean>?) {
        // Forwards the presenter's list to the prompt window's folder list; a null list is passed
        // through as it is.
        promptPopup?.setFolderDeskEditionList3(list)
    }

    override fun showDeskEditions(list: List<DeskEditionBean>?) {
        // Forwards the presenter's list to the prompt window's edition list; a null list is passed
        // through as it is.
        promptPopup?.setDeskEditionList3(list)
    }

    private fun applyBeautyValue(itemId: Int, value: Float) {
        // Routes a popup item id to its setter; an id not listed here is ignored and leaves both
        // beautyParams and the SDK unchanged.
        when (itemId) {
            20104 -> applyWhiteLevel(value)
            20105 -> applyRuddyLevel(value)
            20106 -> applyBigEyeLevel(value)
            20107 -> applyFaceSlimLevel(value)
            20108 -> applyFaceVLevel(value)
            20109 -> applyChinLevel(value)
            20110 -> applyFaceShortLevel(value)
            20111 -> applyNoseSlimLevel(value)
            20112 -> applyEyeLightenLevel(value)
            20113 -> applyToothWhitenLevel(value)
            20114 -> applyWrinkleRemoveLevel(value)
            20115 -> applyPouchRemoveLevel(value)
            20116 -> applySmileLinesRemoveLevel(value)
            20117 -> applyForeheadLevel(value)
            20118 -> applyEyeDistanceLevel(value)
            20119 -> applyEyeAngleLevel(value)
            20120 -> applyMouthShapeLevel(value)
            20121 -> applyNoseWingLevel(value)
            20122 -> applyNosePositionLevel(value)
            20123 -> applyLipsThicknessLevel(value)
            20124 -> applyFaceBeautyLevel(value)
        }
    }

    private fun applyBeautyStyle(style: Int) {

        // Only styles 0, 1 and 2 pass. A value such as 3 or -1 returns early and changes neither
        // beautyParams nor the SDK, including when loadBeautyParams reads a stored style outside
        // that range.
        if (style >= 3 || style < 0) {
            return
        }
        beautyParams.mBeautyStyle = style
        beautyManager.setBeautyStyle(style)
    }

    private fun applyBeautyLevel(level: Float) {
        // This and the level setters below have no range check, unlike applyBeautyStyle and
        // applyFilterStrength; each stores the value in beautyParams and then forwards it
        // unchanged.
        beautyParams.mBeautyLevel = level
        beautyManager.setBeautyLevel(level)
    }

    private fun applyWhiteLevel(level: Float) {
        beautyParams.mWhiteLevel = level
        beautyManager.setWhitenessLevel(level)
    }

    private fun applyRuddyLevel(level: Float) {
        beautyParams.mRuddyLevel = level
        beautyManager.setRuddyLevel(level)
    }

    private fun applyBigEyeLevel(level: Float) {
        beautyParams.mBigEyeLevel = level
        beautyManager.setEyeScaleLevel(level)
    }

    private fun applyFaceSlimLevel(level: Float) {
        beautyParams.mFaceSlimLevel = level
        beautyManager.setFaceSlimLevel(level)
    }

    private fun applyFaceVLevel(level: Float) {
        beautyParams.mFaceVLevel = level
        beautyManager.setFaceVLevel(level)
    }

    private fun applyChinLevel(level: Float) {
        beautyParams.mChinSlimLevel = level
        beautyManager.setChinLevel(level)
    }

    private fun applyFaceShortLevel(level: Float) {
        beautyParams.mFaceShortLevel = level
        beautyManager.setFaceShortLevel(level)
    }

    private fun applyNoseSlimLevel(level: Float) {
        beautyParams.mNoseSlimLevel = level
        beautyManager.setNoseSlimLevel(level)
    }

    private fun applyEyeLightenLevel(level: Float) {
        beautyParams.mEyeLightenLevel = level
        beautyManager.setEyeLightenLevel(level)
    }

    private fun applyToothWhitenLevel(level: Float) {
        beautyParams.mToothWhitenLevel = level
        beautyManager.setToothWhitenLevel(level)
    }

    private fun applyWrinkleRemoveLevel(level: Float) {
        beautyParams.mWrinkleRemoveLevel = level
        beautyManager.setWrinkleRemoveLevel(level)
    }

    private fun applyPouchRemoveLevel(level: Float) {
        beautyParams.mPouchRemoveLevel = level
        beautyManager.setPounchRemoveLevel(level)
    }

    private fun applySmileLinesRemoveLevel(level: Float) {
        beautyParams.mSmileLinesRemoveLevel = level
        beautyManager.setSmileLinesRemoveLevel(level)
    }

    private fun applyForeheadLevel(level: Float) {
        beautyParams.mForeheadLevel = level
        beautyManager.setForeheadLevel(level)
    }

    private fun applyEyeDistanceLevel(level: Float) {
        beautyParams.mEyeDistanceLevel = level
        beautyManager.setEyeDistanceLevel(level)
    }

    private fun applyEyeAngleLevel(level: Float) {
        beautyParams.mEyeAngleLevel = level
        beautyManager.setEyeAngleLevel(level)
    }

    private fun applyMouthShapeLevel(level: Float) {
        beautyParams.mMouthShapeLevel = level
        beautyManager.setMouthShapeLevel(level)
    }

    private fun applyNoseWingLevel(level: Float) {
        beautyParams.mNoseWingLevel = level
        beautyManager.setNoseWingLevel(level)
    }

    private fun applyNosePositionLevel(level: Float) {
        beautyParams.mNosePositionLevel = level
        beautyManager.setNosePositionLevel(level)
    }

    private fun applyLipsThicknessLevel(level: Float) {
        beautyParams.mLipsThicknessLevel = level
        beautyManager.setLipsThicknessLevel(level)
    }

    private fun applyFaceBeautyLevel(level: Float) {
        beautyParams.mFaceBeautyLevel = level
        beautyManager.setFaceBeautyLevel(level)
    }

    private fun loadBeautyParams() {
        // Replaces beautyParams with the stored object and pushes each field to the SDK; because
        // every apply* writes back into that same object, the values stay as loaded. The filter
        // type is not reapplied here, so the manager keeps whatever filter it already has. This
        // must run before any popup callback or reset, since beautyParams is lateinit.
        val params = UserSettings.getBeautyParams()
        beautyParams = params
        applyBeautyStyle(params.mBeautyStyle)
        applyBeautyLevel(params.mBeautyLevel)
        applyWhiteLevel(params.mWhiteLevel)
        applyRuddyLevel(params.mRuddyLevel)
        applyBigEyeLevel(params.mBigEyeLevel)
        applyFaceSlimLevel(params.mFaceSlimLevel)
        applyFaceVLevel(params.mFaceVLevel)
        applyChinLevel(params.mChinSlimLevel)
        applyFaceShortLevel(params.mFaceShortLevel)
        applyNoseSlimLevel(params.mNoseSlimLevel)
        applyEyeLightenLevel(params.mEyeLightenLevel)
        applyToothWhitenLevel(params.mToothWhitenLevel)
        applyWrinkleRemoveLevel(params.mWrinkleRemoveLevel)
        applyPouchRemoveLevel(params.mPouchRemoveLevel)
        applySmileLinesRemoveLevel(params.mSmileLinesRemoveLevel)
        applyForeheadLevel(params.mForeheadLevel)
        applyEyeDistanceLevel(params.mEyeDistanceLevel)
        applyEyeAngleLevel(params.mEyeAngleLevel)
        applyMouthShapeLevel(params.mMouthShapeLevel)
        applyNoseWingLevel(params.mNoseWingLevel)
        applyNosePositionLevel(params.mNosePositionLevel)
        applyLipsThicknessLevel(params.mLipsThicknessLevel)
        applyFaceBeautyLevel(params.mFaceBeautyLevel)
    }

}
