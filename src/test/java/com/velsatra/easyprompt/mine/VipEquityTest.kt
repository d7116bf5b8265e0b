/*
 * Exercises the VIP purchase and redeem-code screens against the host's server and the PayTask
 * class from the Alipay SDK package. Both tests open VipEquityFragment and let it load. They then
 * reset the recorded toasts and drive the pay sheet by choosing a channel and pressing start. The
 * latest toast is read as the outcome. PayTask.answerNextWith decides how the next Alipay payment
 * answers; without it the order stays unpaid.
 */
package com.velsatra.easyprompt.mine

import android.widget.EditText
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.mine.fragment.EquityCodeFragment
import com.velsatra.easyprompt.mine.fragment.VipEquityFragment
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import start.Host

@RunWith(RobolectricTestRunner::class)
class VipEquityTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    /** Buying a VIP card goes through the Alipay stand-in, which answers unpaid, so no VIP is granted; a redeem code the server doesn't know is refused with its message. */
    @Test
    fun vipPurchaseStaysUnpaidAndUnknownCodeIsRefused() {
        val nav = MineStart.loggedIn("13911110009")
        MineStart.open(nav, R.id.open_vip_layout, VipEquityFragment::class.java)
        // The 1.5 s of loading is passed before the toast reset, so a toast from loading is not
        // taken for the payment answer.
        Host.pass(1500)
        ShadowToast.reset()
        MineStart.click(nav, R.id.open_vip_layout)
        MineStart.confirm(R.id.ali_pay)
        MineStart.confirm(R.id.start_pay_layout)
        Host.waitUntil(what = "the payment answer") { MineStart.toast().isNotEmpty() }
        // Only the absence of the success toast is asserted here; the unpaid wording itself is not
        // fixed.
        assertNotEquals("开通成功", MineStart.toast())
        // Going back leaves the VIP screen so that the equity-code menu can be reached.
        nav.onBackPressed()
        Host.pass(600)
        MineStart.open(nav, R.id.menu_equity_code, EquityCodeFragment::class.java)
        MineStart.inTop<EditText>(nav, R.id.exchange_equity_code_input).setText("NOSUCHCODE")
        MineStart.click(nav, R.id.submit)
        // This is the server's message for a code it does not know.
        Host.waitUntil(what = "the refusal") { MineStart.toast() == "卡密不存在或已使用" }
    }

    /** From the VIP screen: WeChat Pay reports WeChat absent (1000); an Alipay payment the test marks paid opens the card. */
    @Test
    fun wechatPayReportsNotInstalledAndAPaidAlipayOpensTheCard() {
        val nav = MineStart.loggedIn("13911110010")
        MineStart.open(nav, R.id.open_vip_layout, VipEquityFragment::class.java)
        Host.pass(1500)
        ShadowToast.reset()
        MineStart.click(nav, R.id.open_vip_layout)
        MineStart.confirm(R.id.wx_pay)
        MineStart.confirm(R.id.start_pay_layout)
        // 1000 is the WxErrorMessages code for WeChat being absent, and the toast must match its
        // message exactly.
        Host.waitUntil(what = "the WeChat answer") { MineStart.toast() == me.charity.wx.code.WxErrorMessages.getMessage(1000) }

        Thread.sleep(1100) // @SingleClick
        // The next PayTask answer is set to 9000, Alipay's code for a successful payment, just
        // before the second purchase.
        com.alipay.sdk.app.PayTask.answerNextWith("9000", "")
        MineStart.click(nav, R.id.open_vip_layout)
        MineStart.confirm(R.id.ali_pay)
        MineStart.confirm(R.id.start_pay_layout)
        Host.waitUntil(what = "the Alipay answer") { MineStart.toast() == "开通成功" }
        // lastOrderInfo returns the order string the app handed to PayTask, showing it was built
        // for the app-pay method.
        assertTrue(com.alipay.sdk.app.PayTask.lastOrderInfo()!!.contains("method=alipay.trade.app.pay"))
    }
}
