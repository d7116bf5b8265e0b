package com.velsatra.easyprompt.home

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.group_buy.Client
import com.velsatra.easyprompt.home.fragment.record.TaskRecordListFragment
import com.velsatra.easyprompt.mine.MineStart
import android.widget.TextView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Host

/** My joined tasks, paged, each row telling whether its task is still running. */
@RunWith(RobolectricTestRunner::class)
class TaskRecordsTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    /** Eleven submissions to another user's play task: ten on the first page, the eleventh on the next, then no more pages;
     *  a row reads as running until the task ends, then as settled. */
    @Test
    fun joinedTasksShowPaged() {
        val nav = MineStart.loggedIn("13900000140")
        val me = Client.own("rec140")
        val owner = Client.dy("rec_owner")
        Host.server.setBalance(owner.userId, "500")
        val task = owner.call("/api/task/send", "title" to "播放打卡", "task_platform_id" to "1", "task_category_id" to "1", "budget_total" to "100",
            "task_industry_id" to "1", "repeatswitch" to "1", "starttime" to "2026-01-01", "endtime" to "2099-01-01")["task_id"].asString
        owner.call("/api/task/task_order", "task_id" to task, "pay_type" to "40")
        val account = me.accounts().first()["id"].asString
        (1..11).forEach { me.call("/api/task/receive_task", "task_id" to task, "user_platform_id" to account, "videoid" to "rec_v$it", "title" to "作品$it") }
        Host.open(nav, "/home/TaskFragment", bundleOf("index" to 0))
        Host.waitUntil(what = "the joined list") { Host.fragment<TaskRecordListFragment>(nav)?.view != null } // the first inner tab: 播放任务
        val page = Host.fragment<TaskRecordListFragment>(nav)!!.requireView()
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)!!
        fun rows() = (list.adapter as BaseQuickAdapter<*, *>).data
        Host.waitUntil(what = "the first page") { rows().size == 10 && list.childCount > 0 }
        val refresh = page.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)!!
        refresh.autoLoadMore()
        Host.waitUntil(what = "the second page") { rows().size == 11 }
        Host.pass(1500)
        assertFalse(refresh.autoLoadMore()) // the last page reached: no further load starts
        fun firstDesc() = list.getChildAt(0).findViewById<TextView>(R.id.tv_desc)!!.text.toString()
        assertTrue(firstDesc(), firstDesc().startsWith("进行中，待结束"))
        Host.server.endTask(task)
        refresh.autoRefresh()
        Host.waitUntil(what = "the rows as settled") { list.childCount > 0 && firstDesc() == "已完成，已结算" }
    }
}
