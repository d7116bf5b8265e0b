/*
 * Walks the main screen's tab bar and its + button in NavHostActivity under Robolectric. Each tab
 * is tapped in turn and must select its ViewPager2 page and mark itself selected. Then + is tried
 * logged out on the home tab, and again on page 4, reached from home's shortcut, where it must
 * open CreateDeskEditionPopup.
 */
package com.velsatra.easyprompt.entrance.fragment

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.entrance.activity.WxLoginActivity
import com.velsatra.easyprompt.frame.popup.CreateDeskEditionPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.Host
import start.tap

/** The main screen's tabs switch its pages, and "+" opens what the current tab calls for. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    /**
     * Depth-first search for the first view of the given type. A null root gives null, and the
     * root itself can match.
     */
    private fun find(view: View?, type: Class<*>): View? {
        if (view == null || type.isInstance(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    @Test
    fun tabsSwitchPagesAndPlusOpensThePopupOrTheLoginGate() {
        val nav = Host.startToMain()
        Host.waitUntil(what = "the main screen") { nav.findViewById<View>(R.id.view_pager2) != null }
        val pager = nav.findViewById<ViewPager2>(R.id.view_pager2)!!
        // The 1100 ms pass before each tap keeps taps more than a second apart. The 300 ms pass
        // after it lets the page switch settle before the checks.
        fun tap(id: Int) { Host.pass(1100); nav.findViewById<View>(id)!!.tap(); Host.pass(300) }

        // Home comes last, so the loop leaves the pager on page 0 before + is tried.
        for ((id, page) in listOf(R.id.tab_community to 1, R.id.tab_course to 2, R.id.tab_mine to 3, R.id.tab_home to 0)) {
            tap(id)
            assertEquals(page, pager.currentItem)
            assertTrue(nav.findViewById<View>(id)!!.isSelected)
        }

        // Logged out, "+" on the home tab goes through the login gate.
        tap(R.id.add_desk_edition)
        assertEquals(WxLoginActivity::class.java, Host.nextActivity().get().javaClass)

        // On the scripts tab (home's shortcut), "+" offers a new folder or script.
        tap(R.id.iv_ai_teleprompter)
        // The scripts page is index 4, after the four tab pages 0 to 3.
        assertEquals(4, pager.currentItem)
        tap(R.id.add_desk_edition)
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        // The popup is looked for in the dialog's view tree. With no dialog, find gets null and
        // the assertion fails.
        assertNotNull(find(dialog?.window?.decorView, CreateDeskEditionPopup::class.java))
    }
}
