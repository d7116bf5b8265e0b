/*
 * Works as a DKPlayer control component for a course video: the controller feeds play state into
 * onPlayStateChanged and positions into setProgress, and this view drives the player back through
 * the ControlWrapper received in attach. A tap toggles play and a seek bar drag seeks. The seek
 * bar counts thousandths of the video, and a drag stops the controller's progress updates until
 * the seek is sent. setData only fills the cover and title, so it does not depend on attach.
 */
package com.velsatra.easyprompt.frame.videocontroller

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.SeekBar
import com.velsatra.easyprompt.bean.CourseDetailsBean
import com.velsatra.easyprompt.databinding.VideoPlayerLayoutCourseDetailsViewBinding
import me.charity.core.util.ImageLoader
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * The course player's own layer (video_player_layout_course_details_view), the course twin of
 * CommunityDetailsView: the cover until the video plays, a play mark while paused, a tap toggles
 * play, and below the course's title with its publisher (the app) and a seek bar.
 */
class CourseDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    IControlComponent, SeekBar.OnSeekBarChangeListener {

    private val mBinding =
        VideoPlayerLayoutCourseDetailsViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until attach; every use is null-safe, so a tap or drag before then does nothing.
     */
    private var mControlWrapper: ControlWrapper? = null

    /** True while the user drags the seek bar; progress updates then leave it alone. */
    private var mIsDragging = false

    init {
        // The bottom texts show once setData has run.
        mBinding.bottomContainer.visibility = View.GONE
        // Progress is kept in thousandths of the duration, the scale that setProgress and
        // onStopTrackingTouch convert with.
        mBinding.seekBar.max = 1000
        mBinding.seekBar.setOnSeekBarChangeListener(this)
        setOnClickListener {
            mControlWrapper?.togglePlay()
        }
        // Courses are published by the app itself.
        mBinding.publisherName.text = context.applicationInfo.loadLabel(context.packageManager)
        mBinding.publisherAvatar.setImageDrawable(context.applicationInfo.loadIcon(context.packageManager))
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    /**
     * Preparing, buffering and error states are not handled, so the views keep what the last
     * handled state set.
     */
    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_IDLE -> {
                mBinding.thumb.visibility = View.VISIBLE
                mBinding.seekBar.progress = 0
            }
            VideoView.STATE_PLAYING -> {
                mBinding.thumb.visibility = View.GONE
                mBinding.startPlay.visibility = View.GONE
                // From here on the wrapper calls setProgress periodically.
                mControlWrapper?.startProgress()
            }
            VideoView.STATE_PAUSED -> {
                mBinding.thumb.visibility = View.GONE
                mBinding.startPlay.visibility = View.VISIBLE
            }
            VideoView.STATE_PLAYBACK_COMPLETED -> {
                mBinding.startPlay.visibility = View.VISIBLE
                // On completion the bar is pinned full rather than left at the last reported
                // position.
                mBinding.seekBar.progress = mBinding.seekBar.max
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {
        // A zero or negative duration would divide by zero in double arithmetic, so the bar keeps
        // its last value instead.
        if (mIsDragging || duration <= 0) return
        // For example, position 45000 of duration 90000 gives 0.5 × 1000 = 500.
        mBinding.seekBar.progress = (position * 1.0 / duration * mBinding.seekBar.max).toInt()
    }

    override fun onLockStateChanged(isLocked: Boolean) {}

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        mIsDragging = true
        // Stops the periodic updates so they cannot move the bar under the user's finger.
        mControlWrapper?.stopProgress()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        mControlWrapper?.let {
            // Multiplies before dividing so small progress values keep their precision: 120000 ms
            // × 250 / 1000 seeks to 30000 ms.
            it.seekTo(it.duration * seekBar.progress / mBinding.seekBar.max)
            it.startProgress()
        }
        // Cleared only after the seek and the restart, so setProgress resumes from the new
        // position.
        mIsDragging = false
    }

    fun setData(courseDetailsBean: CourseDetailsBean) {
        ImageLoader.loadInto(courseDetailsBean.image_text, mBinding.thumb)
        mBinding.videoDescribe.text = courseDetailsBean.title
        mBinding.bottomContainer.visibility = View.VISIBLE
    }
}
