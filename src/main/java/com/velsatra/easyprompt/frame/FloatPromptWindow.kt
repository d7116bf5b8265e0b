/*
 * Shows a floating teleprompter overlay through WindowManager that switches between an expanded
 * text panel and a small draggable icon. Both views are added together and share one LayoutParams
 * object; switchWindow resizes and moves that object and hides one view, so only one is visible at
 * a time. With CENTER gravity, x and y are offsets from the screen centre, and the drag and resize
 * handlers clamp them against sizes measured once in init. Settings changes come back from
 * PromptSetUpPopup through the listener methods and go straight to the prompt player, while the
 * owner supplies scripts through setDeskEdition and setDeskEditionList2.
 */
package com.velsatra.easyprompt.frame

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.XPopup
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.DeskEditionBean
import com.velsatra.easyprompt.bean.FloatModeAttributeBean
import com.velsatra.easyprompt.databinding.WindowFloatAppIconBinding
import com.velsatra.easyprompt.databinding.WindowFloatAsrTextViewBinding
import com.velsatra.easyprompt.frame.popup.PromptSetUpPopup
import com.velsatra.easyprompt.service.FloatPromptService
import com.velsatra.easyprompt.util.UserSettings
import kotlin.math.abs

/**
 * 悬浮提词窗，自行管理 WindowManager 中视图的添加与移除。
 */
@SuppressLint("ClickableViewAccessibility")
class FloatPromptWindow(val context: Context) :
    View.OnClickListener, PromptSetUpPopup.OnAttributeChangeListener,
    PromptSetUpPopup.OnDeskEditionClickListener {

    /**
     * Callbacks to the owner: onSetUpRequested fires when settings are tapped before any script
     * list exists, and onProgressChanged passes on a script id chosen in the popup.
     */
    interface FloatPromptListener {
        fun onSetUpRequested()
        fun onProgressChanged(id: Long)
    }

    private var listener: FloatPromptListener? = null
    private var windowManager: WindowManager? = null
    private lateinit var layoutParams: WindowManager.LayoutParams
    private var asrBinding: WindowFloatAsrTextViewBinding? = null
    private var iconBinding: WindowFloatAppIconBinding? = null

    /**
     * Screen and window sizes in pixels, measured once in init; screenHeight excludes the status
     * bar, and the drag limits below assume they do not change.
     */
    private var screenWidth = 0
    private var screenHeight = 0
    private var edgeMargin = 0
    private var bottomInset = 0
    private var iconWidth = 0
    private var iconHeight = 0
    private var expandedWidth = 0
    private var expandedHeight = 0
    private var minWidth = 0
    private var minHeight = 0
    private var maxWidth = 0
    private var maxHeight = 0
    /**
     * Touch anchors: touchStart* track the resize drag, while down* are reused by both the icon
     * drag and the panel drag, which is possible because only one of those views is visible.
     */
    private var touchStartX = 0
    private var touchStartY = 0
    private var resizeOffsetY = 0
    private var downRawX = 0
    private var downRawY = 0
    /**
     * Last expanded (savedX/Y) and icon (savedIconX/Y) positions; the pair (0,0) means "never
     * placed" and selects a default position in switchWindow.
     */
    private var savedX = 0
    private var savedY = 0
    private var savedIconX = 0
    private var savedIconY = 0
    private var savedScrollState = 0
    private var savedScrolledDistanceY = 0
    private var touchMoved = false
    /**
     * Current rotation angle of rotateLayout (0, 270 or 90); it flips the direction of the resize
     * drag axes.
     */
    private var rotation = 0
    private var currentDeskEdition: DeskEditionBean? = null
    /**
     * Guards show and hide so the views are not added to or removed from WindowManager twice.
     */
    private var shown = false

    /**
     * Sizes must be computed before initWindowParams and the inflations, because switchWindow and
     * the touch handlers read them.
     */
    init {
        screenWidth = ScreenUtils.getScreenWidth()
        screenHeight = ScreenUtils.getScreenHeight() - getStatusBarHeight()
        edgeMargin = context.resources.getDimensionPixelOffset(R.dimen.dp_15)
        bottomInset = context.resources.getDimensionPixelOffset(R.dimen.dp_180)
        iconWidth = context.resources.getDimensionPixelOffset(R.dimen.dp_50)
        iconHeight = context.resources.getDimensionPixelOffset(R.dimen.dp_50)
        maxWidth = screenWidth
        // The expanded panel may not reach into the bottom strip of height bottomInset.
        maxHeight = screenHeight - bottomInset
        expandedHeight = context.resources.getDimensionPixelOffset(R.dimen.dp_290)
        // The default panel width leaves edgeMargin on each side, and a resize can narrow it to
        // half the screen width at most.
        expandedWidth = screenWidth - edgeMargin * 2
        minWidth = screenWidth / 2
        minHeight = context.resources.getDimensionPixelOffset(R.dimen.dp_200)

        initWindowParams()
        initAsrView()
        initIconView()
    }

    /** 显示悬浮窗 */
    fun show() {
        if (shown) return
        attachViews()
        shown = true
    }

    /** 移除悬浮窗 */
    fun hide() {
        if (!shown) return
        val removed = removeViews()
        if (removed) LogUtils.d("悬浮窗移除成功")
        shown = false
    }

    private fun initIconView() {
        iconBinding = WindowFloatAppIconBinding.inflate(LayoutInflater.from(context))
        iconBinding!!.floatAsrViewIcon.setOnClickListener(this)
        iconBinding!!.floatAsrViewIcon.setOnTouchListener { v, event -> handleIconTouch(v, event) }
    }

    /**
     * Moves the icon window with the finger. The return value is touchMoved, so a real drag
     * consumes the event and suppresses the click, while a plain tap returns false and lets
     * onClick expand the panel.
     */
    private fun handleIconTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            // Movement starts only once the horizontal distance passes the system touch slop;
            // after that every move adds the delta since the last event.
            MotionEvent.ACTION_MOVE -> if (abs(downRawX - event.rawX) > ViewConfiguration.get(context).scaledTouchSlop) {
                val offsetX = event.rawX - downRawX
                if (offsetX > 0) {
                    layoutParams.x += (event.rawX - downRawX).toInt()
                    // Because x is measured from the centre, the window stays on screen while |x|
                    // <= (screenWidth - width) / 2; for example, 1080 px wide and 150 px width
                    // give limits of ±465.
                    val limitX = (screenWidth - layoutParams.width) / 2
                    if (layoutParams.x > limitX) layoutParams.x = limitX
                } else {
                    layoutParams.x -= (downRawX - event.rawX).toInt()
                    val limitX = -(screenWidth - layoutParams.width) / 2
                    if (layoutParams.x < limitX) layoutParams.x = limitX
                }
                val offsetY = event.rawY - downRawY
                if (offsetY > 0) {
                    layoutParams.y += (event.rawY - downRawY).toInt()
                    // The lower limit is raised by bottomInset so the window stays above the
                    // bottom strip; the upper limit keeps the top edge on screen.
                    val limitY = (screenHeight - layoutParams.height) / 2 - bottomInset
                    if (layoutParams.y > limitY) layoutParams.y = limitY
                } else {
                    layoutParams.y -= (downRawY - event.rawY).toInt()
                    val limitY = -(screenHeight - layoutParams.height) / 2
                    if (layoutParams.y < limitY) layoutParams.y = limitY
                }
                // The anchor is reset to the current point so the next move adds only the new
                // delta.
                downRawX = event.rawX.toInt()
                downRawY = event.rawY.toInt()
                windowManager?.updateViewLayout(iconBinding!!.root, layoutParams)
                touchMoved = true
            }

            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX.toInt()
                downRawY = event.rawY.toInt()
                touchMoved = false
            }
        }
        return touchMoved
    }

    private fun initAsrView() {
        asrBinding = WindowFloatAsrTextViewBinding.inflate(LayoutInflater.from(context))
        asrBinding!!.closeFloat.setOnClickListener(this)
        asrBinding!!.rotationFloat.setOnClickListener(this)
        asrBinding!!.minimizeFloat.setOnClickListener(this)
        asrBinding!!.floatSetUp.setOnClickListener(this)
        // Mode 3 is the same value passed to the popup in showSetUpPopup.
        asrBinding!!.asrTextViewPlayer.setPromptMode(3)
        asrBinding!!.rotateLayout.setOnTouchListener { v, event -> handleAsrTextMove(v, event) }
        asrBinding!!.adjustWindow.setOnTouchListener { v, event -> handleAdjustTouch(v, event) }
    }

    /**
     * Resizes the expanded panel by dragging the adjust handle and always consumes the touch.
     * Width and height are stored in expandedWidth and expandedHeight, so they survive switching
     * to the icon and back.
     */
    private fun handleAdjustTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = event.rawX.toInt()
                touchStartY = event.rawY.toInt()
                // Distance from the top of the usable area to the window's top edge, floored at 0.
                // Example: screenHeight 2000, y -600 and height 870 give 1000 - 600 - 435 = -35,
                // which becomes 0.
                resizeOffsetY = screenHeight / 2 + layoutParams.y - layoutParams.height / 2
                if (resizeOffsetY < 0) resizeOffsetY = 0
            }

            MotionEvent.ACTION_MOVE -> {
                val rawDeltaX = event.rawX
                // When the panel is rotated by 270 a rightward drag narrows it, so the horizontal
                // delta is reversed.
                expandedWidth += (if (rotation == 270) touchStartX - rawDeltaX else rawDeltaX - touchStartX).toInt()
                if (expandedWidth < minWidth) expandedWidth = minWidth
                else if (expandedWidth > maxWidth) expandedWidth = maxWidth
                layoutParams.width = expandedWidth
                touchStartX = rawDeltaX.toInt()

                val rawDeltaY = event.rawY
                // When the panel is rotated by 90 the vertical delta is reversed.
                expandedHeight += (if (rotation == 90) touchStartY - rawDeltaY else rawDeltaY - touchStartY).toInt()
                if (expandedHeight < minHeight) expandedHeight = minHeight
                else if (expandedHeight + resizeOffsetY > maxHeight) expandedHeight = maxHeight - resizeOffsetY
                layoutParams.height = expandedHeight
                touchStartY = rawDeltaY.toInt()

                windowManager?.updateViewLayout(asrBinding!!.root, layoutParams)
            }
        }
        return true
    }

    /**
     * Drags the expanded panel by its text area and always consumes the touch. It uses the same
     * clamping as the icon drag but has no slop threshold.
     */
    private fun handleAsrTextMove(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX.toInt()
                downRawY = event.rawY.toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                val offsetX = event.rawX - downRawX
                if (offsetX > 0) {
                    layoutParams.x += (event.rawX - downRawX).toInt()
                    val limitX = (screenWidth - layoutParams.width) / 2
                    if (layoutParams.x > limitX) layoutParams.x = limitX
                } else {
                    layoutParams.x -= (downRawX - event.rawX).toInt()
                    val limitX = -(screenWidth - layoutParams.width) / 2
                    if (layoutParams.x < limitX) layoutParams.x = limitX
                }
                val offsetY = event.rawY - downRawY
                if (offsetY > 0) {
                    layoutParams.y += (event.rawY - downRawY).toInt()
                    val limitY = (screenHeight - layoutParams.height) / 2 - bottomInset
                    if (layoutParams.y > limitY) layoutParams.y = limitY
                } else {
                    layoutParams.y -= (downRawY - event.rawY).toInt()
                    val limitY = -(screenHeight - layoutParams.height) / 2
                    if (layoutParams.y < limitY) layoutParams.y = limitY
                }
                downRawX = event.rawX.toInt()
                downRawY = event.rawY.toInt()
                windowManager?.updateViewLayout(asrBinding?.root, layoutParams)
            }
        }
        return true
    }

    /** 切换悬浮窗样式：iconMode=true 为图标模式，false 为展开模式 */
    private fun switchWindow(iconMode: Boolean) {
        if (iconMode) {
            savedX = layoutParams.x
            savedY = layoutParams.y
            layoutParams.width = iconWidth
            layoutParams.height = iconHeight
            if (savedIconX == 0 && savedIconY == 0) {
                // Default icon position on first use: near the right edge and two icon heights
                // below centre; for example, 1080 px wide and a 150 px icon give x = 390.
                layoutParams.x = screenWidth / 2 - iconWidth
                layoutParams.y = iconHeight * 2
                savedIconX = layoutParams.x
                savedIconY = layoutParams.y
            } else {
                layoutParams.x = savedIconX
                layoutParams.y = savedIconY
            }
            // The player's scroll state and offset are read around startPrompt(true) and kept
            // until the panel is expanded again.
            savedScrollState = asrBinding!!.asrTextViewPlayer.getScrollState()
            asrBinding!!.asrTextViewPlayer.startPrompt(true)
            savedScrolledDistanceY = asrBinding!!.asrTextViewPlayer.getScrolledDistanceY()
            asrBinding!!.root.visibility = View.GONE
            iconBinding!!.root.visibility = View.VISIBLE
            windowManager?.updateViewLayout(iconBinding!!.root, layoutParams)
        } else {
            savedIconX = layoutParams.x
            savedIconY = layoutParams.y
            layoutParams.width = expandedWidth
            layoutParams.height = expandedHeight
            if (savedX == 0 && savedY == 0) {
                layoutParams.x = 0
                // Default panel position: centred horizontally with its top edge at the top of the
                // usable area.
                layoutParams.y = -(screenHeight - layoutParams.height) / 2
                savedX = layoutParams.x
                savedY = layoutParams.y
            } else {
                layoutParams.x = savedX
                layoutParams.y = savedY
            }
            iconBinding!!.root.visibility = View.GONE
            asrBinding!!.root.visibility = View.VISIBLE
            windowManager?.updateViewLayout(asrBinding!!.root, layoutParams)
            // The scroll offset saved when minimising is restored, and playback is paused again if
            // the saved state was 1; both saved values are then reset.
            asrBinding!!.asrTextViewPlayer.setScrolledDistanceY(savedScrolledDistanceY)
            if (savedScrollState == 1) {
                asrBinding!!.asrTextViewPlayer.pausePrompt()
            }
            savedScrolledDistanceY = 0
            savedScrollState = 0
        }
    }

    /**
     * Creates the popup lazily on the top activity and reuses it after that, since it is not
     * destroyed on dismiss. The script list is passed in only when the popup is first created, but
     * the current script is refreshed on every call.
     */
    private fun showSetUpPopup() {
        val activity = ActivityUtils.getTopActivity()
        if (setUpPopup == null) {
            setUpPopup = PromptSetUpPopup(activity)
            setUpPopup!!.setPromptMode(3)
            setUpPopup!!.setDeskEditionList(deskEditionList)
            setUpPopup!!.setOnAttributeChangeListener(this)
            setUpPopup!!.setOnDeskEditionClickListener(this)
        }
        setUpPopup?.setCurrentDeskEditionData(currentDeskEdition)
        val builder = XPopup.Builder(activity)
        // The popup can open over other apps, because the overlay stays on screen while this app
        // is in the background.
        builder.enableShowWhenAppBackground(true)
        builder.isDestroyOnDismiss(false)
        builder.navigationBarColor(ColorUtils.getColor(R.color.black))
        builder.asCustom(setUpPopup).show()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.minimize_float -> switchWindow(true)
            R.id.float_asr_view_icon -> switchWindow(false)
            R.id.float_set_up -> {
                // Without a script list the owner is asked for one; it is expected to answer
                // through setDeskEditionList2, which then opens the popup.
                if (deskEditionList == null) {
                    listener?.onSetUpRequested()
                } else {
                    showSetUpPopup()
                }
            }

            R.id.rotation_float -> {
                val shape = asrBinding!!.rotateLayout
                val angle = shape.angle
                // Cycles the angle 0 → 270 → 90 → 0; any other angle goes back to 0.
                rotation = if (angle == 0) 270 else if (angle == 270) 90 else 0
                shape.setAngle(rotation)
            }

            // Removes the overlay, stops the service and brings the app to the front if it is not
            // already in the foreground.
            R.id.close_float -> {
                hide()
                FloatPromptService.stop(context)
                if (!AppUtils.isAppForeground()) {
                    AppUtils.launchApp(AppUtils.getAppPackageName())
                }
            }
        }
    }

    /**
     * A script picked in the popup replaces the player's text straight away, and the popup marks
     * it as current the next time it opens.
     */
    override fun onDeskEditionSelected(deskEdition: DeskEditionBean) {
        currentDeskEdition = deskEdition
        asrBinding!!.asrTextViewPlayer.setText(deskEdition.content)
    }

    override fun onScrollSpeedChanged(newScrollSpeed: Int) {
        asrBinding!!.asrTextViewPlayer.setScrollSpeed(newScrollSpeed)
        // setScrollSpeed applies the new speed at once.
    }

    override fun onFontSizeChanged(newFontSize: Int) {
        asrBinding!!.asrTextViewPlayer.setTextSize(newFontSize.toFloat())
    }

    override fun onFontColorChanged(newTextColor: String) {
        asrBinding!!.asrTextViewPlayer.setTextColor(ColorUtils.string2Int(newTextColor))
    }

    /**
     * Drawable alpha is used here, so the value is expected to be 0–255 and affects only the panel
     * background, not the text.
     */
    override fun onTransparencyChanged(newTransparency: Int) {
        asrBinding!!.root.background.alpha = newTransparency
    }

    override fun onScrollTouchStart() {
        asrBinding!!.asrTextViewPlayer.startPrompt(false)
    }

    /**
     * Only forwards the chosen id; the owner decides what to load.
     */
    override fun onDeskEditionIdSelected(newDeskEdition: Long) {
        listener?.onProgressChanged(newDeskEdition)
    }

    /** 设置当前台本并应用悬浮窗属性与内容 */
    fun setDeskEdition(deskEdition: DeskEditionBean?) {
        currentDeskEdition = deskEdition
        if (deskEdition != null) {
            val currentAttribute: FloatModeAttributeBean = UserSettings.getFloatModeAttribute()
            asrBinding!!.asrTextViewPlayer.post {
                applyAttributes(
                    currentAttribute,
                    deskEdition
                )
            }
        }
    }

    /**
     * Applies size, colour, speed and background alpha before setting the text, using the same
     * player calls as the separate listener methods.
     */
    private fun applyAttributes(attribute: FloatModeAttributeBean, deskEdition: DeskEditionBean) {
        asrBinding!!.asrTextViewPlayer.setTextSize(attribute.fontSize.toFloat())
        asrBinding!!.asrTextViewPlayer.setTextColor(ColorUtils.string2Int(attribute.fontColor))
        asrBinding!!.asrTextViewPlayer.setScrollSpeed(attribute.scrollSpeed)
        asrBinding!!.root.background.alpha = attribute.transparency
        asrBinding!!.asrTextViewPlayer.setText(deskEdition.content)
    }

    /**
     * Stores the list and opens the settings popup at once, completing the request made through
     * onSetUpRequested.
     */
    fun setDeskEditionList2(deskEditionList: List<DeskEditionBean>?) {
        this.deskEditionList = deskEditionList
        showSetUpPopup()
    }

    /**
     * Has an effect only after the popup has been created; before that the folder list is dropped.
     */
    fun setFolderDeskEditionList2(deskEditionList: List<DeskEditionBean>?) {
        if (setUpPopup != null) {
            setUpPopup!!.setFolderDeskEditionList(deskEditionList)
        }
    }

    fun setListener(listener: FloatPromptListener?) {
        this.listener = listener
    }

    override fun onSave() {
    }

    override fun onAiPromptChanged(isAiPrompt: Boolean) {
    }

    private var deskEditionList: List<DeskEditionBean>? = null
    private var setUpPopup: PromptSetUpPopup? = null

    /**
     * Looks up the platform status-bar height by resource name and returns 0 if it is not found,
     * so screenHeight then covers the full screen.
     */
    private fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    private fun initWindowParams() {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val params = WindowManager.LayoutParams()
        // Android O and later need TYPE_APPLICATION_OVERLAY for windows over other apps; earlier
        // versions use TYPE_PHONE.
        params.type =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else WindowManager.LayoutParams.TYPE_PHONE
        params.format = PixelFormat.RGBA_8888
        // The overlay never takes key focus, so keyboard and back input go to the app underneath
        // while touches on the overlay still arrive.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        // CENTER gravity makes x and y offsets from the screen centre, which all the clamping
        // above relies on. Width and height are left to switchWindow.
        params.gravity = Gravity.CENTER
        layoutParams = params
    }

    /**
     * Both views are added with the same params, and switchWindow(false) then sizes the window as
     * the expanded panel and hides the icon.
     */
    private fun attachViews(): Boolean {
        val wm = windowManager ?: return false
        wm.addView(asrBinding!!.root, layoutParams)
        wm.addView(iconBinding!!.root, layoutParams)
        switchWindow(false)
        return true
    }

    /**
     * Removes both views synchronously and drops the bindings; returns false if there is no
     * WindowManager.
     */
    private fun removeViews(): Boolean {
        val wm = windowManager ?: return false
        wm.removeViewImmediate(asrBinding!!.root)
        wm.removeViewImmediate(iconBinding!!.root)
        asrBinding = null
        iconBinding = null
        return true
    }
}
