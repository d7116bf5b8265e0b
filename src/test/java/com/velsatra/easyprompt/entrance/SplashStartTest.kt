/*
 * Drives the splash screen under Robolectric against the server that Host serves. RxJava's
 * computation scheduler is swapped for a TestScheduler, so the countdown moves only when the test
 * advances that clock. The first test walks the first-run path: the agreement dialog, the
 * first_start_app flag turning false in MmkvUtil, then the ad countdown down to NavHostActivity.
 * The second starts a new process with the flag already false and the server's qd_image seed
 * emptied, then checks the one-second path. The seed is put back in finally, so later tests see
 * the server's own ad.
 */
package com.velsatra.easyprompt.entrance

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import android.widget.TextView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.entrance.activity.NavHostActivity
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import me.charity.core.util.MmkvUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.Host
import start.tap
import java.util.concurrent.TimeUnit

/** The first run's agreement, then the server's config decides: an ad with a countdown, or on after 1 s. */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    // The splash counts whole seconds on RxJava's computation scheduler; the test moves that clock.
    private val clock = TestScheduler()

    /**
     * The handler is installed before each launch, so the splash's countdown is scheduled on the
     * test clock. reset in After gives later classes the real scheduler again.
     */
    @Before fun clock() { RxJavaPlugins.setComputationSchedulerHandler { clock } }
    @After fun reset() { RxJavaPlugins.reset() }

    /**
     * Lets the main looper settle, moves the virtual clock, then settles again, so view updates
     * from the ticks that fired are applied before any assertion. tick(0) runs only the actions
     * due at the current virtual time.
     */
    private fun tick(seconds: Long) { Host.pass(10); clock.advanceTimeBy(seconds, TimeUnit.SECONDS); Host.pass(10) }

    /**
     * Peeks without consuming the intent, so a later Host.nextActivity still sees a started
     * activity. Any unexpected activity is printed.
     */
    private fun nothingStarted() =
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).peekNextStartedActivity()
            .also { if (it != null) println("started: $it") } == null

    @Test
    fun firstRunAgreesThenShowsTheServersAdWithASkipCountdown() {
        val splash = Host.launch().get()
        Host.waitUntil(what = "the agreement") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // A missing key reads as the default true, so before the tap the app still counts as a
        // first run.
        assertTrue(MmkvUtil.getBoolean("first_start_app", true))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.agree_continue)!!.tap()
        assertFalse(MmkvUtil.getBoolean("first_start_app", true))

        val skip = splash.findViewById<TextView>(R.id.skip_splash)!!
        Host.waitUntil(what = "the ad image") { skip.visibility == View.VISIBLE }
        // Worked count: after tick(0) the label reads 5s, after two more seconds 3s, and three
        // seconds later the count is used up and NavHostActivity opens.
        tick(0)
        assertEquals("跳过5s", skip.text.toString())
        tick(2)
        assertEquals("跳过3s", skip.text.toString())
        tick(3)
        assertEquals(NavHostActivity::class.java, Host.nextActivity().get().javaClass)
    }

    @Test
    fun withoutAnAdImageTheSplashMovesOnAfterOneSecond() {
        Host.newProcess()
        MmkvUtil.put("first_start_app", false)
        // setSeed returns the previous value, which finally restores.
        val old = Host.server.setSeed("config", "qd_image", "")
        try {
            val splash = Host.launch().get()
            val skip = splash.findViewById<TextView>(R.id.skip_splash)!!
            // triggerActions runs the work due at virtual time zero on each poll, so the
            // one-second count is scheduled and first drawn without moving the clock.
            Host.waitUntil(what = "the countdown") { clock.triggerActions(); skip.text.toString() == "跳过1s" }
            assertNull(ShadowDialog.getLatestDialog())
            assertTrue(nothingStarted())
            tick(1)
            assertEquals(NavHostActivity::class.java, Host.nextActivity().get().javaClass)
            assertTrue(skip.visibility != View.VISIBLE)
        } finally {
            Host.server.setSeed("config", "qd_image", old)
        }
    }
}
