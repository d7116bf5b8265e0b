/*
 * Manages two overlay views that share one WindowManager.LayoutParams: an expanded prompt panel
 * holding a scrolling text view, and a small icon shown while the panel is minimized. Touch
 * listeners on each view drag the window inside screen bounds, measured from the screen centre,
 * and one handle resizes the panel. The minimize and expand toggle swaps the size and position in
 * the shared params, saving and restoring each view's last position and the text's scroll state.
 * Callbacks from the settings popup apply font, colour, speed, transparency, mode and script
 * content to the text view. Events are passed outward through WindowEventListener and
 * SetUpListener, and show() must run before the binding-dependent calls, which use !!.
 */
package com.velsatra.easyprompt.frame

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.XPopup
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.DeskEditionBean
import com.velsatra.easyprompt.databinding.WindowFloatAppIconBinding
import com.velsatra.easyprompt.databinding.WindowRecordingAsrTextViewBinding
import com.velsatra.easyprompt.frame.popup.PromptCountDownPopup
import com.velsatra.easyprompt.frame.popup.PromptSetUpPopup
import com.velsatra.easyprompt.util.PopupHelper
import com.velsatra.easyprompt.util.UserSettings

/**
 * Owns the panel and icon overlays, reacts to their clicks, and receives settings changes from
 * PromptSetUpPopup.
 */
@SuppressLint("ClickableViewAccessibility")
class FloatPromptWindow2(val context: Context) : View.OnClickListener,
    PromptSetUpPopup.OnAttributeChangeListener, PromptSetUpPopup.OnDeskEditionClickListener {

    /**
     * Both bindings are inflated in init but only attached to the window in show(); removeViews()
     * sets them back to null.
     */
    private var recordingBinding: WindowRecordingAsrTextViewBinding? = null
    private var iconBinding: WindowFloatAppIconBinding? = null

    /**
     * Guards show() and hide(), so repeated calls do not add or remove the views twice.
     */
    private var shown = false

    //windowManager
    private var windowManager: WindowManager? = null
    /**
     * The same params object is passed to both addView calls, so every size and position change
     * lands on whichever view is then updated with updateViewLayout.
     */
    private lateinit var windowParams: LayoutParams

    //屏幕宽高
    private var screenWidth = 0
    private var screenHeight = 0

    private val margin = context.resources.getDimensionPixelOffset(R.dimen.dp_15)
    /**
     * Keeps the dragged or resized window this far above the bottom of the usable area.
     */
    private val bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.dp_180)

    private var iconWidth = context.resources.getDimensionPixelOffset(R.dimen.dp_50)
    private var iconHeight = context.resources.getDimensionPixelOffset(R.dimen.dp_50)
    private var recordingTextViewWidth = 0
    private var recordingTextViewHeight =
        context.resources.getDimensionPixelOffset(R.dimen.dp_290)
    /**
     * Resize bounds for the panel; they are filled in init from the screen size.
     */
    private var minWidth = 0
    private var minHeight = 0
    private var maxWidth = 0
    private var maxHeight = 0


    // 触屏监听
    private var x = 0
    /**
     * Last raw touch position, shared by the icon and panel drag listeners; each move adds only
     * the delta since the previous event.
     */
    private var y = 0

    private var startX = 0
    private var startY = 0
    /**
     * Set on ACTION_DOWN of the resize handle as the panel's top offset from the usable area, and
     * used to cap the height.
     */
    private var diff = 0

    interface WindowEventListener {
        fun onDeskEditionChanged(deskEdition: DeskEditionBean?)

        fun onSetUpVisibilityChanged(isVisible: Boolean)

        fun onPromptModeStarted()

        fun onCountDownFinished()

        fun onAngleChanged(angle: Int)

        fun onResetRequested()
    }

    private var listener: WindowEventListener? = null

    fun setListener(listener: WindowEventListener?) {
        this.listener = listener
    }

    // 定义变换状态
    private var isChange = false

    // 旋转角度
    private var angle = 0

    private var deskEdition: DeskEditionBean? = null

    // 窗口收起时记录展开窗口的位置
    private var recordingX = 0
    private var recordingY = 0
    /**
     * Set from outside through setRecording; while true, rotation is refused, and a newly selected
     * script starts scrolling at once.
     */
    private var isRecording = false

    // 记录台本滚动位置
    private var savedScrollY = 0

    // 记录滚动状态
    private var savedScrollState = 0

    /**
     * Screen sizes must be measured first, because the panel width and the min and max bounds come
     * from them; the views are inflated here but not yet added to the window.
     */
    init {
        screenWidth = ScreenUtils.getScreenWidth()
        // Taking off the status bar makes the centre-based clamps work against the usable height
        // only.
        screenHeight = ScreenUtils.getScreenHeight() - getStatusBarHeight()
        recordingTextViewWidth = screenWidth - margin * 2
        maxWidth = screenWidth
        maxHeight = screenHeight - bottomMargin
        minWidth = screenWidth / 2
        minHeight = context.resources.getDimensionPixelOffset(R.dimen.dp_200)
        initWindowParams()
        initRecordingTextView()
        initIcon()
    }


    /**
     * With CENTER gravity, x and y are offsets from the screen centre, which is why every clamp
     * below is symmetric around 0; FLAG_NOT_FOCUSABLE keeps key input with the app underneath.
     */
    private fun initWindowParams() {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowParams = LayoutParams()
        windowParams.format = PixelFormat.RGBA_8888
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        windowParams.gravity = Gravity.CENTER
    }

    private fun initIcon() {
        iconBinding = WindowFloatAppIconBinding.inflate(LayoutInflater.from(context)).apply {
            floatAsrViewIcon.setOnClickListener(this@FloatPromptWindow2)
        }
        // Returning isChange consumes the gesture once a drag has happened, so onClick does not
        // fire; a plain tap returns false and the click expands the panel.
        iconBinding?.floatAsrViewIcon?.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    x = event.rawX.toInt()
                    y = event.rawY.toInt()
                    isChange = false
                }

                MotionEvent.ACTION_MOVE -> {
                    val nowX = event.rawX
                    val nowY = event.rawY
                    val ts = ViewConfiguration.get(context).scaledTouchSlop
                    // A drag starts only when horizontal movement passes the touch slop, so a
                    // purely vertical move never shifts the icon.
                    val mt = Math.abs(x - nowX) > ts
                    if (mt) {
                        if (nowX - x > 0) {
                            windowParams.x = windowParams.x + (nowX - x).toInt()
                            // Clamp example: with screenWidth 1080 and a width of 150, x may not
                            // pass 465, which puts the right edge at the screen edge.
                            if (windowParams.x > (screenWidth - windowParams.width) / 2) {
                                windowParams.x = (screenWidth - windowParams.width) / 2
                            }
                        } else {
                            windowParams.x = windowParams.x - (x - nowX).toInt()
                            if (windowParams.x < -(screenWidth - windowParams.width) / 2) {
                                windowParams.x = -(screenWidth - windowParams.width) / 2
                            }
                        }
                        if (nowY - y > 0) {
                            windowParams.y = windowParams.y + (nowY - y).toInt()
                            // The lower limit takes off bottomMargin, so the window cannot be
                            // dragged into the bottom band.
                            if (windowParams.y > (screenHeight - windowParams.height) / 2 - bottomMargin) {
                                windowParams.y = (screenHeight - windowParams.height) / 2 - bottomMargin
                            }
                        } else {
                            windowParams.y = windowParams.y - (y - nowY).toInt()
                            if (windowParams.y < -(screenHeight - windowParams.height) / 2) {
                                windowParams.y = -(screenHeight - windowParams.height) / 2
                            }
                        }
                        x = nowX.toInt()
                        y = nowY.toInt()
                        windowManager?.updateViewLayout(iconBinding!!.root, windowParams)
                        isChange = true
                    }
                }
            }
            isChange
        }
    }

    private fun initRecordingTextView() {
        recordingBinding = WindowRecordingAsrTextViewBinding.inflate(LayoutInflater.from(context)).apply {
            resetRecording.setOnClickListener(this@FloatPromptWindow2)
            rotationFloat.setOnClickListener(this@FloatPromptWindow2)
            minimizeFloat.setOnClickListener(this@FloatPromptWindow2)
            floatSetUp.setOnClickListener(this@FloatPromptWindow2)
        }

        // 滑动移动窗口
        recordingBinding?.rotateLayout?.setOnTouchListener { _, event ->
            when (event.action) {
                // 按下
                MotionEvent.ACTION_DOWN -> {

                    x = event.rawX.toInt()
                    y = event.rawY.toInt()
                }

                // 移动
                MotionEvent.ACTION_MOVE -> {
                    val nowX = event.rawX
                    val nowY = event.rawY

                    if (nowX - x > 0) {
                        windowParams.x = windowParams.x + (nowX - x).toInt()
                        if (windowParams.x >= (screenWidth - windowParams.width) / 2) {
                            windowParams.x = (screenWidth - windowParams.width) / 2
                        }
                    } else {
                        windowParams.x = windowParams.x - (x - nowX).toInt()
                        if (windowParams.x <= -(screenWidth - windowParams.width) / 2) {
                            windowParams.x = -(screenWidth - windowParams.width) / 2
                        }
                    }
                    if (nowY - y > 0) {
                        windowParams.y = windowParams.y + (nowY - y).toInt()
                        if (windowParams.y >= (screenHeight - windowParams.height) / 2 - bottomMargin) {
                            windowParams.y = (screenHeight - windowParams.height) / 2 - bottomMargin
                        }
                    } else {
                        windowParams.y = windowParams.y - (y - nowY).toInt()
                        if (windowParams.y <= -(screenHeight - windowParams.height) / 2) {
                            windowParams.y = -(screenHeight - windowParams.height) / 2
                        }
                    }

                    x = nowX.toInt()
                    y = nowY.toInt()

                    windowManager?.updateViewLayout(recordingBinding?.root, windowParams)
                }
            }
            true
        }

        recordingBinding?.adjustWindow?.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 按下
                    startX = event.rawX.toInt()
                    startY = event.rawY.toInt()
                    // Top of the window measured from the top of the usable area, e.g.
                    // screenHeight 2000, y -700, height 580 gives 1000 - 700 - 290 = 10; a
                    // negative result is floored at 0.
                    diff = (screenHeight / 2) + windowParams.y - windowParams.height / 2
                    if (diff < 0) {
                        diff = 0
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    // 移动
                    // 获取x坐标
                    val nowX = event.rawX

                    // 根据角度调整大小
                    val offset = if (angle == 270) startX - nowX else nowX - startX
                    val tWidth = recordingTextViewWidth + offset.toInt()

                    // Example: with screenWidth 1080, the width stays between 540 (minWidth) and
                    // 1080 (maxWidth) however far the handle moves.
                    recordingTextViewWidth =
                        if (tWidth < minWidth)
                            minWidth
                        else if (tWidth > maxWidth)
                            maxWidth
                        else
                            tWidth

                    windowParams.width = recordingTextViewWidth
                    // 更新坐标
                    startX = nowX.toInt()

                    // 获取y坐标
                    val nowY = event.rawY

                    // 根据角度调整大小
                    val offsetY = if (angle == 90) startY - nowY else nowY - startY
                    val tHeight = recordingTextViewHeight + offsetY.toInt()

                    // 条件判断
                    recordingTextViewHeight =
                        if (tHeight < minHeight)
                            minHeight
                        else if (tHeight + diff > maxHeight)
                            maxHeight - diff
                        else
                            tHeight

                    windowParams.height = recordingTextViewHeight
                    // 更新坐标
                    startY = nowY.toInt()

                    windowManager?.updateViewLayout(recordingBinding!!.root, windowParams)
                }
            }
            true
        }
    }


    /**
     * Routes clicks from the icon and the panel buttons; the icon tap reaches here only when its
     * touch listener returned false.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.float_asr_view_icon -> {
                toggleMinimized(false)
            }

            R.id.reset_recording -> {
                listener?.onResetRequested()
            }

            R.id.rotation_float -> {
                // Rotation is blocked while recording, with a short toast.
                if (isRecording) {
                    ToastUtils.showShort("录制中禁止旋转")
                    return
                }
                with(recordingBinding!!) {
                    // The toggle reads the layout's current angle rather than the field, so a 90
                    // set through setAngle flips to 270 on the next click.
                    angle = if (rotateLayout.angle == 0) 270 else 0
                    rotateLayout.angle = angle
                    listener?.onAngleChanged(angle)

                }
            }

            R.id.minimize_float -> {
                toggleMinimized(true)
            }
            R.id.float_set_up -> {
                // With no script list loaded yet, the outside callback is asked for one; it is
                // expected to answer through setDeskEditionList3, which opens the popup.
                if (deskEditionList == null) {
                    callback?.onSetUpRequested()
                } else {
                    showSetUpPopup()
                }
            }
        }
    }


    /**
     * The popup is built once, gets the list at creation, and is kept after dismissal
     * (isDestroyOnDismiss false); only the current script is pushed to it on each opening.
     */
    private fun showSetUpPopup() {
        val activity = ActivityUtils.getTopActivity()

        if (setUpPopup == null) {
            setUpPopup = PromptSetUpPopup(activity)
            setUpPopup?.setPromptMode(1)
            setUpPopup?.setDeskEditionList(deskEditionList)
            setUpPopup?.setOnAttributeChangeListener(this)
            setUpPopup?.setOnDeskEditionClickListener(this)
        }

        listener?.onSetUpVisibilityChanged(true)

        setUpPopup?.setCurrentDeskEditionData(deskEdition)
        XPopup.Builder(activity)
            .isDestroyOnDismiss(false)
            .navigationBarColor(ColorUtils.getColor(R.color.black))
            .asCustom(setUpPopup)
            .show()
    }

    /**
     * Both views share windowParams, so each direction first saves the position of the view being
     * left, then loads the other view's size and position; a saved (0, 0) is treated as never set.
     */
    private fun toggleMinimized(minimize: Boolean) {
        if (minimize) {
            // 收起
            // 记录浮窗位置
            recordingX = windowParams.x
            recordingY = windowParams.y
            // 设置浮窗大小
            windowParams.width = iconWidth
            windowParams.height = iconHeight
            if (iconX == 0 && iconY == 0) {
                // 初始化并记录位置
                windowParams.x = screenWidth / 2 - iconWidth
                windowParams.y = iconHeight * 2
                // 记录按钮显示的位置
                iconX = windowParams.x
                iconY = windowParams.y
            } else {
                windowParams.x = iconX
                windowParams.y = iconY
            }
            with(recordingBinding!!) {
                // 记录台本
                // 记录滚动状态
                savedScrollState = asrTextView.scrollState
                // Scrolling is paused before the distance is read, so the saved value matches
                // where the text stops.
                asrTextView.pauseScroll()
                savedScrollY = asrTextView.scrolledDistanceY
                // 隐藏台本
                this.root.visibility = View.GONE
            }
            iconBinding!!.root.visibility = View.VISIBLE
            windowManager?.updateViewLayout(iconBinding!!.root, windowParams)
        } else {
            // 展开
            // 记录按钮显示的位置
            iconX = windowParams.x
            iconY = windowParams.y
            // 设置浮窗大小
            windowParams.width = recordingTextViewWidth
            windowParams.height = recordingTextViewHeight
            if (recordingX == 0 && recordingY == 0) {
                // 初始化并记录位置
                windowParams.x = 0
                // First expansion places the panel against the top of the usable area, e.g. (2000
                // - 290) / 2 gives y -855.
                windowParams.y = -(screenHeight - windowParams.height) / 2
                recordingX = windowParams.x
                recordingY = windowParams.y
            } else {
                windowParams.x = recordingX
                windowParams.y = recordingY
            }
            // 隐藏按钮
            iconBinding!!.root.visibility = View.GONE
            with(recordingBinding!!) {
                // 显示台本
                this.root.visibility = View.VISIBLE
                windowManager?.updateViewLayout(this.root, windowParams)
                // 恢复台本滚动位置
                asrTextView.setScrolledDistanceY(savedScrollY)
                // 恢复滚动状态
                if (savedScrollState == 1) {
                    asrTextView.startScroll()
                }
                // Cleared so that a later expand without a minimize in between does not restore
                // stale values.
                savedScrollY = 0
                savedScrollState = 0
            }
        }
    }

    /**
     * Adds both views with the same params, then the expand path hides the icon and sizes the
     * panel; it returns false without adding anything when windowManager is null.
     */
    private fun addViews(): Boolean {
        return windowManager?.run {
            addView(recordingBinding!!.root, windowParams)
            addView(iconBinding!!.root, windowParams)
            toggleMinimized(false)
            true
        } ?: false
    }

    /**
     * Reads the platform's status_bar_height dimen and returns 0 when that resource id is not
     * found.
     */
    private fun getStatusBarHeight(): Int {
        var statusBarHeight = 0
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = context.resources.getDimensionPixelSize(resourceId)
        }
        return statusBarHeight
    }

    // 记录浮窗最小化时的位置
    private var iconX = 0
    private var iconY = 0

    /**
     * removeViewImmediate detaches synchronously, and the bindings are then dropped; after this,
     * the !! accesses elsewhere would throw.
     */
    private fun removeViews(): Boolean {
        return windowManager?.run {
            removeViewImmediate(recordingBinding!!.root)
            removeViewImmediate(iconBinding!!.root)
            recordingBinding = null
            iconBinding = null
            true
        } ?: false
    }

    /**
     * Both listeners are cleared before the views are removed, so no callback reaches the host
     * during or after teardown.
     */
    fun hide() {
        if (!shown) {
            return
        }
        setCallback(null)
        setListener(null)
        if (removeViews()) {
            LogUtils.d("悬浮窗移除成功")
        }
        shown = false
    }

    /**
     * shown becomes true even when addViews returns false because there was no window manager.
     */
    fun show() {
        if (shown) {
            return
        }
        addViews()
        shown = true
    }

    /**
     * The scroll view is reset before the mode changes, so the new mode starts from the top.
     */
    override fun onAiPromptChanged(isAiPrompt: Boolean) {
        listener?.onPromptModeStarted()
        with(recordingBinding!!) {
            asrTextView.resetScrollView()
            asrTextView.setPromptMode(isAiPrompt)
        }
        ToastUtils.showShort(if (isAiPrompt) "已切换到AI提词模式" else "已切换到滚动提词模式")
    }

    /**
     * A new speed also resumes scrolling, which onScrollTouchStart may have paused.
     */
    override fun onScrollSpeedChanged(speed: Int) {
        with(recordingBinding!!) {
            asrTextView.setScrolledSpeed(speed)
            asrTextView.resumeScroll()
        }
    }

    override fun onFontSizeChanged(fontSize: Int) {
        recordingBinding!!.asrTextView.setTextSize(fontSize.toFloat())
    }

    override fun onFontColorChanged(fontColor: String) {
        recordingBinding!!.asrTextView.setTextColor(ColorUtils.string2Int(fontColor))
    }

    /**
     * Drawable.setAlpha takes 0 to 255 and affects only the panel background, not the text.
     */
    override fun onTransparencyChanged(transparency: Int) {
        recordingBinding!!.root.background.setAlpha(transparency)
    }

    /**
     * The selected id is forwarded to the callback's onTimeChanged unchanged.
     */
    override fun onDeskEditionIdSelected(id: Long) {
        callback?.onTimeChanged(id)
    }

    /**
     * The script is stored, reported, and loaded from the top; it starts scrolling at once only
     * while recording.
     */
    override fun onDeskEditionSelected(deskEdition: DeskEditionBean) {
        this.deskEdition = deskEdition
        listener?.onDeskEditionChanged(deskEdition)
        recordingBinding!!.asrTextView.apply {
            resetScrollView()
            setText(deskEdition.content)
            if (isRecording) {
                startScroll()
            }
        }
    }

    override fun onScrollTouchStart() {
        recordingBinding!!.asrTextView.pauseScroll()
    }

    /**
     * Created lazily in showSetUpPopup and reused on later openings.
     */
    private var setUpPopup: PromptSetUpPopup? = null

    /**
     * Saving closes the settings flow, so the host is told the popup is no longer visible.
     */
    override fun onSave() {
        listener?.onSetUpVisibilityChanged(false)
    }

    private var deskEditionList: List<DeskEditionBean>? = null

    /**
     * Stores the list and opens the popup, which finishes the request raised by onSetUpRequested.
     */
    fun setDeskEditionList3(deskEditionList: List<DeskEditionBean>?) {
        this.deskEditionList = deskEditionList
        showSetUpPopup()
    }

    /**
     * Has no effect until the popup has been created, since setUpPopup is null before the first
     * showSetUpPopup.
     */
    fun setFolderDeskEditionList3(deskEditionList: List<DeskEditionBean>?) {
        setUpPopup?.setFolderDeskEditionList(deskEditionList)
    }

    private var callback: SetUpListener? = null

    fun setCallback(callback: SetUpListener?) {
        this.callback = callback
    }

    interface SetUpListener {
        fun onSetUpRequested()
        fun onTimeChanged(time: Long)
    }

    /**
     * Sets the angle without calling onAngleChanged, so the host is not notified of changes it
     * made itself.
     */
    fun setAngle(angle: Int) {
        this.angle = angle
        recordingBinding?.rotateLayout?.angle = angle
    }

    /**
     * A null script is stored but leaves the view unchanged; otherwise the saved recording
     * attributes are applied in a posted block, which reads the binding again in case hide() has
     * cleared it by then.
     */
    fun setDeskEdition(deskEdition: DeskEditionBean?) {
        this.deskEdition = deskEdition
        if (deskEdition != null) {
            val recordingModeAttributeBean = UserSettings.getRecordingModeAttribute()
            with(recordingBinding!!) {
                asrTextView.post {
                    recordingBinding?.asrTextView?.apply {
                        setTextSize(recordingModeAttributeBean.fontSize.toFloat())
                        setTextColor(ColorUtils.string2Int(recordingModeAttributeBean.fontColor))
                        setScrolledSpeed(recordingModeAttributeBean.scrollSpeed)
                        setPromptMode(recordingModeAttributeBean.isAiPrompt)
                        setText(deskEdition.content)
                        recordingBinding?.root?.background?.setAlpha(recordingModeAttributeBean.transparency)
                    }
                }
            }
        }
    }

    /**
     * Only records the flag; it does not start or stop scrolling.
     */
    fun setRecording(isRecording: Boolean) {
        this.isRecording = isRecording
    }

    fun clearText() {
        recordingBinding?.asrTextView?.resetScrollView()
    }

    /**
     * The countdown is drawn at the panel's current angle and cannot be dismissed by back or by an
     * outside tap; when it finishes, the host is told first and then the text starts scrolling.
     */
    fun showCountDownPopup() {
        val activity = ActivityUtils.getTopActivity()
        val popup = PromptCountDownPopup(activity)
        popup.setCountDownAngle(angle)
        popup.setOnCountDownFinishListener {
            listener?.onCountDownFinished()
            recordingBinding?.asrTextView?.startScroll()
        }
        PopupHelper.applyStyleAndShow(popup, XPopup.Builder(activity).isDestroyOnDismiss(false).hasShadowBg(true).dismissOnBackPressed(false).dismissOnTouchOutside(false))
    }
}
