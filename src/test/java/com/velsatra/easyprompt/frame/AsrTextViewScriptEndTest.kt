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

/** Follow-along at the script's end, in its own JVM (the click guard's clock starts anew with each test). */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class AsrTextViewScriptEndTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    @Test
    fun readingTheLastLineWithItsPunctuationKeepsPrompting() {
        val script = "今天我们来聊一聊提词器的用法。第二段，说一说怎么用，好不好"
        val (nav, text) = PromptStart.startAiPrompt("13800000032", script)
        val state = text.scrollState
        AsrEngine.feedFinal("今天我们来聊一聊提词器的用法")
        PromptStart.frames(nav, 800)
        // The recognizer gives the last line without its commas; the script keeps them.
        AsrEngine.feedFinal("第二段说一说怎么用好不好")
        PromptStart.frames(nav, 800)
        assertEquals("still prompting after the last line", state, text.scrollState)
    }
}
