/*
 * Drives the owner's audit screen against the test server. One client releases and pays for a
 * task, and two more clients submit to it through the API. The app, logged in as a separate
 * mobile, opens the released-records tab and then the audit list. There it passes one submission
 * and refuses the other. The steps must run in order: pass the first row, wait for it to leave,
 * then refuse the remaining one. A final server query checks both new statuses.
 */
package com.velsatra.easyprompt.home

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.group_buy.Client
import com.velsatra.easyprompt.home.fragment.TaskAuditFragment
import com.velsatra.easyprompt.home.fragment.record.ReleaseRecordListFragment
import com.velsatra.easyprompt.mine.MineStart
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Host
import start.tap

/** The owner reviews other users' submissions to a released task. */
@RunWith(RobolectricTestRunner::class)
class TaskAuditTest {
    companion object {
        /**
         * Runs once before any test in the class, so both setup and UI share what Host.serve
         * starts.
         */
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    /** Two submissions from other users show; one passed, one refused with confirm, each status changed on the server. */
    @Test
    fun submissionsArePassedAndRefused() {
        val nav = MineStart.loggedIn("13900000130")
        val owner = Client.own("")
        Host.server.setBalance(owner.userId, "500")
        // The task id returned here keys every later call; an end time far ahead keeps the task
        // open while the test runs.
        val task = owner.call("/api/task/send", "title" to "探店投稿", "task_platform_id" to "1", "task_category_id" to "2", "budget_total" to "100",
            "task_industry_id" to "1", "starttime" to "2026-01-01", "endtime" to "2099-01-01")["task_id"].asString
        // The order follows the balance set above; the submissions below are made only after this
        // call.
        owner.call("/api/task/task_order", "task_id" to task, "pay_type" to "40")
        // Each code makes its own client, so the two submissions come from different users, with
        // distinct video ids.
        listOf("audit_a", "audit_b").forEach { code ->
            val c = Client.dy(code)
            c.call("/api/task/receive_task", "task_id" to task, "user_platform_id" to c.account(), "videoid" to "v_$code", "title" to code)
        }
        Host.open(nav, "/home/TaskFragment", bundleOf("index" to 1))
        MineStart.inTop<androidx.viewpager2.widget.ViewPager2>(nav, R.id.view_pager2).setCurrentItem(1, false) // the page it opened on; here its scroll to it is not animated
        Host.waitUntil(what = "the released records") { Host.fragment<ReleaseRecordListFragment>(nav) != null }
        val records = Host.fragment<ReleaseRecordListFragment>(nav) // the first inner tab: 投稿
        Host.waitUntil(what = "the released task") { records?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.getChildAt(0)?.findViewById<View>(R.id.tv_audit) != null }
        // Keeps more than a second between taps; the same 1100 ms gap comes before each later tap
        // in this test.
        Thread.sleep(1100)
        records!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.getChildAt(0)!!.findViewById<View>(R.id.tv_audit)!!.tap()
        // Waits for TaskAuditFragment to be the top fragment, so the recycler view fetched next
        // belongs to the audit screen, not the records list underneath.
        MineStart.top(nav, TaskAuditFragment::class.java)
        val list = MineStart.inTop<RecyclerView>(nav, R.id.recycler_view)
        fun rows() = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
        // Both the adapter data and the laid-out children are checked, since data can arrive
        // before any row view exists to tap.
        Host.waitUntil(what = "two submissions") { rows().size == 2 && list.childCount > 0 }
        // Passing the first row asks for confirmation in a popup, and the row then leaves the
        // list, which the next wait checks.
        list.getChildAt(0)!!.findViewById<View>(R.id.tv_audit)!!.tap()
        MineStart.confirm(R.id.message_confirm)
        Host.waitUntil(what = "one left") { rows().size == 1 && list.childCount == 1 }
        Thread.sleep(1100); list.getChildAt(0)!!.findViewById<View>(R.id.tv_refuse)!!.tap()
        Thread.sleep(1100); MineStart.confirm(R.id.message_confirm)
        Host.waitUntil(what = "none left") { rows().isEmpty() }
        val subs = owner.call("/api/task/task_review_list", "task_id" to task).getAsJsonObject("task_user").getAsJsonArray("data")
        // The server's list, in its own order, must hold statuses "1" then "2"; a submission left
        // unreviewed would fail this.
        assertEquals(listOf("1", "2"), subs.map { it.asJsonObject["status"].asString })
    }
}
