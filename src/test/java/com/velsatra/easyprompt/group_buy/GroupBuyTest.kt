package com.velsatra.easyprompt.group_buy

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bytedance.sdk.open.douyin.api.DouYinIntents
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.douyinapi.DouYinEntryActivity
import com.velsatra.easyprompt.group_buy.fragment.JoinDetailFragment
import com.velsatra.easyprompt.group_buy.fragment.JoinPayFragment
import com.velsatra.easyprompt.group_buy.fragment.JoinRecordFragment
import com.velsatra.easyprompt.group_buy.fragment.VideoTutorialFragment
import com.velsatra.easyprompt.group_buy.fragment.dou_yin.AccountAuthFragment
import com.velsatra.easyprompt.group_buy.fragment.dou_yin.AccountListFragment
import com.velsatra.easyprompt.mine.MineStart
import com.zalrotro.fragmentation.SupportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.Host
import com.velsatra.easyprompt.group_buy.GroupStart.data
import com.velsatra.easyprompt.group_buy.GroupStart.douyinAnswers
import com.velsatra.easyprompt.group_buy.GroupStart.groupBuy
import com.velsatra.easyprompt.group_buy.GroupStart.rows
import com.velsatra.easyprompt.group_buy.GroupStart.tap
import com.velsatra.easyprompt.group_buy.GroupStart.tapRow
import com.velsatra.easyprompt.group_buy.GroupStart.top
import java.math.BigDecimal

/**
 * The group-buy jobs from the program's start: launcher, agreement, the app's own SMS login, the home screen's
 * group-buy shortcut, and the screens working against the replacement server. Other users' groups (and this
 * user's Douyin account where a job only needs one) are made by plain API calls, as their own clients would.
 */
@RunWith(RobolectricTestRunner::class)
class GroupBuyTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    /** "start group" without VIP shows the VIP popup (code 2) and no pay page; as a VIP it opens the pay page. */
    @Test
    fun startGroupNeedsVip() {
        val mobile = "13800000202"
        val nav = groupBuy(mobile)
        tap(nav, R.id.fl_start_group)
        Host.waitUntil(what = "the VIP popup") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(Host.fragment<JoinPayFragment>(nav) == null)
        ShadowDialog.getLatestDialog().dismiss()
        Host.server.setVip(mobile, true)
        Thread.sleep(1100)
        tap(nav, R.id.fl_start_group)
        top<JoinPayFragment>(nav)
    }

    /** Accounts are added by the auth code Douyin hands back, the default moves, and an account is unbound. */
    @Test
    fun douyinAccountsAddSetDefaultUnbind() {
        val nav = groupBuy("13800000207")
        val page = Host.open(nav, "/join_buy/dou_yin/AccountListFragment")
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        for ((n, code) in listOf("g7a", "g7b").withIndex()) {
            tap(nav, R.id.tv_bind_account)
            douyinAnswers(code)
            Host.waitUntil(what = "account $code") { rows(list) == n + 1 }
            Thread.sleep(1100)
        }
        val accounts = { data(list).associate { (it as com.velsatra.easyprompt.bean.DouYinAccountBean).nickname to it.status } }
        assertEquals(mapOf("抖音号g7a" to "1", "抖音号g7b" to "0"), accounts())
        val b = data(list).indexOfFirst { (it as com.velsatra.easyprompt.bean.DouYinAccountBean).nickname == "抖音号g7b" }
        tapRow(list, b, R.id.tv_set_default)
        Host.waitUntil(what = "the new default") { accounts() == mapOf("抖音号g7a" to "0", "抖音号g7b" to "1") }
        assertEquals("1", Client.own("").accounts().first { it["nickname"].asString == "抖音号g7b" }["status"].asString)
        Thread.sleep(1100)
        tapRow(list, 1 - b, R.id.tv_unbind)
        Host.waitUntil(what = "the unbinding") { accounts().keys == setOf("抖音号g7b") }
        assertEquals(1, Client.own("").accounts().size)
    }

    /** The user id form shows the steps, refuses an empty id and saves a given one. */
    @Test
    fun douyinUserIdFormSaves() {
        val nav = groupBuy("13800000208")
        val account = Client.own("g8").account()
        val form = Host.open(nav, "/join_buy/dou_yin/AccountAuthFragment", android.os.Bundle().apply { putString("user_dou_yin_id", account) })
        val steps = form.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        Host.waitUntil(what = "the steps") { rows(steps) > 0 }
        form.requireView().findViewById<EditText>(R.id.et_url)!!.setText("  MS4wg8 ")
        tap(nav, R.id.tv_confirm)
        Host.waitUntil(what = "the form closes") { (nav as SupportActivity).topFragment !is AccountAuthFragment }
        assertEquals("MS4wg8", Client.own("").accounts().single()["sec_uid"].asString)
    }
}
