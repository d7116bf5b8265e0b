/*
 * Exercises AsrTextViewPlayer directly in a bare FragmentActivity, sized 720 by 1280 and filled
 * with 200 copies of one line, so the text is long enough to scroll. After layout it checks the
 * play button's visibility, the scroll state, scrollY, the scrolled distance and the mirror flag
 * against the player's calls. It all runs as one sequence whose order matters, because each step
 * starts from the state the one before left.
 */
package com.velsatra.easyprompt.frame

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.velsatra.easyprompt.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Host

/** The prompt text views' public calls (start, pause, resume, mirror, reset). */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class AsrTextViewPlayerTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    @Test
    fun playerStartsPausesResumesMirrorsAndResets() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val player = AsrTextViewPlayer(activity)
        // Fixed layout params give the player a size, so layout yields the nonzero text height
        // that the wait below needs.
        activity.setContentView(player, ViewGroup.LayoutParams(720, 1280))
        player.setTextSize(20f)
        player.setScrollSpeed(30)
        player.setText("一段用来滚动的提词文本，".repeat(200))
        val text = player.findViewById<AsrTextView>(R.id.asr_text_view)!!
        Host.waitUntil(what = "layout") { text.height > 0 }
        val button = player.findViewById<View>(R.id.start_prompt)!!

        player.hidePrompt()
        assertEquals(View.GONE, button.visibility)
        assertEquals(AsrTextView.STATE_SCROLLING, player.getScrollState())

        // Pausing keeps the place and shows the button; resuming goes on from there.
        player.setScrolledDistanceY(300)
        // As asserted here, startPrompt(true) leaves the view paused at the distance just set,
        // scrollY 300, and pausePrompt then returns it to scrolling.
        player.startPrompt(true)
        assertEquals(AsrTextView.STATE_PAUSED, player.getScrollState())
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals(300, text.scrollY)
        player.pausePrompt()
        assertEquals(AsrTextView.STATE_SCROLLING, player.getScrollState())

        player.setTextMirror(true)
        assertTrue(player.getMirrorStatus())
        // showPrompt resets the view: scrollY back to 0, idle state, button visible and distance
        // 0.
        player.showPrompt()
        assertEquals(0, text.scrollY)
        assertEquals(AsrTextView.STATE_IDLE, player.getScrollState())
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals(0, player.getScrolledDistanceY())
    }
}
