/*
 * A cover for the video controller that the player reports to through attach and the state
 * callbacks. Playback reaching its end makes it visible and brings it to the front; any other play
 * state hides it. The full-screen exit button follows both the wrapper's full-screen flag at
 * completion and later player state changes. Both buttons act through the ControlWrapper received
 * in attach.
 */
package com.velsatra.easyprompt.frame.videocontroller

import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import com.velsatra.easyprompt.databinding.VideoPlayerLayoutCompleteViewBinding
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * Shown when a video has played to its end: a replay button, and in full screen a button that
 * leaves full screen.
 */
class CompleteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    /**
     * Inflated with attach set to true, so the layout's views become children of this FrameLayout.
     */
    private val mBinding =
        VideoPlayerLayoutCompleteViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until attach, and until then both buttons do nothing.
     */
    private var mControlWrapper: ControlWrapper? = null

    init {
        // Hidden until playback completes.
        visibility = View.GONE
        // Taps on the cover must not reach the controller below it.
        isClickable = true
        mBinding.ivReplay.setOnClickListener {
            mControlWrapper?.replay(true)
        }
        mBinding.stopFullscreen.setOnClickListener {
            val wrapper = mControlWrapper ?: return@setOnClickListener
            // Only in full screen, and only if the hosting activity is not finishing. The activity
            // is turned to portrait and then full screen ends.
            if (wrapper.isFullScreen) {
                PlayerUtils.scanForActivity(context)?.let {
                    if (!it.isFinishing) {
                        it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        wrapper.stopFullScreen()
                    }
                }
            }
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        // Playback completion shows the cover. The exit button appears only when already in full
        // screen, and bringToFront lifts the cover above the other components. Every other play
        // state hides it.
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            visibility = View.VISIBLE
            mBinding.stopFullscreen.visibility =
                if (mControlWrapper?.isFullScreen == true) View.VISIBLE else View.GONE
            bringToFront()
        } else {
            visibility = View.GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        // Full-screen changes toggle the exit button even while the cover is hidden, so it is
        // correct whenever the cover next shows.
        mBinding.stopFullscreen.visibility =
            if (playerState == VideoView.PLAYER_FULL_SCREEN) View.VISIBLE else View.GONE
    }

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
