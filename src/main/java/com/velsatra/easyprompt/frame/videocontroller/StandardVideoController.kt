package com.velsatra.easyprompt.frame.videocontroller

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.databinding.VideoPlayerLayoutStandardControllerBinding
import xyz.doikki.videoplayer.controller.GestureVideoController
import xyz.doikki.videoplayer.player.VideoView

/**
 * The app's video controller over DKPlayer's gesture controller: its own layout
 * (video_player_layout_standard_controller) carries a loading spinner while the video prepares or
 * buffers and a lock button that shows in full screen. The screens add the other parts
 * (CompleteView, ErrorView, VodControlView, PrepareView, details views) as control components.
 */
class StandardVideoController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GestureVideoController(context, attrs, defStyleAttr), View.OnClickListener {

    /** The base constructor inflates getLayoutId() into this view as child 0. */
    private val mBinding = VideoPlayerLayoutStandardControllerBinding.bind(getChildAt(0))

    init {
        mBinding.loading.visibility = View.GONE
        mBinding.lock.visibility = View.GONE
        mBinding.lock.setOnClickListener(this)
    }

    override fun getLayoutId(): Int = R.layout.video_player_layout_standard_controller

    override fun onClick(v: View) {
        if (v === mBinding.lock) {
            mControlWrapper?.toggleLockState()
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        // The lock button follows the controller only in full screen.
        if (mControlWrapper?.isFullScreen != true) return
        if (isVisible) {
            if (mBinding.lock.visibility == View.GONE) {
                mBinding.lock.visibility = View.VISIBLE
                anim?.let { mBinding.lock.startAnimation(it) }
            }
        } else {
            mBinding.lock.visibility = View.GONE
            anim?.let { mBinding.lock.startAnimation(it) }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        super.onPlayerStateChanged(playerState)
        when (playerState) {
            VideoView.PLAYER_NORMAL -> {
                mBinding.lock.visibility = View.GONE
            }
            VideoView.PLAYER_FULL_SCREEN -> {
                mBinding.lock.visibility = if (isShowing) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        when (playState) {
            VideoView.STATE_IDLE -> {
                // A new video starts unlocked.
                mBinding.lock.isSelected = false
                mBinding.loading.visibility = View.GONE
            }
            VideoView.STATE_PREPARING, VideoView.STATE_BUFFERING -> {
                mBinding.loading.visibility = View.VISIBLE
            }
            VideoView.STATE_PLAYING, VideoView.STATE_PAUSED, VideoView.STATE_PREPARED,
            VideoView.STATE_ERROR, VideoView.STATE_BUFFERED, VideoView.STATE_START_ABORT -> {
                mBinding.loading.visibility = View.GONE
            }
            VideoView.STATE_PLAYBACK_COMPLETED -> {
                mBinding.loading.visibility = View.GONE
                mBinding.lock.visibility = View.GONE
                mBinding.lock.isSelected = false
            }
        }
    }

    override fun onLockStateChanged(isLocked: Boolean) {
        super.onLockStateChanged(isLocked)
        mBinding.lock.isSelected = isLocked
    }

    /**
     * Back first unlocks a locked player by showing its controls, then leaves full screen.
     */
    override fun onBackPressed(): Boolean {
        if (isLocked) {
            show()
            return true
        }
        if (mControlWrapper?.isFullScreen == true) {
            return stopFullScreen()
        }
        return super.onBackPressed()
    }
}
