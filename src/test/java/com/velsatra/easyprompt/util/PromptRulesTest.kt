/*
 * Checks two utility rules without any screen: the StringSimilarity score and the per-mode prompt
 * attributes kept by UserSettings. The first test pins the formula with known edit distances and
 * shows the argument order does not matter. The second saves all three modes one after another and
 * then reads each back, so a write for one mode must not overwrite another.
 */
package com.velsatra.easyprompt.util

import com.velsatra.easyprompt.bean.FloatModeAttributeBean
import com.velsatra.easyprompt.bean.PromptModeAttributeBean
import com.velsatra.easyprompt.bean.RecordingModeAttributeBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rules of follow-along matching (StringSimilarity) and of the prompt attributes saved per mode. */
@RunWith(RobolectricTestRunner::class)
class PromptRulesTest {

    @Test
    fun similarityIsOneLessTheEditDistanceOverTheLongerLength() {
        assertEquals(1f, StringSimilarity.similarity("大家好", "大家好"), 0f)
        // kitten to sitting takes 3 edits and the longer length is 7, so the score is 1 - 3/7 ≈
        // 0.571.
        assertEquals(1 - 3f / 7, StringSimilarity.similarity("kitten", "sitting"), 1e-6f)
        // All three characters differ: a distance of 3 over a length of 3 gives 0.
        assertEquals(0f, StringSimilarity.similarity("abc", "xyz"), 0f)
        // One wrong character of five: still above the 0.35 the follow-along highlight needs.
        assertTrue(StringSimilarity.similarity("今天聊提词", "今天聊题词") >= 0.35f)
        // Dividing by the longer length makes the score symmetric: both orders give 1 - 2/4 = 0.5.
        assertEquals(StringSimilarity.similarity("ab", "abcd"), StringSimilarity.similarity("abcd", "ab"), 0f)
    }

    @Test
    fun eachModeKeepsItsOwnAttributes() {
        // Each mode gets distinct values, so reading one mode's values back shows no other mode's
        // write replaced them.
        UserSettings.setPromptModeAttribute(PromptModeAttributeBean(fontSize = 30, transparency = 200, fontColor = "#FF0000", scrollSpeed = 60, isAiPrompt = true))
        UserSettings.setRecordingModeAttribute(RecordingModeAttributeBean(fontSize = 24, transparency = 90, fontColor = "#00FF00", scrollSpeed = 20))
        UserSettings.setFloatModeAttribute(FloatModeAttributeBean(fontSize = 18, transparency = 120, fontColor = "#0000FF", scrollSpeed = 35))

        val prompt = UserSettings.getPromptModeAttribute()
        val recording = UserSettings.getRecordingModeAttribute()
        val float = UserSettings.getFloatModeAttribute()
        assertEquals(listOf(30, 200, 60), listOf(prompt.fontSize, prompt.transparency, prompt.scrollSpeed))
        assertEquals("#FF0000", prompt.fontColor)
        assertTrue(prompt.isAiPrompt)
        assertEquals(listOf(24, 90, 20), listOf(recording.fontSize, recording.transparency, recording.scrollSpeed))
        assertEquals("#00FF00", recording.fontColor)
        assertEquals(listOf(18, 120, 35), listOf(float.fontSize, float.transparency, float.scrollSpeed))
        assertEquals("#0000FF", float.fontColor)
    }
}
