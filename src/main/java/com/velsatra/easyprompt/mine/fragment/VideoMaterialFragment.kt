/*
 * Lists video materials in a paged, pull-to-refresh list and plays at most one of them inline. It
 * does this with a single VideoView that moves into whichever row is playing. Page results arrive
 * through showVideoList, which auto-plays the first row of page one; scroll-idle, item taps and
 * becoming visible again choose later rows through playItem. playingPosition and pendingPosition
 * track the active row and the last stopped row. Playback stops when the row detaches or the
 * fragment is hidden.
 */
package com.velsatra.easyprompt.mine.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClipboardUtils
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.VideoMaterialBean
import com.velsatra.easyprompt.databinding.FragmentVideoMaterialBinding
import com.velsatra.easyprompt.databinding.ItemDefaultEmptyBinding
import com.velsatra.easyprompt.frame.videocontroller.CompleteView
import com.velsatra.easyprompt.frame.videocontroller.ErrorView
import com.velsatra.easyprompt.frame.videocontroller.PrepareView
import com.velsatra.easyprompt.frame.videocontroller.StandardVideoController
import com.velsatra.easyprompt.frame.videocontroller.VodControlView
import com.velsatra.easyprompt.mine.adapter.VideoMaterialAdapter
import com.velsatra.easyprompt.mine.presenter.VideoMaterialPresenter
import com.velsatra.easyprompt.util.MediaSaver
import app.contract.VideoContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.aop.Permissions
import me.charity.core.aop.SingleClick
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.SpacesItemDecoration
import me.charity.core.util.ImageLoader
import xyz.doikki.videoplayer.player.VideoView

@AndroidEntryPoint
@Route(path = "/mine/VideoMaterialFragment")
class VideoMaterialFragment :
    Hilt_VideoMaterialFragment<FragmentVideoMaterialBinding, VideoContract.VideoView2, VideoMaterialPresenter>(),
    VideoContract.VideoView2 {

    @Inject
    lateinit var videoMaterialAdapter: VideoMaterialAdapter

    private var layoutManager: LinearLayoutManager? = null
    private var videoView: VideoView? = null
    private var videoController: StandardVideoController? = null
    private var errorView: ErrorView? = null
    private var completeView: CompleteView? = null
    private var vodControlView: VodControlView? = null

    /**
     * Adapter position of the row holding the player, or -1 when none is playing; playItem uses it
     * to ignore a repeated request for the same row.
     */
    private var playingPosition = -1
    /**
     * Last stopped position, set by the idle listener in initPlayer, or -1; onSupportVisible
     * restarts it if that row is still bound.
     */
    private var pendingPosition = -1

    private fun onInitView() {
        // The player is built before the first refresh, so it already exists when showVideoList
        // auto-plays row 0.
        initPlayer()
        mBinding.smartRefreshLayout.autoRefresh()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // The view check keeps playItem's unchecked casts from failing when the pending row is no
        // longer laid out.
        if (pendingPosition != -1 &&
            videoMaterialAdapter.getViewByPosition(pendingPosition, R.id.player_container) != null
        ) {
            playItem(pendingPosition)
        }
    }

    override fun onBackPressed(): Boolean {
        // The player gets the back press first, for example to leave full screen. Only if it does
        // not handle the press is it passed to super; otherwise it is consumed.
        if (videoView != null && !videoView!!.onBackPressed()) {
            return super.onBackPressed()
        }
        return true
    }

    override fun showVideoList(bean: BasePagingBean<VideoMaterialBean>?) {
        finishPaging(mBinding.smartRefreshLayout, videoMaterialAdapter, bean)
        // Only a first page auto-plays, so loading further pages never interrupts the current
        // video; an empty first page plays nothing.
        if (bean?.pageNum == 1) {
            if (bean.data.isNullOrEmpty()) {
                return
            }
            // Posted so the new rows are laid out before playItem looks up their thumb and
            // container views.
            mBinding.recyclerView.post {
                playItem(0)
            }
        }
    }

    override fun isCustomLayout(): Boolean {
        return !super.isCustomLayout()
    }

    override fun onAfterViewCreated() {
        mBinding.recyclerView.run {
            this@VideoMaterialFragment.layoutManager = LinearLayoutManager(requireContext())
            layoutManager = this@VideoMaterialFragment.layoutManager
            adapter = videoMaterialAdapter
            addItemDecoration(
                SpacesItemDecoration()
                    .setColorAndSpacing(R.color.transparent, 20, 10, 10)
            )
            addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                }

                // Releases the player when its row scrolls away, except in full screen, so a
                // detaching row does not stop full-screen playback.
                override fun onChildViewDetachedFromWindow(view: View) {
                    if (view is FrameLayout) {
                        if (view.getChildAt(0) != null && view.getChildAt(0) == videoView) {
                            if (!videoView!!.isFullScreen)
                                releasePlayer()
                        }
                    }
                }
            })
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        playVisibleVideo(recyclerView)
                    }
                }

                // Starts the first item whose player container is fully visible
                private fun playVisibleVideo(recyclerView: RecyclerView?) {
                    if (recyclerView == null) return
                    val count = recyclerView.childCount
                    for (i in 0 until count) {
                        val position = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(i))
                        if (position == RecyclerView.NO_POSITION) continue
                        val playerView = videoMaterialAdapter.getViewByPosition(position, R.id.player_container)
                        if (playerView != null) {
                            val rect = Rect()
                            playerView.getLocalVisibleRect(rect)
                            val height = playerView.height
                            // A top of 0 and a bottom equal to the height mean nothing is clipped.
                            // For example, a 200 px container visible only from 40 to 200 is
                            // skipped.
                            if (rect.top == 0 && rect.bottom == height) {
                                playItem(position)
                                return
                            }
                        }
                    }
                }
            })
        }
        videoMaterialAdapter.run {
            setEmptyView(ItemDefaultEmptyBinding.bind(
                layoutInflater.inflate(
                    R.layout.item_default_empty,
                    mBinding.recyclerView,
                    false
                )
            ).apply {
                ImageLoader.loadInto(R.drawable.ic_video_material_list_empty, emptyImage)
                emptyContent.text = "暂无视频素材..."
            }.root)
            // Positions index videoMaterialAdapter.data directly, so they refer to the list as
            // bound at the moment of the click.
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.copy_content_layout -> {
                        ClipboardUtils.copyText(videoMaterialAdapter.data[position].content)
                        showToast("已复制到剪切板")
                    }
                    R.id.material_thumb, R.id.placeholderView -> {
                        playItem(position)
                    }
                    R.id.save_material -> {
                        saveVideoMaterial(videoMaterialAdapter.data[position].video_file_text)
                    }
                }
            }
        }
        mBinding.smartRefreshLayout.apply {
            // The refresh layout supplies the page number, which is passed unchanged to
            // loadVideoPage.
            bindRefreshAndLoadMore(this) {
                mPresenter.loadVideoPage(it)
            }
        }
        onInitView()
    }

    private fun initPlayer() {
        val context = requireActivity()
        videoView = VideoView(context)
        videoView?.setOnStateChangeListener(object : xyz.doikki.videoplayer.player.BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                // On idle the shared view leaves its row, so the next playItem can attach it to
                // another container.
                if (playState == VideoView.STATE_IDLE) {
                    removeFromParent(videoView)
                    // Remember the stopped item so playback can be resumed later
                    pendingPosition = playingPosition
                    playingPosition = -1
                }
            }
        })
        videoController = StandardVideoController(context)
        errorView = ErrorView(context)
        videoController?.addControlComponent(errorView)
        completeView = CompleteView(context)
        videoController?.addControlComponent(completeView)
        vodControlView = VodControlView(context)
        videoController?.addControlComponent(vodControlView)
        // The controller does not switch orientation; releasePlayer forces portrait itself.
        videoController?.setEnableOrientation(false)
        videoView?.setVideoController(videoController)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun releasePlayer() {
        // After release, portrait is restored if it was changed, and playingPosition is cleared so
        // a later playItem for any row, even the same one, starts again.
        videoView?.release()
        if (videoView?.isFullScreen == true) {
            videoView?.stopFullScreen()
        }
        if (requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        playingPosition = -1
    }

    private fun removeFromParent(view: View?) {
        // Only a FrameLayout parent is handled, which matches the container type playItem adds the
        // player to.
        if (view == null) return
        val parent = view.parent
        if (parent is FrameLayout) {
            parent.removeView(view)
        }
    }

    /**
     * Releases any other active row, sets the URL, attaches the row's thumb to the controller as a
     * PrepareView, re-parents the player into the row's player_container and starts it. Both view
     * lookups are cast without a null check, so the row must be laid out first; this is why
     * showVideoList posts playItem(0) and onSupportVisible checks the container.
     */
    private fun playItem(position: Int) {
        if (playingPosition == position) return
        if (playingPosition != -1) {
            releasePlayer()
        }
        val item = videoMaterialAdapter.getItem(position)
        videoView?.setUrl(item.video_file_text)
        val thumb = videoMaterialAdapter.getViewByPosition(position, R.id.material_thumb) as PrepareView
        videoController?.addControlComponent(thumb, true)
        removeFromParent(videoView)
        val container = videoMaterialAdapter.getViewByPosition(position, R.id.player_container) as FrameLayout
        container.addView(videoView)
        videoView?.start()
        playingPosition = position
    }

    @Permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    @SingleClick
    private fun saveVideoMaterial(videoUrl: String) {
        MediaSaver.saveVideo(requireContext(), videoUrl)
    }

    /**
     * Hiding the fragment stops playback through releasePlayer.
     */
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        releasePlayer()
    }
}
