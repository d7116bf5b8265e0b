/*
 * Checks that the prompt-mode settings popup saves what the user sets and shows it again later.
 * The test drags three seek bars with real touch events, picks a font colour and closes the popup.
 * It then checks the saved prompt-mode values and that the recording-mode values have not changed.
 * Last, it leaves prompt mode, comes back in through the library, and checks that a new popup
 * shows the saved values. Every step waits on `Host` so the next action only runs once the popup,
 * the list or the fragment is on screen.
 */
package com.velsatra.easyprompt.frame.popup

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.edition.fragment.PromptModeFragment
import com.velsatra.easyprompt.edition.fragment.PromptStart
import com.velsatra.easyprompt.edition.fragment.PromptStart.findAll
import com.velsatra.easyprompt.util.UserSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.Host
import start.tap

/** The prompt settings popup saves what the user sets for its mode and shows it again next time. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class PromptSetUpPopupTest {
    companion object {
        /**
         * `Host.serve()` runs once before any test in this class.
         */
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    /** A finger drag along [bar] from its thumb to [progress]. */
    private fun drag(bar: SeekBar, progress: Int) {
        // Maps a progress value to an x position inside the padded track. For example, a width of
        // 1000, padding of 50 on each side and a max of 100 put progress 30 at 50 + 900 × 30 / 100
        // = 320.
        val x = { p: Int -> bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * p.toFloat() / bar.max }
        // Every event uses the vertical middle of the bar, so the touch stays on the track.
        val y = bar.height / 2f
        // All three events share one down time, so the bar reads them as one gesture.
        val t = SystemClock.uptimeMillis()
        // The press starts on the current thumb (`x(bar.progress)`) and then moves and lifts at
        // the target, which makes the bar track the drag. A press elsewhere on the track would
        // jump there instead.
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to x(bar.progress), MotionEvent.ACTION_MOVE to x(progress), MotionEvent.ACTION_UP to x(progress))) {
            // The final 0 is the meta state, so no modifier keys are held.
            val e = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, at, y, 0)
            bar.dispatchTouchEvent(e)
            // The event goes back to the `MotionEvent` pool once it has been dispatched.
            e.recycle()
        }
    }

    /**
     * Opens the popup and returns the newest dialog only after its font-size bar has a width above
     * zero. `drag` computes positions from `width`, and a bar that has not been laid out yet would
     * put every touch at x = 0.
     */
    private fun openSetUp(nav: android.app.Activity): android.app.Dialog {
        nav.findViewById<View>(R.id.asr_text_view_set_up)!!.tap()
        // This reads as `(width ?: 0) > 0`, so a missing dialog or missing bar counts as not
        // ready.
        Host.waitUntil(what = "the settings popup") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.font_size_seek_bar)?.width ?: 0 > 0 }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun settingsAreSavedForTheirModeAndShownAgain() {
        // Opens a prompt with a 30-times repeated script and returns the activity together with
        // the fragment on top.
        val (nav, top) = PromptStart.open("13800000041", "提词设置的脚本内容。".repeat(30), 2)
        assertTrue(top is PromptModeFragment)
        // The recording-mode values are kept before any change, so the test can show later that
        // only prompt mode was saved.
        val recordingBefore = UserSettings.getRecordingModeAttribute()
        val popup = openSetUp(nav)
        val bars = listOf(R.id.font_size_seek_bar, R.id.transparency_seek_bar, R.id.scroll_speed_seek_bar).map { popup.findViewById<SeekBar>(it)!! }
        // The targets are 30, 50 and 70 on font size, transparency and scroll speed, in that
        // order.
        bars.zip(listOf(30, 50, 70)).forEach { (bar, to) -> drag(bar, to) }
        // The test uses the progress each bar actually reached, since converting pixels back to
        // progress can land a step or two away from the target.
        val (size, percent, speed) = bars.map { it.progress }
        // A ±2 window around each target allows for that pixel rounding.
        assertTrue(size in 28..32 && percent in 48..52 && speed in 68..72)
        val colours = popup.findViewById<RecyclerView>(R.id.font_color_recycler_view)!!
        // The item at adapter position 1 may not have a view holder until the list binds it.
        Host.waitUntil(what = "the colours") { colours.findViewHolderForAdapterPosition(1) != null }
        colours.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        popup.findViewById<View>(R.id.close_dialog)!!.tap()
        // Gives the close and the save 500 ms of `Host` time before the settings are read.
        Host.pass(500)

        val saved = UserSettings.getPromptModeAttribute()
        // Transparency is stored as 255 minus the percentage times 2.55, cut to an integer. For
        // example, 50% gives 255 − 127 = 128.
        assertEquals(listOf(size, 255 - (percent * 2.55).toInt(), speed), listOf(saved.fontSize, saved.transparency, saved.scrollSpeed))
        // The colour at position 1 is saved as this hex string.
        assertEquals("#535353", saved.fontColor)
        val recording = UserSettings.getRecordingModeAttribute()
        // The recording-mode values must match the ones read before the popup was opened.
        assertEquals(listOf(recordingBefore.fontSize, recordingBefore.transparency, recordingBefore.scrollSpeed),
            listOf(recording.fontSize, recording.transparency, recording.scrollSpeed))

        // Back to the library and into prompt mode again: a new popup reads the saved values.
        nav.onBackPressed()
        // Leaves time for the back navigation to show the library list.
        Host.pass(800)
        // Searches every `RecyclerView` in the window for the first child row whose start button
        // is shown. `firstNotNullOf` throws if no row qualifies.
        val row = nav.window.decorView.findAll<RecyclerView>().firstNotNullOf { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.start_prompt)?.isShown == true }
        }
        // Real time passes here, unlike with `Host.pass`. The group tests pause the same 1100 ms
        // before a tap to get past a one-tap-a-second guard.
        Thread.sleep(1100)
        row.findViewById<View>(R.id.start_prompt)!!.tap()
        Host.waitUntil(what = "the mode menu") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.prompt_mode)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.prompt_mode)!!.tap()
        // The `!==` check requires a new `PromptModeFragment` instance, so the popup opened next
        // belongs to a fresh screen.
        Host.waitUntil(what = "prompt mode") { nav.topFragment is PromptModeFragment && nav.topFragment !== top }
        Host.pass(300)
        val again = openSetUp(nav)
        // Both the bar and its label must show the saved size.
        assertEquals(size, again.findViewById<SeekBar>(R.id.font_size_seek_bar)!!.progress)
        assertEquals("$size", again.findViewById<TextView>(R.id.prompt_font_size)!!.text.toString())
        // Speed is checked on the bar and on its label, in the same way as size.
        assertEquals(speed, again.findViewById<SeekBar>(R.id.scroll_speed_seek_bar)!!.progress)
        assertEquals("$speed", again.findViewById<TextView>(R.id.scroll_speed)!!.text.toString())
        // The percentage is kept as an alpha out of 255 and reads back as the same percentage.
        assertEquals(percent, again.findViewById<SeekBar>(R.id.transparency_seek_bar)!!.progress)
    }
}
