/*
 * Checks that @SingleClick(300) drops a repeated call with the same argument within 300 ms, while
 * a call with another argument, or one made after the window, runs.
 */
package me.charity.core.aop

import org.junit.Assert.assertEquals
import org.junit.Test

class SingleClickAspectTest {
    private var clicks = 0

    @SingleClick(300)
    fun click(tag: String) {
        clicks++
    }

    @Test
    fun repeatsWithinTheWindowAreDroppedOtherArgumentsAndLaterCallsRun() {
        click("a")
        click("a")
        assertEquals(1, clicks)
        click("b")
        assertEquals(2, clicks)
        // 350 ms is past the 300 ms window, so the next "b" runs.
        Thread.sleep(350)
        click("b")
        assertEquals(3, clicks)
    }
}
