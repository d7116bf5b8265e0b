package com.velsatra.easyprompt.frame.videocontroller

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import com.velsatra.easyprompt.databinding.VideoPlayerLayoutErrorViewBinding
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * Shown when the player reports an error: a message and a retry button that plays the video again
 * from where it stopped.
 */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    private val mBinding =
        VideoPlayerLayoutErrorViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var mControlWrapper: ControlWrapper? = null

    init {
        visibility = View.GONE
        isClickable = true
        mBinding.message.text = "视频播放异常"
        mBinding.statusBtn.text = "点此重试"
        mBinding.statusBtn.setOnClickListener {
            visibility = View.GONE
            mControlWrapper?.replay(false)
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        if (playState == VideoView.STATE_ERROR) {
            bringToFront()
            visibility = View.VISIBLE
        } else {
            // Any other state means the player has moved on (retried, reset or a new video).
            visibility = View.GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
