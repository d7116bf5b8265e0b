/*
 * Feeds final recognition results into the AI prompt that PromptStart opens, letting 800 ms of
 * frames run after each one before reading the text view's scrollY. Text that matches nothing in
 * the script must leave the view at the top. Six consecutive nine-character slices of the script
 * must then never move the view back up and must leave it below the top.
 */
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

/** Speech moves the highlight and the view. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class AsrTextViewTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    @Test
    fun followAlongMovesToTheSpokenLineAndIgnoresWhatDoesNotMatch() {
        val line = "今天我们来聊一聊提词器的用法"
        val script = (1..30).joinToString("") { "第${it}段：$line。" }
        val (nav, text) = PromptStart.startAiPrompt("13800000031", script)

        AsrEngine.feedFinal("一二三四五六七八九十")
        PromptStart.frames(nav, 800)
        assertEquals(0, text.scrollY)

        // Reading on line by line: each result past the end of a line moves the view down by a line.
        var spoken = 0
        val positions = mutableListOf<Int>()
        repeat(6) {
            val part = script.substring(spoken, spoken + 9)
            spoken += 9
            // Each slice has its full-width colon swapped for a comma, so the spoken text differs
            // from the script in punctuation.
            AsrEngine.feedFinal(part.replace("：", "，"))
            PromptStart.frames(nav, 800)
            positions += text.scrollY
        }
        assertTrue("moved down: $positions", positions.last() > 0)
        // Equal to its sorted copy means the positions never decrease from one result to the next.
        assertEquals(positions.sorted(), positions)
    }
}
