/*
 * Two checks in a bare FragmentActivity. The first shows a MessagePopup through PopupHelper and
 * binds its view with XpopupMessageBinding to read the message and tap confirm; it expects exactly
 * one onConfirm call and the popup dismissed. The second drives Recognizer through AsrEngine's
 * feed calls. Without RECORD_AUDIO, start reports ERROR_NO_PERMISSION and does not listen. With
 * the permission granted, partial and final results reach the listener in order, and after stop
 * nothing more arrives.
 */
package com.velsatra.easyprompt.frame

import android.Manifest
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import asr.AsrEngine
import com.velsatra.easyprompt.databinding.XpopupMessageBinding
import com.velsatra.easyprompt.frame.popup.MessagePopup
import com.velsatra.easyprompt.frame.recognizer.Recognizer
import com.velsatra.easyprompt.frame.recognizer.RecognizerResult
import com.velsatra.easyprompt.frame.recognizer.listener.RecognizerListener
import com.velsatra.easyprompt.util.PopupHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.tap

@RunWith(RobolectricTestRunner::class)
class PopupAndRecognizerTest {

    @Test
    fun messagePopupShowsItsLayoutAndConfirmDismissesAndReports() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var confirmed = 0
        val popup = MessagePopup(activity)
        popup.setMessageContent("确认要删除该地址吗？")
        popup.setOnMessagePopupClickListener(object : MessagePopup.OnMessageClickListener {
            override fun onCancel() {}
            override fun onConfirm() {
                confirmed++
            }
        })
        PopupHelper.showPopupAnimated(activity, popup, true)
        // Idling the main looper runs the work the show posted before isShow is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(popup.isShow)
        // Binding over popupImplView reads the popup's inflated layout without going through the
        // popup's own members.
        val binding = XpopupMessageBinding.bind(popup.popupImplView)
        assertEquals("确认要删除该地址吗？", binding.messageContent.text.toString())

        binding.messageConfirm.tap()
        shadowOf(Looper.getMainLooper()).idle()
        // Counting the calls catches a listener that is called twice.
        assertEquals(1, confirmed)
        assertFalse(popup.isShow)
    }

    @Test
    fun recognizerHandsOnWhatTheEngineHearsOnlyWhileListening() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val heard = mutableListOf<String>()
        val errors = mutableListOf<Int>()
        val recognizer = Recognizer(activity, object : RecognizerListener {
            override fun onPartialResult(results: List<String>, recognizerResult: RecognizerResult) {
                heard += "partial:" + results[0]
            }

            override fun onFinalResult(results: List<String>, recognizerResult: RecognizerResult) {
                heard += "final:" + results[0]
            }

            override fun onRecognizerError(code: Int, subCode: Int, descMessage: String, recognizerResult: RecognizerResult) {
                errors += code
            }
        })

        recognizer.start()
        // No permission is granted yet, so start reports the error once and leaves the recognizer
        // off.
        assertEquals(listOf(Recognizer.ERROR_NO_PERMISSION), errors)
        assertFalse(recognizer.isListening)

        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        recognizer.start()
        AsrEngine.feedPartial("大家好")
        AsrEngine.feedFinal("大家好我是")
        shadowOf(Looper.getMainLooper()).idle()
        // Each callback records only results[0], with a prefix for its kind, so kind and order are
        // checked together.
        assertEquals(listOf("partial:大家好", "final:大家好我是"), heard)

        recognizer.stop()
        AsrEngine.feedFinal("没人听")
        shadowOf(Looper.getMainLooper()).idle()
        // Still 2 after stop: the final result fed afterwards does not reach the listener.
        assertEquals(2, heard.size)
        recognizer.release()
    }
}
