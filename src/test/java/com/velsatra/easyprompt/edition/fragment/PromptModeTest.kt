package com.velsatra.easyprompt.edition.fragment

import android.view.View
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.frame.AsrTextView
import com.velsatra.easyprompt.frame.AsrTextViewPlayer
import com.velsatra.easyprompt.util.UserSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import start.Host
import start.tap

/** The prompt mode from the scripts tab: countdown, scrolling at the set speed, mirror and reset. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PromptModeTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    @Test
    fun countdownThenScrollsAtTheSetSpeedMirrorsAndResets() {
        val script = "大家好，今天我们来聊一聊提词器。".repeat(40)
        val (nav, top) = PromptStart.open("13800000001", script, 2)
        assertTrue(top is PromptModeFragment)
        val player = nav.findViewById<AsrTextViewPlayer>(R.id.asr_text_view_player)!!
        val text = nav.findViewById<AsrTextView>(R.id.asr_text_view)!!
        Host.waitUntil(what = "layout") { text.height > 0 }
        assertTrue("mirrored at start", player.getMirrorStatus())
        val speed = UserSettings.getPromptModeAttribute().scrollSpeed

        // Robolectric runs animation frames back to back, moving its clock 15 ms a frame: the clock
        // still measures the scrolling speed.
        val samples = mutableListOf<Pair<Long, Int>>()
        text.setOnScrollChangeListener { _, _, y, _, _ -> samples += android.os.SystemClock.uptimeMillis() to y }
        player.findViewById<View>(R.id.start_prompt)!!.tap()
        val countdown = ShadowDialog.getLatestDialog()
        assertTrue(countdown.isShowing)
        Host.pass(2000)
        assertTrue("still counting down", samples.isEmpty())
        Host.pass(2000)
        assertFalse(countdown.isShowing)
        val run = samples.filter { it.second > 0 }
        assertTrue("scrolled", run.size > 10)
        val pxPerSecond = (run.last().second - run.first().second) * 1000.0 / (run.last().first - run.first().first)
        // The stored speed is twice the setting, in pixels a second.
        assertEquals(speed * 2.0, pxPerSecond, speed * 0.2)
        // At the end the view is back at the top with the start button shown.
        assertEquals(0, text.scrollY)
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.start_prompt)!!.visibility)

        nav.findViewById<View>(R.id.asr_text_view_mirror)!!.tap()
        assertFalse(player.getMirrorStatus())

        Host.pass(600)
        player.setScrolledDistanceY(500)
        assertEquals(500, text.scrollY)
        nav.findViewById<View>(R.id.asr_text_view_reset)!!.tap()
        assertEquals(0, text.scrollY)
        assertEquals(AsrTextView.STATE_IDLE, text.scrollState)
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.start_prompt)!!.visibility)
    }
}
