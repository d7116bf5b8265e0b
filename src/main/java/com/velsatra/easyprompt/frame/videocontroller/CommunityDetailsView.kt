/*
 * A video player overlay that shows a thumbnail, a title and HTML text for a community item, and
 * toggles play when tapped. The player hands a ControlWrapper in through attach().
 * onPlayStateChanged() then shows or hides the thumbnail and the start icon. setData() fills the
 * views from the bean and reveals the bottom container. The other control callbacks are empty, so
 * visibility changes, progress and locking have no effect here.
 */
package com.velsatra.easyprompt.frame.videocontroller

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import com.velsatra.easyprompt.bean.CommunityDetailsBean
import com.velsatra.easyprompt.databinding.VideoPlayerLayoutCommunityDetailsViewBinding
import me.charity.core.util.ImageLoader
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

class CommunityDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    IControlComponent {

    // Inflated through the binding's static inflate method and attached to this view
    private val mBinding: VideoPlayerLayoutCommunityDetailsViewBinding by lazy {
        // Since this is true, the this branch below is the one used, so the layout's parent is
        // this view.
        val attachToParent = true
        val inflater = LayoutInflater.from(context)
        VideoPlayerLayoutCommunityDetailsViewBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, if (attachToParent) this else null, attachToParent) as VideoPlayerLayoutCommunityDetailsViewBinding
    }

    private lateinit var mControlWrapper: ControlWrapper

    init {
        // Reading the lazy property forces inflation during construction, so the views exist
        // before setData() or any state callback runs.
        mBinding
        // A tap anywhere toggles play. attach() must run before the first tap, or reading the
        // lateinit mControlWrapper throws UninitializedPropertyAccessException.
        setOnClickListener {
            mControlWrapper.togglePlay()
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.mControlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
    }

    override fun onPlayStateChanged(playState: Int) {
        // State 0 shows the thumbnail. State 3 hides both the thumbnail and the start icon. State
        // 4 hides the thumbnail but shows the start icon. Any other state leaves visibility
        // unchanged.
        when (playState) {
            0 -> {
                mBinding.thumb.visibility = View.VISIBLE
            }
            3 -> {
                mBinding.thumb.visibility = View.GONE
                mBinding.startPlay.visibility = View.GONE
            }
            4 -> {
                mBinding.thumb.visibility = View.GONE
                mBinding.startPlay.visibility = View.VISIBLE
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
    }

    override fun setProgress(duration: Int, position: Int) {
    }

    override fun onLockStateChanged(isLocked: Boolean) {
    }


    fun setData(communityDetailsBean: CommunityDetailsBean) {

        ImageLoader.loadInto(communityDetailsBean.image_text, mBinding.thumb)

        mBinding.bloggerUserName.text = communityDetailsBean.title
        // The content is parsed as HTML in compact mode, so its tags show as styled text rather
        // than literal markup.
        mBinding.bloggerIntroduce.text = HtmlCompat.fromHtml(communityDetailsBean.content, HtmlCompat.FROM_HTML_MODE_COMPACT)

        // The bottom container becomes visible only after data has been bound.
        mBinding.bottomContainer.visibility = View.VISIBLE
    }
}
