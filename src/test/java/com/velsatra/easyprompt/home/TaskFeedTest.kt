/*
 * Checks the home feed against tasks released on the test server. Two tasks of different kinds are
 * released, and the play tab must list only the first. Opening that task shows its detail
 * fragment. The detail's video tab then brings up the video list and marks itself selected.
 * Owner's helpers do the releasing and the tab and detail lookups.
 */
package com.velsatra.easyprompt.home

import android.view.View
import android.widget.TextView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.home.fragment.detail.TaskDetailFragment
import com.velsatra.easyprompt.home.fragment.detail.TaskVideoListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Host

/** The home feed's tabs list open tasks; a tap opens the task's detail with its tabs. */
@RunWith(RobolectricTestRunner::class)
class TaskFeedTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    @Test
    fun feedTabsListOpenTasksAndATapOpensItsDetailWithTabs() {
        // The trailing number differs between the two tasks (1 and 2); tab 1 is expected to show
        // only the task released with 1.
        val play = Owner.released("13700000001", "Play task", 1)
        Owner.released("13700000001", "Submit task", 2)
        val nav = Host.main()
        val home = Host.fragment<HomeFragment>(nav)!!.requireView()
        // Moves the home pager to page 1 without animation before the tab's list is read.
        home.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager2)!!.setCurrentItem(1, false)
        // the play tab lists the play task only
        assertEquals(listOf("Play task"), Owner.tab(nav, play, 1).mAdapter.data.map { it.title })
        val detail = Owner.openTask(nav, play, index = 1)
        // the detail shows the task and its two tabs
        Host.waitUntil(what = "the task's title") { detail.requireView().findViewById<TextView>(R.id.tv_title)!!.text == "Play task" }
        // The bean id is turned to a Long because released gives the task id as a Long.
        assertEquals(play, detail.getTaskDetailBean()!!.id.toLong())
        Owner.tap(detail.requireView().findViewById(R.id.tv_video)!!)
        Host.waitUntil(what = "the videos tab") { Host.fragment<TaskVideoListFragment>(nav) != null }
        // The tab's selected state confirms the switch, beyond the list fragment existing.
        assertTrue(detail.requireView().findViewById<View>(R.id.tv_video)!!.isSelected)
    }
}
