package com.velsatra.easyprompt.frame

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import asr.AsrEngine
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.edition.fragment.PromptModeFragment
import com.velsatra.easyprompt.edition.fragment.PromptStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.Host
import start.tap

/** R5 follow-along: speech moves the highlight and the view. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class AsrTextViewTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    /** [ms] of time with the screen drawn every 16 ms, as the display does. */
    private fun frames(activity: android.app.Activity, ms: Long) {
        val root = activity.window.decorView
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888))
        repeat((ms / 16).toInt()) { Host.pass(16); root.draw(canvas) }
    }

    @Test
    fun followAlongMovesToTheSpokenLineAndIgnoresWhatDoesNotMatch() {
        val line = "今天我们来聊一聊提词器的用法"
        val script = (1..30).joinToString("") { "第${it}段：$line。" }
        val (nav, top) = PromptStart.open("13800000031", script, 2)
        assertTrue(top is PromptModeFragment)
        val player = nav.findViewById<AsrTextViewPlayer>(R.id.asr_text_view_player)!!
        val text = player.findViewById<AsrTextView>(R.id.asr_text_view)!!
        val start = player.findViewById<View>(R.id.start_prompt)!! // the library's rows below have their own
        Host.waitUntil(what = "layout") { text.height > 0 }

        // The AI prompt switch in the settings popup, then the start button and its countdown.
        nav.findViewById<View>(R.id.asr_text_view_set_up)!!.tap()
        Host.waitUntil(what = "the settings popup") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ai_prompt_title) != null }
        val setUp = ShadowDialog.getLatestDialog()
        setUp.findViewById<View>(R.id.ai_prompt_title)!!.tap()
        setUp.findViewById<View>(R.id.close_dialog)!!.tap()
        Host.pass(500)
        Thread.sleep(1100)
        start.tap()
        Host.pass(4000)
        assertEquals("no scrolling without speech", 0, text.scrollY)
        assertEquals(View.GONE, start.visibility)

        AsrEngine.feedFinal("一二三四五六七八九十")
        frames(nav, 800)
        assertEquals(0, text.scrollY)

        // Reading on line by line: each result past the end of a line moves the view down by a line.
        var spoken = 0
        val positions = mutableListOf<Int>()
        repeat(6) {
            val part = script.substring(spoken, spoken + 9)
            spoken += 9
            AsrEngine.feedFinal(part.replace("：", "，"))
            frames(nav, 800)
            positions += text.scrollY
        }
        assertTrue("moved down: $positions", positions.last() > 0)
        assertEquals(positions.sorted(), positions)
    }
}
