/*
 * Records a clip through PromptStart and taps save on the preview, then checks where the clip
 * went. Exactly one new file must appear in MediaSaver's recording folder, and AlbumProvider must
 * hold exactly one video row with that file's name and length. The file the recorder first wrote
 * must be gone. AlbumProvider is installed before anything else, so that the media store inserts
 * land in it.
 */
package com.velsatra.easyprompt.edition.fragment

import android.provider.MediaStore
import android.view.View
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.util.MediaSaver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AlbumProvider
import start.Host
import start.tap
import java.io.File

/** The recording's preview saves the clip into the recording folder and the media store. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class RecordingPreviewFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    @Test
    fun previewSavesIntoTheRecordingFolderAndTheMediaStore() {
        // Installed before the login and recording, so that every album write made later in the
        // test goes to this provider.
        val album = AlbumProvider.install()
        val (nav, _) = PromptStart.open("13800000022", "今天的视频到这里。".repeat(30), 1)
        val (_, preview) = PromptStart.record(nav)
        val clip = File(preview.videoPath!!)
        // The folder is listed before the save, so the set difference below finds only the file
        // the save adds, whatever files were there already; the !! fails the test if the folder
        // cannot be listed.
        val before = File(MediaSaver.getRecordingDir()).listFiles()!!.toSet()
        nav.findViewById<View>(R.id.save_video)!!.tap()
        // Waits for either of the two toast texts, up to 20 seconds, so that a failed save also
        // ends the wait and the next assertion shows which toast came.
        Host.waitUntil(seconds = 20, what = "the save") { Host.toastText() in setOf("已保存到相册", "保存失败") }
        assertEquals("已保存到相册", Host.toastText())
        Host.waitUntil(what = "back to recording") { nav.topFragment is RecordingModeFragment }
        // The clip is written anew into the recording folder and copied into the album; the recorder's part is gone.
        val saved = (File(MediaSaver.getRecordingDir()).listFiles()!!.toSet() - before).single()
        assertTrue(saved.name.startsWith("easy_prompt_") && saved.length() > 0)
        val (id, row) = album.saved("video/").entries.single()
        assertEquals(saved.name, row.getAsString(MediaStore.Video.Media.DISPLAY_NAME))
        assertEquals(saved.length(), album.file(id).length())
        assertFalse(clip.exists())
    }
}
