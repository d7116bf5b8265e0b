/*
 * Plays a recorded video on loop for preview and, when the user taps save, re-encodes it through
 * TXVideoEditer into a new file in the recording directory, then inserts that file into the album.
 * The editor is created on the first save and reused for retries. Its generate callbacks drive a
 * progress dialog and, on success, an album insertion on a background thread whose result comes
 * back to the UI thread. A successful save releases the editor, clears recorder parts and cache,
 * and pops the page, while a failed one re-enables the save button; leaving the view releases the
 * player and the editor.
 */
package com.velsatra.easyprompt.edition.fragment

import android.Manifest
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.tencent.ugc.TXUGCRecord
import com.tencent.ugc.TXVideoEditConstants
import com.tencent.ugc.TXVideoEditer
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.databinding.FragmentRecordingPreviewBinding
import com.velsatra.easyprompt.util.MediaSaver
import me.charity.core.aop.Permissions
import me.charity.core.base.fragment.BaseViewFragment
import java.io.File
import java.util.UUID

@Route(path = "/edition/RecordingPreviewFragment")
class RecordingPreviewFragment : BaseViewFragment<FragmentRecordingPreviewBinding>(),
    TXVideoEditer.TXVideoGenerateListener {

    @JvmField
    @Autowired(name = "videoPath")
    var videoPath: String? = null

    /**
     * Rebuilt with a fresh UUID on every save, so a retry writes a new file instead of reusing the
     * previous name; onGenerateComplete reads it again for the album insert.
     */
    private var outputPath: String? = null

    /**
     * Null until the first save, kept across failed attempts so a retry reuses the configured
     * editor, and nulled after each release so a later save would build a new one.
     */
    private var videoEditer: TXVideoEditer? = null

    override fun onAfterViewCreated() {
        val views = arrayOf<View>(
            mBinding.finishPage,
            mBinding.saveVideo
        )
        setClickListeners(*views)

        mBinding.videoPlayer.setUrl("file://$videoPath")
        mBinding.videoPlayer.start()
        mBinding.videoPlayer.setLooping(true)
    }

    override fun isCustomLayout(): Boolean {
        return !super.isCustomLayout()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        mBinding.videoPlayer.resume()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        mBinding.videoPlayer.pause()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.finish_page -> pop()

            R.id.save_video -> {
                // Disabled before starting so repeated taps cannot start overlapping generate
                // runs; only the failure paths turn it back on.
                mBinding.saveVideo.isEnabled = false
                startSaveVideo()
            }
        }
    }

    @Permissions(
        value = [
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ]
    )
    private fun startSaveVideo() {
        if (videoEditer == null) {
            videoEditer = TXVideoEditer(requireContext())
            videoEditer?.setVideoPath(videoPath)
            videoEditer?.setVideoBitrate(9600)
            // The cut range runs from 0 to the player's reported duration, so the whole clip is
            // exported; it is set only when the editor is created, so retries keep the duration
            // read the first time.
            videoEditer?.setCutFromTime(0, mBinding.videoPlayer.duration)
            videoEditer?.setVideoGenerateListener(this)
        }
        outputPath = "${MediaSaver.getRecordingDir()}" + File.separator + "easy_prompt_${UUID.randomUUID()}.mp4"
        videoEditer?.generateVideo(3, outputPath)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.videoPlayer.release()
        // The listener is cleared before release so no generate callback reaches this fragment
        // after its view is gone.
        videoEditer?.setVideoGenerateListener(null)
        videoEditer?.release()
        videoEditer = null
    }

    override fun onGenerateProgress(progress: Float) {
        // progress is a fraction, so 0.42 is shown as 42 in the dialog text.
        showLoadingDialog("视频生成中${(progress * 100).toInt()}%")
    }

    override fun onGenerateComplete(result: TXVideoEditConstants.TXGenerateResult?) {
        // A null result and a non-OK return code are handled the same way: the dialog closes, save
        // is re-enabled and the failure toast shows, with the editor kept for a retry.
        if (result == null || result.retCode != TXVideoEditConstants.GENERATE_RESULT_OK) {
            dismissLoading()
            mBinding.saveVideo.isEnabled = true
            ToastUtils.showShort("保存失败")
            return
        }

        // The album insertion runs off the main thread, and its boolean result is posted back
        // through runOnUiThread because the follow-up steps change views and the fragment stack.
        Thread {
            val context = requireContext()
            val durationMs = mBinding.videoPlayer.duration
            val saved =
                MediaSaver.insertVideoToAlbum(context, outputPath, durationMs)

            requireActivity().runOnUiThread {
                if (saved) {
                    onSaveSucceeded()
                } else {
                    onSaveFailed()
                }
            }
        }.start()
    }

    private fun onSaveSucceeded() {
        dismissLoading()

        ToastUtils.showShort("已保存到相册")

        videoEditer?.setVideoGenerateListener(null)
        videoEditer?.release()
        videoEditer = null
        // With the video in the album, the recorder's parts and cached files are cleared before
        // the page is popped.
        TXUGCRecord.getInstance(requireContext()).partsManager.deleteAllParts()
        MediaSaver.clearTxugcCache()
        pop()
    }

    private fun onSaveFailed() {
        dismissLoading()
        mBinding.saveVideo.isEnabled = true
        ToastUtils.showShort("保存失败")
    }
}
