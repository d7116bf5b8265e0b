/*
 * Opens the FAQ list from the mine tab as a logged-in user and taps the first question once the
 * server's entries are laid out. It then waits for the rich text page that starts to show a
 * non-empty answer.
 */
package com.velsatra.easyprompt.mine

import androidx.recyclerview.widget.RecyclerView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.frame.RichTextView
import com.velsatra.easyprompt.mine.fragment.CommonProblemListFragment
import com.velsatra.easyprompt.mine.fragment.RichTextActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Host
import start.tap

@RunWith(RobolectricTestRunner::class)
class CommonProblemTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    /** The FAQ list comes from the server and an entry opens as rich text in RichTextActivity. */
    @Test
    fun faqEntryOpensAsRichText() {
        val nav = MineStart.loggedIn("13911110008")
        // Taps the menu entry and returns once CommonProblemListFragment is the top fragment with
        // a view.
        MineStart.open(nav, R.id.menu_common_problem, CommonProblemListFragment::class.java)
        val list = MineStart.inTop<RecyclerView>(nav, R.id.recyclerView)
        Host.waitUntil(what = "the questions") { list.childCount > 0 }
        list.getChildAt(0).tap()
        // Drains started intents until one names RichTextActivity, then builds and resumes that
        // activity through Robolectric.
        val rich = MineStart.next(RichTextActivity::class.java)
        assertTrue(rich is RichTextActivity)
        Host.waitUntil(what = "the answer") { rich.v<RichTextView>(R.id.rich_text_view).text.isNotEmpty() }
    }
}
