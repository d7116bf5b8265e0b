/*
 * Checks the pay page for starting a group. This app's user is made VIP, binds two Douyin accounts
 * through `Client.own`, and gets a balance of 100. The test switches the payment to the second
 * account, then pays by Alipay and by WeChat, and both leave the page open and the balance
 * unchanged. A balance payment then closes the page, takes the fee, and the new group appears in
 * the list with this user joined. Tapping that row must open the detail page for the same group
 * id.
 */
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
import com.velsatra.easyprompt.group_buy.GroupStart.groups
import com.velsatra.easyprompt.group_buy.GroupStart.rows
import com.velsatra.easyprompt.group_buy.GroupStart.tap
import com.velsatra.easyprompt.group_buy.GroupStart.tapRow
import com.velsatra.easyprompt.group_buy.GroupStart.top
import java.math.BigDecimal

/** Group buy from the program's start, in its own process and server (see GroupBuyTest for the shared start). */
@RunWith(RobolectricTestRunner::class)
class GroupPayTest {
    companion object {
        /**
         * `Host.serve()` runs once before any test in this class.
         */
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    /**
     * Alipay and WeChat answer unpaid (page stays, balance kept); one balance payment places one order.
     * A tap on an account's row picks it for the payment. A tap on the new group's row opens its detail.
     */
    @Test
    fun balancePaymentStartsOneGroup() {
        val mobile = "13800000203"
        val nav = groupBuy(mobile)
        // Without VIP, "start group" shows the VIP popup instead of the pay page.
        Host.server.setVip(mobile, true)
        // The first account bound becomes the default, so the pay page first shows g3. The next
        // line adds a second account to switch to.
        Client.own("g3").account()
        Client.own("g3b").account()
        Host.server.setBalance(mobile, "100")
        tap(nav, R.id.fl_start_group)
        // `top` waits until the pay fragment is on top and returns it.
        val pay = top<JoinPayFragment>(nav)
        Host.waitUntil(what = "the default account") { pay.requireView().findViewById<TextView>(R.id.tv_dou_yin_account)!!.text.contains("抖音号g3") }
        // Opens the account list, where tapping a row picks that account for this payment.
        tap(nav, R.id.tv_switch)
        val accounts = top<AccountListFragment>(nav).requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        Host.waitUntil(what = "the accounts") { rows(accounts) == 2 }
        // The row is found by nickname rather than by position, so the order in the list does not
        // matter.
        tapRow(accounts, data(accounts).indexOfFirst { (it as com.velsatra.easyprompt.bean.DouYinAccountBean).nickname == "抖音号g3b" }, R.id.cl_container)
        Host.waitUntil(what = "the picked account") { pay.requireView().findViewById<TextView>(R.id.tv_dou_yin_account)!!.text.contains("抖音号g3b") }
        // Waits past the one-tap-a-second guard before the next tap.
        Thread.sleep(1100)
        // Clears earlier toasts, so `toastText()` only reports the payment's answer.
        ShadowToast.reset()
        tap(nav, R.id.tv_pay) // Alipay is the default
        Host.waitUntil(what = "Alipay's answer") { Host.toastText() != null }
        // Selects WeChat. The toast reset and the pause that follow prepare the second pay tap.
        tap(nav, R.id.fl_wx_pay)
        ShadowToast.reset()
        Thread.sleep(1100)
        tap(nav, R.id.tv_pay)
        Host.waitUntil(what = "WeChat's answer") { Host.toastText() != null }
        // Neither unpaid answer may close the pay page.
        assertTrue((nav as SupportActivity).topFragment is JoinPayFragment)
        // `compareTo` ignores scale, so "100" and "100.00" count as equal.
        assertEquals(0, BigDecimal(Host.server.balance(mobile)).compareTo(BigDecimal("100")))
        // Selects balance. The pause that follows clears the tap guard before paying.
        tap(nav, R.id.fl_balance_pay)
        Thread.sleep(1100)
        tap(nav, R.id.tv_pay)
        // A successful balance payment pops the pay page.
        Host.waitUntil(what = "the paid page closes") { (nav as SupportActivity).topFragment !is JoinPayFragment }
        // 100 − 90.1 means the group fee took 9.9 from the balance.
        assertEquals(0, BigDecimal(Host.server.balance(mobile)).compareTo(BigDecimal("90.1")))
        val list = groups(nav).requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Exactly one row may show this user as joined, namely the group just paid for.
        Host.waitUntil(what = "the new group") { data(list).count { (it as com.velsatra.easyprompt.bean.GroupBean).is_join == true } == 1 }
        val mine = data(list).indexOfFirst { (it as com.velsatra.easyprompt.bean.GroupBean).is_join == true }
        tapRow(list, mine, R.id.cl_container)
        // The detail fragment must get the tapped row's group id as its `send_group_id` argument.
        assertEquals((data(list)[mine] as com.velsatra.easyprompt.bean.GroupBean).id, top<JoinDetailFragment>(nav).requireArguments().getString("send_group_id"))
    }
}
