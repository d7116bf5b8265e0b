/*
 * Shows a play bar that the player's controller feeds. Play state decides whether the bar exists
 * at all, controller visibility chooses between the full bar and the thin progress line, and
 * setProgress writes the position, buffering and times. User actions go back through the
 * ControlWrapper from attach. A seek bar drag stops both the progress updates and the controller's
 * fade-out until the seek is sent. Both bars count thousandths of the duration.
 */
package com.velsatra.easyprompt.frame.videocontroller

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.SeekBar
import com.velsatra.easyprompt.databinding.VideoPlayerLayoutVodControlViewBinding
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * The bottom bar of an on-demand video: play/pause, elapsed and total time, a seek bar and a full
 * screen button. While the controller is hidden only a thin progress line shows.
 */
class VodControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent, SeekBar.OnSeekBarChangeListener {

    private val mBinding =
        VideoPlayerLayoutVodControlViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until attach; all uses are null-safe, so clicks and drags before then do nothing.
     */
    private var mControlWrapper: ControlWrapper? = null

    /** True while the user drags the seek bar; progress updates then leave it alone. */
    private var mIsDragging = false

    init {
        // Hidden until the first playing state.
        visibility = View.GONE
        mBinding.bottomContainer.visibility = View.GONE
        mBinding.bottomProgress.visibility = View.GONE
        // Thousandths, so one step is fine enough for long videos and matches the buffered scale.
        mBinding.seekBar.max = 1000
        mBinding.bottomProgress.max = 1000
        mBinding.seekBar.setOnSeekBarChangeListener(this)
        mBinding.ivPlay.setOnClickListener { mControlWrapper?.togglePlay() }
        mBinding.fullscreen.setOnClickListener {
            // Full-screen toggling needs the hosting activity, which is found from this view's
            // context.
            val activity = PlayerUtils.scanForActivity(context)
            mControlWrapper?.toggleFullScreen(activity)
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View = this

    /**
     * The full bar and the thin line are kept exclusive: one is visible exactly when the other is
     * gone.
     */
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        if (isVisible) {
            mBinding.bottomContainer.visibility = View.VISIBLE
            anim?.let { mBinding.bottomContainer.startAnimation(it) }
            mBinding.bottomProgress.visibility = View.GONE
        } else {
            mBinding.bottomContainer.visibility = View.GONE
            anim?.let { mBinding.bottomContainer.startAnimation(it) }
            mBinding.bottomProgress.visibility = View.VISIBLE
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            // Only idle and completion reset progress; the other hiding states keep the bars' last
            // values.
            VideoView.STATE_IDLE, VideoView.STATE_PLAYBACK_COMPLETED -> {
                visibility = View.GONE
                resetProgress()
            }
            VideoView.STATE_START_ABORT, VideoView.STATE_PREPARING, VideoView.STATE_PREPARED,
            VideoView.STATE_ERROR -> visibility = View.GONE
            VideoView.STATE_PLAYING -> {
                mBinding.ivPlay.isSelected = true
                visibility = View.VISIBLE
                // onVisibilityChanged only fires on changes, so on play the bars are set to match
                // whether the controller is showing now.
                val showing = mControlWrapper?.isShowing == true
                mBinding.bottomContainer.visibility = if (showing) View.VISIBLE else View.GONE
                mBinding.bottomProgress.visibility = if (showing) View.GONE else View.VISIBLE
                // Progress reaches setProgress from here on.
                mControlWrapper?.startProgress()
            }
            VideoView.STATE_PAUSED -> mBinding.ivPlay.isSelected = false
            // During buffering the icon follows whether the player still counts as playing.
            VideoView.STATE_BUFFERING, VideoView.STATE_BUFFERED ->
                mBinding.ivPlay.isSelected = mControlWrapper?.isPlaying == true
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        mBinding.fullscreen.isSelected = playerState == VideoView.PLAYER_FULL_SCREEN
    }

    override fun setProgress(duration: Int, position: Int) {
        if (mIsDragging) return
        // An unknown or zero duration disables seeking, and the bars keep their last progress.
        if (duration > 0) {
            mBinding.seekBar.isEnabled = true
            // For example, 30000 ms of 120000 ms gives 0.25 × 1000 = 250.
            val pos = (position * 1.0 / duration * mBinding.seekBar.max).toInt()
            mBinding.seekBar.progress = pos
            mBinding.bottomProgress.progress = pos
        } else {
            mBinding.seekBar.isEnabled = false
        }
        // Buffered percent is scaled to thousandths by ×10, so 42 becomes 420. From 95 on, the
        // bars show fully buffered. A missing wrapper counts as 0.
        val percent = mControlWrapper?.bufferedPercentage ?: 0
        if (percent >= 95) {
            mBinding.seekBar.secondaryProgress = mBinding.seekBar.max
            mBinding.bottomProgress.secondaryProgress = mBinding.bottomProgress.max
        } else {
            mBinding.seekBar.secondaryProgress = percent * 10
            mBinding.bottomProgress.secondaryProgress = percent * 10
        }
        mBinding.totalTime.text = PlayerUtils.stringForTime(duration)
        mBinding.currTime.text = PlayerUtils.stringForTime(position)
    }

    override fun onLockStateChanged(isLocked: Boolean) {
        // Locking acts as hiding the controls: the full bar goes and the thin line shows.
        // Unlocking does the reverse.
        onVisibilityChanged(!isLocked, null)
    }

    private fun resetProgress() {
        mBinding.bottomProgress.progress = 0
        mBinding.bottomProgress.secondaryProgress = 0
        mBinding.seekBar.progress = 0
        mBinding.seekBar.secondaryProgress = 0
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Only user drags update the preview time; the seek itself waits for onStopTrackingTouch.
        if (!fromUser) return
        val duration = mControlWrapper?.duration ?: return
        // For example, at 200000 ms, progress 300 previews 60000 ms.
        val newPosition = duration * progress / mBinding.seekBar.max
        mBinding.currTime.text = PlayerUtils.stringForTime(newPosition.toInt())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        mIsDragging = true
        mControlWrapper?.stopProgress()
        // Keeps the controller from hiding mid-drag; both are restarted after the seek.
        mControlWrapper?.stopFadeOut()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        val wrapper = mControlWrapper
        if (wrapper != null) {
            val newPosition = wrapper.duration * seekBar.progress / mBinding.seekBar.max
            wrapper.seekTo(newPosition)
            wrapper.startProgress()
            wrapper.startFadeOut()
        }
        // Cleared only after seeking and restarting, so later setProgress calls draw the new
        // position.
        mIsDragging = false
    }
}
