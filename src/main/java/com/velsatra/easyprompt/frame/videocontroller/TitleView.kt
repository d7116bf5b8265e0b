/*
 * A title bar for the video player controller that stays hidden until controller callbacks decide
 * to show it, and then only while the wrapper reports full screen. The controller must call attach
 * first, because every callback and the back button read the lateinit mControlWrapper. Visibility
 * is driven from four places: controller show/hide, lock changes, play-state changes and
 * player-state changes. On each player-state change it also pads the title container by the cutout
 * height on the side the cutout sits, based on the activity's requested orientation. The back
 * button leaves full screen by forcing portrait and then calling stopFullScreen.
 */
package com.velsatra.easyprompt.frame.videocontroller

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import com.velsatra.easyprompt.databinding.VideoPlayerLayoutTitleViewBinding
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.util.PlayerUtils

@SuppressLint("SourceLockedOrientationActivity")
class TitleView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) :
        FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    /**
     * Reading this before attach throws UninitializedPropertyAccessException, so no callback may
     * run before attach.
     */
    private lateinit var mControlWrapper: ControlWrapper

    /**
     * Inflating with attachToParent true adds the layout as a child of this FrameLayout; the first
     * access, in init, does the inflation.
     */
    private val bindingLazy: VideoPlayerLayoutTitleViewBinding by lazy {
        VideoPlayerLayoutTitleViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val mBinding get() = bindingLazy

    init {
        // Starts hidden so the bar appears only after a callback asks for it.
        visibility = View.GONE
        mBinding.back.setOnClickListener {
            PlayerUtils.scanForActivity(context)?.run {
                // Outside full screen the back button does nothing; portrait is requested before
                // stopFullScreen runs.
                if (mControlWrapper.isFullScreen) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    mControlWrapper.stopFullScreen()
                }
            }
        }
    }


    fun setTitle(title: String?) {
        mBinding.title.text = title
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.mControlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    /**
     * The GONE/VISIBLE checks keep the animation from replaying when the bar is already in the
     * target state.
     */
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        if (!mControlWrapper.isFullScreen)
            return
        if (isVisible) {
            if (visibility == View.GONE) {
                visibility = View.VISIBLE
                if (anim != null) {
                    startAnimation(anim)
                }
            }
        } else {
            if (visibility == View.VISIBLE) {
                visibility = View.GONE
                if (anim != null) {
                    startAnimation(anim)
                }
            }
        }
    }

    override fun onLockStateChanged(isLocked: Boolean) {
        // Unlocking sets VISIBLE without checking full screen.
        visibility = if (isLocked) View.GONE else View.VISIBLE
    }

    override fun onPlayStateChanged(playState: Int) {
        // Play states in which the title bar is hidden
        when (playState) {
            -1, 0, 1, 2, 5, 8 -> {
                visibility = View.GONE
            }
        }
    }

    @SuppressLint("SwitchIntDef")
    override fun onPlayerStateChanged(playerState: Int) {
        // The title bar is only shown in full screen mode
        when (playerState) {
            // State 11 shows the bar only if the controls are showing and not locked; the title is
            // selected here and cleared in every other state.
            11 -> {
                if (mControlWrapper.isShowing) {
                    if (!mControlWrapper.isLocked) {
                        visibility = View.VISIBLE
                    }
                }
                mBinding.title.isSelected = true
            }
            else -> {
                visibility = View.GONE
                mBinding.title.isSelected = false
            }
        }
        // Only the three listed orientations change padding; for example, landscape with
        // cutoutHeight 80 gives left padding 80, and reverse landscape gives right padding 80.
        PlayerUtils.scanForActivity(context)?.run {
            if (mControlWrapper.hasCutout()) {
                val orientation = requestedOrientation
                val cutoutHeight = mControlWrapper.cutoutHeight
                when (orientation) {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> {
                        mBinding.titleContainer.setPadding(cutoutHeight, 0, 0, 0)
                    }
                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> {
                        mBinding.titleContainer.setPadding(0, 0, cutoutHeight, 0)
                    }
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> {
                        mBinding.titleContainer.setPadding(0, 0, 0, 0)
                    }
                }
            }
        }
    }

    /**
     * Playback progress does not affect the title bar.
     */
    override fun setProgress(duration: Int, position: Int) {}

}
