/*
 * A FrameLayout that inflates a start button over an AsrTextView and passes text, colour, size,
 * mirror, speed, AI-mode and scroll-offset calls straight to that view. Tapping the button opens a
 * countdown popup on the top activity. When the countdown ends, the button is hidden and scrolling
 * starts. The view's scroll listener brings the button back: on scroll start with state 1 it also
 * pauses the scroll, and on scroll end it also resets the scroll view. The stored prompt mode only
 * decides whether the popup may appear while the app is in the background.
 */
package com.velsatra.easyprompt.frame

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.databinding.LayoutAsrTextViewPlayerBinding
import com.velsatra.easyprompt.frame.popup.PromptCountDownPopup
import com.velsatra.easyprompt.frame.popup.PromptModeMenuPopup
import com.velsatra.easyprompt.util.PopupHelper
import me.charity.core.aop.SingleClick

class AsrTextViewPlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {


    /** 布局 */
    private val binding: LayoutAsrTextViewPlayerBinding by lazy {
        // Inflation attaches the layout to this view. The first access, in init, triggers it, so
        // the button and AsrTextView exist before their listeners are set.
        LayoutAsrTextViewPlayerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /** 提词模式 */
    private var promptMode: Int = PromptModeMenuPopup.FLOAT_MODE

    init {
        binding.startPrompt.setOnClickListener(this)

        binding.asrTextView.setOnAsrViewScrollListener(object :
            AsrTextView.OnAsrTextViewStateChangedListener {
            override fun onScrollStart() {
                if (binding.asrTextView.scrollState == 1) {
                    //滚动状态为 1 时，显示开始提词按钮并暂停滚动
                    startPrompt(true)
                }
            }

            override fun onScrollEnd() {
                //滚动结束时，显示开始提词按钮
                showPrompt()
            }
        })
    }

    /** 显示倒计时弹窗 */
    private fun showCountDownPopup() {
        // Both the popup and its builder use the current top activity rather than this view's own
        // context. The popup cannot be dismissed with the back key or by tapping outside, and it
        // is not destroyed on dismiss.
        val activityContext = ActivityUtils.getTopActivity()
        // The popup shows over other apps only in the floating mode, which is also the default.
        PopupHelper.applyStyleAndShow(
            PromptCountDownPopup(activityContext).apply {
                // The countdown completion is the only path here from a button tap to
                // onCountDownFinished, which hides the button and starts scrolling.
                setOnCountDownFinishListener { onCountDownFinished() }
            }, XPopup.Builder(activityContext).enableShowWhenAppBackground(promptMode == PromptModeMenuPopup.FLOAT_MODE)
                .isDestroyOnDismiss(false).hasShadowBg(true).dismissOnBackPressed(false).dismissOnTouchOutside(false)
        )

    }

    /** 开始提词 */
    private fun onCountDownFinished() {
        // hidePrompt sets the button to GONE as well and then starts the AsrTextView scroll.
        binding.startPrompt.visibility = GONE
        hidePrompt()

    }

    /**
     * 暂停提词
     *
     * @param openASR 是否显示开始提词按钮
     */
    fun startPrompt(openASR: Boolean) {
        //先显示 继续 按钮
        if (openASR) binding.startPrompt.visibility = VISIBLE
        // The scroll is paused whether or not openASR is set. With openASR false, the button keeps
        // its current visibility.
        binding.asrTextView.pauseScroll()
    }

    /**
     * 显示开始提词按钮
     */
    fun showPrompt() {
        binding.startPrompt.visibility = VISIBLE
        // The button becomes visible and the scroll view is reset. The scroll end callback and
        // setText both go through here.
        binding.asrTextView.resetScrollView()
    }

    /** 暂停 */
    fun pausePrompt() {
        // Resumes the AsrTextView scroll; it does not pause it.
        binding.asrTextView.resumeScroll()
    }

    /**
     * 获取镜像翻转状态
     * @return true  镜向翻转
     */
    fun getMirrorStatus(): Boolean {
        return binding.asrTextView.mirrorStatus
    }

    /**
     * 获取滚动状态
     */
    fun getScrollState(): Int {
        return binding.asrTextView.scrollState
    }

    /**
     * 获取滚动了多少 Y 轴距离
     */
    fun getScrolledDistanceY(): Int {
        return binding.asrTextView.scrolledDistanceY
    }

    /**
     * 设置滚动了多少 Y 轴距离
     */
    fun setScrolledDistanceY(y: Int) {
        binding.asrTextView.setScrolledDistanceY(y)
    }

    /** 开始播放，隐藏【开始提词】按钮 */
    fun hidePrompt() {
        binding.startPrompt.visibility = GONE
        binding.asrTextView.startScroll()
    }

    @SingleClick
    override fun onClick(v: View?) {
        // Only the start button's id reaches the countdown popup. Any other id, or a null view,
        // does nothing.
        when (v?.id) {
            R.id.start_prompt -> {
                showCountDownPopup()
            }

            else -> {}
        }
    }

    /**
     * Passes the flag to the AsrTextView's own prompt mode. This is separate from the Int
     * promptMode field, which only shapes the popup.
     */
    fun setAIPromptMode(checked: Boolean) {
        binding.asrTextView.setPromptMode(checked)
    }

    /** 设置提词模式  */
    fun setPromptMode(mode: Int) {
        // Only stored here; it takes effect the next time the countdown popup is built.
        this.promptMode = mode
    }

    /** 设置滚动速度 */
    fun setScrollSpeed(value: Int) {
        binding.asrTextView.setScrolledSpeed(value)
    }

    /** 设置文案 */
    fun setText(text: CharSequence) {
        // Shows the button and resets the scroll view first, so new text never keeps scrolling
        // from an earlier position.
        showPrompt()
        binding.asrTextView.setText(text)
    }

    /** 设置文案颜色 */
    fun setTextColor(color: Int) {
        binding.asrTextView.setTextColor(color)
    }

    /** 设置镜像翻转 */
    fun setTextMirror(isOpenMirror: Boolean) {
        binding.asrTextView.setTextMirror(isOpenMirror)
    }

    fun setTextSize(size: Float) {
        binding.asrTextView.setTextSize(size)
    }

}
