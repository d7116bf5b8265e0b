/*
 * Covers withdrawals from the promotion center: the balance shown, the amount input rules, server
 * refusals, the record list and binding an Alipay account. openWithdrawal reaches the withdrawal
 * page and waits until it shows a given balance. withdraw types an amount and walks the pay sheet.
 * Each test sets the balance on the server first and reads it back after each step, so a refused
 * withdrawal must leave it unchanged.
 */
package com.velsatra.easyprompt.mine

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.mine.fragment.ApplyWithdrawalFragment
import com.velsatra.easyprompt.mine.fragment.ModifyAliPayAccountFragment
import com.velsatra.easyprompt.mine.fragment.PromotionCenterFragment
import com.velsatra.easyprompt.mine.fragment.SetUpFragment
import com.velsatra.easyprompt.mine.fragment.WithdrawalRecordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Host
import start.tap

@RunWith(RobolectricTestRunner::class)
class WithdrawalTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    /**
     * The promotion center is opened only when it is not already on top, as it is after a
     * successful withdrawal returns there.
     */
    private fun openWithdrawal(nav: FragmentActivity, balance: String): ApplyWithdrawalFragment {
        if ((nav as com.zalrotro.fragmentation.SupportActivity).topFragment !is PromotionCenterFragment)
            MineStart.open(nav, R.id.menu_extension_center, PromotionCenterFragment::class.java)
        MineStart.open(nav, R.id.withdrawal, ApplyWithdrawalFragment::class.java)
        // Until the balance comes, the skeleton's plain views stand under the same ids.
        Host.waitUntil(what = "the balance") { (MineStart.inTop<View>(nav, R.id.with_drawable_cash) as? TextView)?.text?.contains(balance) == true }
        return MineStart.top(nav, ApplyWithdrawalFragment::class.java)
    }

    private fun withdraw(nav: FragmentActivity, amount: String) {
        // The text is set directly on the field, and the field's input rules still apply to it, as
        // withdrawalAmountChecks shows.
        MineStart.inTop<EditText>(nav, R.id.withdrawal_input).setText(amount)
        Thread.sleep(1100) // @SingleClick: a second tap on the same handler within 1 s is dropped
        MineStart.click(nav, R.id.withdrawal_layout)
        // wx_pay picks the WeChat channel in the sheet, and start_pay_layout starts the
        // withdrawal.
        MineStart.confirm(R.id.wx_pay)
        MineStart.confirm(R.id.start_pay_layout)
    }

    /** A withdrawal within the balance lowers it and shows in the records; one above it shows the server's refusal. */
    @Test
    fun withdrawalWithinBalanceIsRecordedAndAboveItRefused() {
        val nav = MineStart.loggedIn("13911110005")
        Host.server.setBalance("13911110005", "100.00")
        openWithdrawal(nav, "100.00")
        withdraw(nav, "30")
        // A successful withdrawal returns to the promotion center.
        MineStart.top(nav, PromotionCenterFragment::class.java)
        // 100.00 less the 30 withdrawn leaves 70.00 on the server.
        assertEquals("70.00", Host.server.balance("13911110005"))
        // Reopening and waiting for 70.00 shows that the page reads the lowered balance.
        openWithdrawal(nav, "70.00")
        withdraw(nav, "500")
        Host.waitUntil(what = "the refusal") { MineStart.toast() == "余额不足" }
        // The refused 500 left the balance at 70.00.
        assertEquals("70.00", Host.server.balance("13911110005"))
        // The records entry is found by its text rather than by an id, then tapped.
        val right = ArrayList<View>().also { MineStart.top(nav, ApplyWithdrawalFragment::class.java).requireView().findViewsWithText(it, "提现记录", View.FIND_VIEWS_WITH_TEXT) }
        right.first().tap()
        MineStart.top(nav, WithdrawalRecordFragment::class.java)
        val list = MineStart.inTop<RecyclerView>(nav, R.id.recyclerView)
        // Both counts are awaited: the adapter holding exactly one record and the list having laid
        // out its row.
        Host.waitUntil(what = "the record") { list.adapter!!.itemCount == 1 && list.childCount == 1 }
        // The single record is the 30 withdrawal; the refused 500 added none.
        assertTrue(list.getChildAt(0).findViewById<TextView>(R.id.record_amount)!!.text.contains("30"))
    }

    /** Rule: the amount typed keeps two decimals and no leading zero; an empty, zero-led-and-ended or dot-ended amount is refused before the server. */
    @Test
    fun withdrawalAmountChecks() {
        val nav = MineStart.loggedIn("13911110006")
        Host.server.setBalance("13911110006", "100.00")
        openWithdrawal(nav, "100.00")
        val input = MineStart.inTop<EditText>(nav, R.id.withdrawal_input)
        // Each pair is what is typed and what the field keeps: "012" is cut to "0", ".5" becomes
        // "0." and "1.234" is cut to "1.23".
        for ((typed, kept) in listOf("012" to "0", ".5" to "0.", "1.234" to "1.23")) {
            input.setText(typed)
            assertEquals(kept, input.text.toString())
        }
        // Every amount gets the same message, including "12.", which is above ten, so toasts are
        // reset before each case to tell the answers apart.
        for (amount in listOf("", "0", "0.50", "12.")) {
            org.robolectric.shadows.ShadowToast.reset()
            withdraw(nav, amount)
            Host.waitUntil(what = "the refusal of '$amount'") { MineStart.toast() == "金额需大于等于10" }
        }
        // None of the refused amounts changed the server balance.
        assertEquals("100.00", Host.server.balance("13911110006"))
    }

    /** Withdrawing to Alipay without a bound account opens the bind page, which binds with the SMS code the server sent to the user's mobile; the withdrawal then goes through. */
    @Test
    fun alipayAccountBindsWithTheServersSmsCode() {
        val nav = MineStart.loggedIn("13911110007")
        Host.server.setBalance("13911110007", "50.00")
        openWithdrawal(nav, "50.00")
        MineStart.inTop<EditText>(nav, R.id.withdrawal_input).setText("20")
        MineStart.click(nav, R.id.withdrawal_layout)
        MineStart.confirm(R.id.ali_pay)
        MineStart.confirm(R.id.start_pay_layout)
        // Without a bound account, choosing Alipay opens the bind page instead of withdrawing, and
        // the balance is still 50.00.
        MineStart.top(nav, ModifyAliPayAccountFragment::class.java)
        assertEquals("50.00", Host.server.balance("13911110007"))
        MineStart.click(nav, R.id.send_sms_code)
        // The code is read from the server under the event the bind page sends, so the test types
        // the real code.
        Host.waitUntil(what = "the SMS code") { Host.server.smsCode("13911110007", "zfbcer") != null }
        MineStart.inTop<EditText>(nav, R.id.ali_pay_account_input).setText("pay@example.com")
        MineStart.inTop<EditText>(nav, R.id.ali_pay_user_name_input).setText("张三")
        MineStart.inTop<EditText>(nav, R.id.sms_code_input).setText(Host.server.smsCode("13911110007", "zfbcer"))
        MineStart.click(nav, R.id.save)
        // Saving returns to the withdrawal page. The 20 typed earlier is still in the input, as
        // the final balance of 30.00 shows.
        MineStart.top(nav, ApplyWithdrawalFragment::class.java)
        Thread.sleep(1100) // @SingleClick
        MineStart.click(nav, R.id.withdrawal_layout)
        MineStart.confirm(R.id.ali_pay)
        MineStart.confirm(R.id.start_pay_layout)
        MineStart.top(nav, PromotionCenterFragment::class.java)
        // 50.00 less 20 gives 30.00.
        assertEquals("30.00", Host.server.balance("13911110007"))
    }
}
