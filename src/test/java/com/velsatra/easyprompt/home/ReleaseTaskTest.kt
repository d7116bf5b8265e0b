package com.velsatra.easyprompt.home

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.kwai.auth.KwaiAuthAPI
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.home.fragment.KwaiListFragment
import com.velsatra.easyprompt.home.fragment.pay.TaskPayFragment
import com.velsatra.easyprompt.home.fragment.pay.TaskPayStatusFragment
import com.velsatra.easyprompt.home.fragment.record.ReleaseRecordFragment
import com.velsatra.easyprompt.home.fragment.record.ReleaseRecordListFragment
import com.velsatra.easyprompt.home.fragment.record.TaskFragment
import com.velsatra.easyprompt.home.fragment.release.ReleaseTaskFragment
import com.velsatra.easyprompt.home.fragment.release.TaskInfoFragment
import com.velsatra.easyprompt.mine.MineStart
import com.zalrotro.fragmentation.SupportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.Host
import start.tap

/** A task released from the main screen's "+" through budget, details and pay. */
@RunWith(RobolectricTestRunner::class)
class ReleaseTaskTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    private fun click(nav: FragmentActivity, id: Int) { Thread.sleep(1100); MineStart.click(nav, id) } // @SingleClick: a tap a second
    private fun type(nav: FragmentActivity, id: Int, text: String) = MineStart.inTop<EditText>(nav, id).setText(text)
    private fun confirm(id: Int) { Thread.sleep(1100); MineStart.confirm(id) }

    /** The release popup from the main screen's "+", its wheel [wheelId] turned to [item] (left: 0 Douyin, 1 Kwai; right: 0 播放, 1 投稿). */
    private fun releasePage(mobile: String, wheelId: Int, item: Int): FragmentActivity {
        val nav = MineStart.loggedIn(mobile)
        nav.findViewById<View>(R.id.add_desk_edition)!!.tap()
        Host.waitUntil(what = "the release popup") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.wheel_view_left) != null }
        val wheel = ShadowDialog.getLatestDialog().findViewById<com.contrarywind.view.WheelView>(wheelId)!!
        if (item != 0) { // the user turns the wheel: its item settles and the wheel reports it
            wheel.currentItem = item
            wheel.onItemSelected()
            Host.pass(500)
        }
        confirm(R.id.tv_confirm)
        MineStart.top(nav, ReleaseTaskFragment::class.java)
        return nav
    }

    private fun budgetStep(mobile: String, platform: Int): FragmentActivity {
        val nav = releasePage(mobile, R.id.wheel_view_left, platform)
        Host.waitUntil(what = "the task config") { MineStart.inTop<EditText>(nav, R.id.et_count).text.toString() == "100" }
        click(nav, R.id.tv_industry)
        confirm(R.id.tv_confirm)
        assertEquals("10", MineStart.inTop<EditText>(nav, R.id.et_price).text.toString()) // 美食's price per thousand plays
        type(nav, R.id.et_interval, "3")
        click(nav, R.id.tv_date_time_start); confirm(R.id.btnSubmit)
        click(nav, R.id.tv_date_time_end); confirm(R.id.btnSubmit)
        return nav
    }

    /** For 投稿, the page opens and estimates 100 posts at the 500 plays each must reach when no minimum is typed. */
    @Test
    fun submissionTaskEstimatesItsPlays() {
        val nav = releasePage("13900000114", R.id.wheel_view_right, 1)
        assertEquals("预计至少 50000 次播放量", MineStart.inTop<TextView>(nav, R.id.tv_play_count).text.toString())
    }

    /** The release forms' own checks: budget below task_min_money, empty title, missing agreement tick. */
    @Test
    fun formChecksShowTheirMessages() {
        val nav = budgetStep("13900000110", 0)
        type(nav, R.id.et_count, "50")
        click(nav, R.id.tv_next)
        assertEquals("总预算不能低于 100", MineStart.toast())
        type(nav, R.id.et_count, "100")
        click(nav, R.id.tv_next)
        MineStart.top(nav, TaskInfoFragment::class.java)
        click(nav, R.id.tv_next)
        assertEquals("请输入任务标题", MineStart.toast())
    }

    /** Kwai accounts added by the Kwai app's code answer (without the app, its message), made default and unbound. */
    @Test
    fun kwaiAccountsAddByTheKwaiAppsCode() {
        val nav = budgetStep("13900000111", 1)
        click(nav, R.id.tv_next)
        MineStart.top(nav, TaskInfoFragment::class.java)
        click(nav, R.id.tv_account_select)
        MineStart.top(nav, KwaiListFragment::class.java)
        click(nav, R.id.tv_bind_account)
        assertEquals("Kuaishou app is not installed", MineStart.toast())
        KwaiAuthAPI.answerNextWith("k1"); click(nav, R.id.tv_bind_account)
        KwaiAuthAPI.answerNextWith("k2"); click(nav, R.id.tv_bind_account)
        val list = MineStart.inTop<RecyclerView>(nav, R.id.recycler_view)
        Host.waitUntil(what = "two accounts") { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        fun row(name: String) = (0 until list.childCount).first { list.getChildAt(it).findViewById<TextView>(R.id.tv_title)!!.text.toString() == name }
        fun shown(name: String, id: Int) = list.getChildAt(row(name))!!.findViewById<View>(id)!!.visibility == View.VISIBLE
        assertTrue(shown("快手号k1", R.id.tv_default) && shown("快手号k2", R.id.tv_set_default)) // the first one added is the default
        Thread.sleep(1100); list.getChildAt(row("快手号k2"))!!.findViewById<View>(R.id.tv_set_default)!!.tap()
        Host.waitUntil(what = "k2 the default") { shown("快手号k2", R.id.tv_default) && shown("快手号k1", R.id.tv_set_default) }
        Thread.sleep(1100); list.getChildAt(row("快手号k1"))!!.findViewById<View>(R.id.tv_unbind)!!.tap()
        Host.waitUntil(what = "k2 left") { list.adapter!!.itemCount == 1 && list.childCount == 1 && shown("快手号k2", R.id.tv_default) }
    }

    /** Budget → details with an own Kwai account → balance pay; the balance is lowered once, the task paid on the server. */
    @Test
    fun releasedTaskIsPaidFromTheBalance() {
        val nav = budgetStep("13900000112", 1)
        Host.server.setBalance("13900000112", "500.00")
        click(nav, R.id.tv_next)
        MineStart.top(nav, TaskInfoFragment::class.java)
        type(nav, R.id.et_task_title, "新品试吃")
        click(nav, R.id.tv_account_select)
        MineStart.top(nav, KwaiListFragment::class.java)
        KwaiAuthAPI.answerNextWith("k3"); click(nav, R.id.tv_bind_account)
        val list = MineStart.inTop<RecyclerView>(nav, R.id.recycler_view)
        Host.waitUntil(what = "the account") { list.adapter!!.itemCount == 1 && list.getChildAt(0)?.findViewById<View>(R.id.tv_title) != null }
        Thread.sleep(1100); list.getChildAt(0).tap()
        MineStart.top(nav, TaskInfoFragment::class.java)
        assertEquals("快手号k3", MineStart.inTop<TextView>(nav, R.id.tv_account).text.toString())
        type(nav, R.id.et_profile_center, "https://example.com/u/k3")
        click(nav, R.id.tv_select_components); confirm(R.id.tv_confirm)
        type(nav, R.id.et_introduce, "本地美食")
        click(nav, R.id.tv_next)
        assertEquals("请勾选任务协议", MineStart.toast())
        click(nav, R.id.iv_protocol)
        click(nav, R.id.tv_next)
        MineStart.top(nav, TaskPayFragment::class.java)
        Host.waitUntil(what = "the price") { MineStart.inTop<TextView>(nav, R.id.tv_price).text.contains("110") }
        click(nav, R.id.fl_balance_pay)
        click(nav, R.id.tv_pay)
        MineStart.top(nav, TaskPayStatusFragment::class.java)
        assertEquals("390.00", Host.server.balance("13900000112"))
        assertTrue(MineStart.inTop<TextView>(nav, R.id.tv_status).text.isNotEmpty())
        // The result page's records button opens my released tasks; the play task is under the inner "播放" tab.
        click(nav, R.id.tv_record)
        MineStart.top(nav, TaskFragment::class.java)
        MineStart.inTop<ViewPager2>(nav, R.id.view_pager2).setCurrentItem(1, false) // the page it opened on; here its scroll to it is not animated
        Host.waitUntil(what = "the released records") { Host.fragment<ReleaseRecordFragment>(nav) != null }
        Host.fragment<ReleaseRecordFragment>(nav)!!.requireView().findViewById<ViewPager2>(R.id.view_pager2)!!.setCurrentItem(1, false)
        Host.waitUntil(what = "the new task") {
            Host.fragment<ReleaseRecordListFragment>(nav)?.view?.findViewById<RecyclerView>(R.id.recycler_view)
                ?.getChildAt(0)?.findViewById<TextView>(R.id.tv_title)?.text?.toString() == "新品试吃"
        }
    }

    /** The pay failure branch: Alipay answers unpaid, the result page shows the failure and the task stays unpaid. */
    @Test
    fun unpaidAlipayShowsTheFailure() {
        val nav = MineStart.loggedIn("13900000113")
        val me = com.velsatra.easyprompt.group_buy.Client.own("")
        val task = me.call("/api/task/send", "title" to "未付任务", "task_platform_id" to "1", "task_category_id" to "1", "budget_total" to "100",
            "task_industry_id" to "1", "starttime" to "2026-01-01", "endtime" to "2099-01-01")["task_id"].asString
        Host.open(nav, "/home/TaskPayFragment", androidx.core.os.bundleOf("task_id" to task))
        click(nav, R.id.fl_ali_pay)
        click(nav, R.id.tv_pay)
        MineStart.top(nav, TaskPayStatusFragment::class.java)
        val icon = MineStart.inTop<TextView>(nav, R.id.tv_status).compoundDrawables[1]
        assertEquals(R.drawable.ic_task_pay_failure, org.robolectric.Shadows.shadowOf(icon).createdFromResId)
        assertEquals("0", me.call("/api/task/my_sendtasklist").getAsJsonArray("data")[0].asJsonObject["status"].asString)
    }
}
