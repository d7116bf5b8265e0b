/*
 * Picks which of its layers show from the player's play state alone. Idle shows the thumbnail and
 * play button, preparing swaps the button for the spinner, an aborted start shows the network
 * warning, and every state from playing onward hides the whole cover. Its only call into the
 * player is the continue button, which needs the wrapper from attach. setThumb may be called at
 * any time and only loads the image.
 */
package com.velsatra.easyprompt.frame.videocontroller

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import com.velsatra.easyprompt.databinding.VideoPlayerLayoutPrepareViewBinding
import me.charity.core.util.ImageLoader
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoViewManager

/**
 * The cover of a video before it plays: its thumbnail with a play button, a loading spinner while
 * it prepares, and a warning with a continue button when playback waits for a mobile network to
 * be allowed. It hides once the video plays and shows again when the player goes idle.
 */
class PrepareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    private val mBinding =
        VideoPlayerLayoutPrepareViewBinding.inflate(LayoutInflater.from(context), this, true)

    /** Set in attach; the continue button needs it. */
    private var mControlWrapper: ControlWrapper? = null

    init {
        // Allowing mobile playback on the shared VideoViewManager before start keeps the retried
        // start from aborting again; the setting is global, not per video.
        mBinding.statusBtn.setOnClickListener {
            mBinding.netWarningLayout.visibility = View.GONE
            VideoViewManager.instance().setPlayOnMobileNetwork(true)
            mControlWrapper?.start()
        }
    }

    fun setThumb(url: String?) {
        ImageLoader.loadInto(url, mBinding.thumb)
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    /**
     * Unlisted states such as STATE_PREPARED leave the cover as it was, so the spinner stays until
     * playing hides it.
     */
    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            BaseVideoView.STATE_IDLE -> {
                visibility = View.VISIBLE
                mBinding.thumb.visibility = View.VISIBLE
                mBinding.startPlay.visibility = View.VISIBLE
                mBinding.loading.visibility = View.GONE
                mBinding.netWarningLayout.visibility = View.GONE
            }
            BaseVideoView.STATE_PREPARING -> {
                // The thumbnail is left as it is, so the cover stays behind the spinner while the
                // video prepares.
                visibility = View.VISIBLE
                mBinding.startPlay.visibility = View.GONE
                mBinding.netWarningLayout.visibility = View.GONE
                mBinding.loading.visibility = View.VISIBLE
            }
            BaseVideoView.STATE_START_ABORT -> {
                visibility = View.VISIBLE
                mBinding.startPlay.visibility = View.GONE
                mBinding.loading.visibility = View.GONE
                mBinding.netWarningLayout.visibility = View.VISIBLE
            }
            // Only the root is hidden; the child visibilities stay as they were until the next
            // idle or preparing state resets them.
            BaseVideoView.STATE_PLAYING, BaseVideoView.STATE_PAUSED, BaseVideoView.STATE_ERROR,
            BaseVideoView.STATE_BUFFERING, BaseVideoView.STATE_BUFFERED,
            BaseVideoView.STATE_PLAYBACK_COMPLETED -> visibility = View.GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
