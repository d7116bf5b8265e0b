/*
 * Runs the floating prompt end to end. PromptStart opens a script, the bound FloatPromptService
 * adds an overlay window, and the test finds that window among PromptStart.windowViews. The test
 * drags the window by its text, resizes it by its corner, starts the prompt and closes it. It then
 * delivers the recorded stop intent to the service by binding to it, and opens floating mode on a
 * second script to check that the new window shows that text. Everything stays in one test because
 * each step depends on the service state the one before leaves.
 */
package com.velsatra.easyprompt.frame

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.edition.DeskEditionFragment
import com.velsatra.easyprompt.edition.fragment.PromptStart
import com.velsatra.easyprompt.service.FloatPromptService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import androidx.test.core.app.ApplicationProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import start.Host
import start.tap

/** The floating prompt window over other apps, hosted by the bound FloatPromptService; closed, it opens again. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class FloatPromptWindowTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() {
            Host.serve()
            // Robolectric then creates and binds services as the system does.
            System.setProperty("robolectric.bindRealServices", "true")
        }
    }

    /**
     * All events share the down time t and take the current uptime as their event time. at is used
     * for both x and y, so a move shifts both coordinates by the same amount.
     */
    private fun touch(view: View, vararg moves: Pair<Int, Float>) {
        val t = SystemClock.uptimeMillis()
        for ((action, at) in moves) {
            val e = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, at, at, 0)
            view.dispatchTouchEvent(e)
            e.recycle()
        }
    }

    @Test
    fun floatingWindowShowsTheScriptMovesResizesScrollsAndCloses() {
        val (nav, _) = PromptStart.open("13800000051", "悬浮窗里的提词内容。".repeat(60), 3)
        Host.waitUntil(what = "the floating window") {
            PromptStart.windowViews().any { it.findViewById<View>(R.id.asr_text_view_player) != null && it.isAttachedToWindow }
        }
        assertTrue(FloatPromptService.RunningState.isRunning())
        val window = PromptStart.windowViews().first { it.findViewById<View>(R.id.asr_text_view_player) != null }
        Host.waitUntil(what = "layout") { window.width > 0 }
        // A lambda, so each call reads the window's layout params as they are after the latest
        // touch.
        val params = { window.layoutParams as WindowManager.LayoutParams }
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params().type)

        // Drag the window by its text, then widen and lengthen it by its corner.
        val x0 = params().x
        // Dragging the text from 300 to 290 must move x by -10, one to one with the finger.
        touch(window.findViewById(R.id.rotate_layout)!!, MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 290f, MotionEvent.ACTION_UP to 290f)
        assertEquals(x0 - 10, params().x)
        val (w0, h0) = params().width to params().height
        // A 30-pixel move on the corner must add exactly 30 to the height, while the width is only
        // checked to grow.
        touch(window.findViewById(R.id.adjust_window)!!, MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 330f, MotionEvent.ACTION_UP to 330f)
        assertTrue(params().width > w0)
        assertEquals(h0 + 30, params().height)

        // The script scrolls after the countdown (Robolectric runs the frames back to back, to the end).
        val text = window.findViewById<AsrTextView>(R.id.asr_text_view)!!
        val scrolled = mutableListOf<Int>()
        // Every scroll change is recorded, so a scroll counts even if the view later comes back to
        // the top.
        text.setOnScrollChangeListener { _, _, y, _, _ -> scrolled += y }
        window.findViewById<View>(R.id.start_prompt)!!.tap()
        Host.pass(6000)
        assertTrue(scrolled.any { it > 0 })

        window.findViewById<View>(R.id.close_float)!!.tap()
        Host.pass(200)
        assertTrue(PromptStart.windowViews().none { it.findViewById<View>(R.id.asr_text_view_player) != null })

        // The close asked the service to stop (Robolectric records a started service; the system would deliver it).
        val app = ApplicationProvider.getApplicationContext<Application>()
        // single fails if the stop intent was recorded not at all or more than once.
        val stop = Shadows.shadowOf(app).allStartedServices.single { it.action == FloatPromptService.ACTION_STOP }
        app.bindService(Intent(app, FloatPromptService::class.java), object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                (binder as FloatPromptService.FloatPromptServiceBinder).service.onStartCommand(stop, 0, 1)
                app.unbindService(this)
            }
            override fun onServiceDisconnected(name: ComponentName?) {}
        }, Context.BIND_AUTO_CREATE)
        Host.waitUntil(what = "the service stopped") { !FloatPromptService.RunningState.isRunning() }

        // Floating mode again, on another script: the window shows that one.
        val other = "另一份悬浮提词。"
        PromptStart.addScript(other)
        // autoRefresh reloads the script list, so the newly added script is there to choose.
        Host.fragment<DeskEditionFragment>(nav)!!.requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)!!.autoRefresh()
        PromptStart.choose(nav, other, 3)
        // text is a private field, read through reflection to compare the window's content with
        // the second script.
        val textOf = AsrTextView::class.java.getDeclaredField("text").apply { isAccessible = true }
        Host.waitUntil(what = "the floating window again") {
            PromptStart.windowViews().any { w -> w.isAttachedToWindow && w.findViewById<AsrTextView>(R.id.asr_text_view)?.let { textOf.get(it).toString() } == other }
        }
    }
}
