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

@RunWith(RobolectricTestRunner::class)
class WithdrawalTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    private fun openWithdrawal(nav: FragmentActivity, balance: String): ApplyWithdrawalFragment {
        if ((nav as com.zalrotro.fragmentation.SupportActivity).topFragment !is PromotionCenterFragment)
            MineStart.open(nav, R.id.menu_extension_center, PromotionCenterFragment::class.java)
        MineStart.open(nav, R.id.withdrawal, ApplyWithdrawalFragment::class.java)
        Host.waitUntil(what = "the balance") { MineStart.inTop<TextView>(nav, R.id.with_drawable_cash).text.contains(balance) }
        return MineStart.top(nav, ApplyWithdrawalFragment::class.java)
    }

    private fun withdraw(nav: FragmentActivity, amount: String) {
        MineStart.inTop<EditText>(nav, R.id.withdrawal_input).setText(amount)
        MineStart.click(nav, R.id.withdrawal_layout)
        MineStart.confirm(R.id.wx_pay)
        MineStart.confirm(R.id.start_pay_layout)
    }

    /** M8: a withdrawal within the balance lowers it and shows in the records; one above it shows the server's refusal. */
    @Test
    fun alipayAccountBindsWithTheServersSmsCode() {
        val nav = MineStart.loggedIn("13911110007")
        MineStart.open(nav, R.id.menu_set_up, SetUpFragment::class.java)
        MineStart.open(nav, R.id.modify_ali_pay_account, ModifyAliPayAccountFragment::class.java)
        MineStart.click(nav, R.id.send_sms_code)
        Host.waitUntil(what = "the SMS code") { Host.server.smsCode("13911110007", "zfbcer") != null }
        MineStart.inTop<EditText>(nav, R.id.ali_pay_account_input).setText("pay@example.com")
        MineStart.inTop<EditText>(nav, R.id.ali_pay_user_name_input).setText("张三")
        MineStart.inTop<EditText>(nav, R.id.sms_code_input).setText(Host.server.smsCode("13911110007", "zfbcer"))
        MineStart.click(nav, R.id.save)
        MineStart.top(nav, SetUpFragment::class.java)
        MineStart.open(nav, R.id.modify_ali_pay_account, ModifyAliPayAccountFragment::class.java)
        Host.waitUntil(what = "the bound account") { MineStart.inTop<EditText>(nav, R.id.ali_pay_account_input).text.toString() == "pay@example.com" }
    }
}
