/*
 * Drives recording mode from start to finish. PromptStart.open reaches RecordingModeFragment
 * through the menu's mode 1, and the size popup changes the aspect from 9:16 to 3:4. The beauty
 * popup then sets level 6, and PromptStart.record runs the countdown and the recording while the
 * prompt overlay scrolls, then opens the preview. At the end the beauty level must be in
 * UserSettings and the preview's videoPath must name a non-empty file.
 */
package com.velsatra.easyprompt.edition.fragment

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.frame.AsrTextView
import com.velsatra.easyprompt.util.MediaSaver
import com.velsatra.easyprompt.util.UserSettings
import com.zalrotro.fragmentation.SupportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.Host
import start.tap
import java.io.File

/** Recording mode with the prompt overlay; size and beauty choices kept; the clip handed to the preview. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class RecordingModeTest {
    /**
     * Host.serve runs once before this class's tests, so each of them talks to the same server
     * started there.
     */
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    @Test
    fun recordsWithThePromptOverlayAndKeepsSizeAndBeauty() {
        val (nav, top) = PromptStart.open("13800000021", "大家好，今天我们来录一段视频。".repeat(30), 1)
        assertTrue(top is RecordingModeFragment)
        val size = nav.findViewById<TextView>(R.id.recording_size)!!
        assertEquals("9:16", size.text.toString())

        size.tap()
        Host.waitUntil(what = "the size popup") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.recording_3_to_4)!!.tap()
        // Half a second of Host time lets the choice from the popup reach the size label before
        // its text is read.
        Host.pass(500)
        assertEquals("3:4", size.text.toString())

        nav.findViewById<View>(R.id.recording_beauty)!!.tap()
        Host.waitUntil(what = "the beauty popup") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.beauty_level_seek_bar) != null }
        val beauty = ShadowDialog.getLatestDialog()
        // Setting progress directly skips touch handling; SeekBar reports it to its listener with
        // fromUser false, so the level has to be taken from that call.
        beauty.findViewById<SeekBar>(R.id.beauty_level_seek_bar)!!.progress = 6
        beauty.findViewById<View>(R.id.close_dialog)!!.tap()
        Host.pass(500)

        val (_, preview) = PromptStart.record(nav)
        // Leaving the camera saves the beauty settings; the clip the recorder wrote goes to the preview.
        assertEquals(6f, UserSettings.getBeautyParams().mBeautyLevel, 0f)
        // The !! fails the test with a NullPointerException when the preview holds no path.
        val path = preview.videoPath!!
        assertTrue(File(path).length() > 0)
    }

}
