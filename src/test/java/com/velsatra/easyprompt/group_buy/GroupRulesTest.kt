/*
 * Checks group-buy rules without the full app flow. The first test binds `GroupBuyAdapter` to a
 * bare activity with three hand-built groups (waiting, formed and verified) and reads each row's
 * status, places, join button and countdown. The second test attaches `SendGroupOrderPresenter` to
 * a view that records callbacks. It then orders by WeChat, Alipay and balance for a server-side
 * buyer, and checks what each pay type hands back and that only the balance payment takes money.
 */
package com.velsatra.easyprompt.group_buy

import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mvp.group.PaymentContract
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.AliPayOrderInfoBean
import com.velsatra.easyprompt.bean.ConfigItemBean
import com.velsatra.easyprompt.bean.DouYinAccountBean
import com.velsatra.easyprompt.bean.GroupBean
import com.velsatra.easyprompt.bean.JoinGroupDetailBean
import com.velsatra.easyprompt.bean.UserInfoBean
import com.velsatra.easyprompt.bean.WxPayOrderInfoBean
import com.velsatra.easyprompt.group_buy.adapter.GroupBuyAdapter
import com.velsatra.easyprompt.group_buy.presenter.SendGroupOrderPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Host
import java.math.BigDecimal

/**
 * Each test drives a single adapter or presenter directly, with no navigation.
 */
@RunWith(RobolectricTestRunner::class)
class GroupRulesTest {
    companion object {
        /**
         * `Host.serve()` runs once before any test in this class; the second test needs the
         * server.
         */
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    /** A group row: waiting groups offer joining and show their start time; formed ones count down to the check; verified ones show no countdown. */
    @Test
    fun groupStatusAndCountdownDisplay() {
        // A plain activity is enough to host the list.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        val adapter = GroupBuyAdapter()
        list.adapter = adapter
        // The check time is in seconds, one hour from now.
        val check = System.currentTimeMillis() / 1000 + 3600
        // Status "1", "2" and "3" are the waiting, formed and verified groups, in that order.
        adapter.setList(listOf(
            GroupBean(status = "1", is_join = false, s_user_num = "3", rate = "66.7", createtime_text = "2026-12-16 10:00"),
            GroupBean(status = "2", is_join = true, s_user_num = "0", rate = "100", check_time = check),
            GroupBean(status = "3", is_join = true, s_user_num = "0", rate = "100", check_time = check),
        ))
        Host.pass(1000)
        // A 6000 px tall exact measure fits all three rows, so each position has a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        Host.pass(1000)
        // `row` throws if a position has no holder, meaning it was not laid out.
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        fun text(i: Int, id: Int) = row(i).findViewById<TextView>(id)!!.text.toString()
        fun shown(i: Int, id: Int) = row(i).findViewById<View>(id)!!.visibility == View.VISIBLE

        assertEquals(listOf("待成团", "已成团", "已验证"), (0..2).map { text(it, R.id.tv_status) })
        // The three places come from the first group's `s_user_num` of "3".
        assertEquals("剩余3个名额", text(0, R.id.tv_remaining_places))
        assertTrue(shown(0, R.id.tv_join) && shown(0, R.id.iv_share))
        assertEquals("2026-12-16 10:00", text(0, R.id.tv_wait_complete_date_time))
        // A waiting group has no countdown.
        assertTrue(!shown(0, R.id.tv_count_down_timer))

        assertTrue(!shown(1, R.id.tv_join) && shown(1, R.id.tv_count_down_timer))
        // Less than an hour remains after about two seconds of `Host.pass`, so the text reads 59
        // minutes and 50 to 59 seconds. The message argument shows the actual text on failure.
        assertTrue(text(1, R.id.tv_wait_complete_date_time), text(1, R.id.tv_wait_complete_date_time).matches(Regex("00小时59分5\\d秒")))
        // A verified group shows neither the countdown nor the time field.
        assertTrue(!shown(2, R.id.tv_count_down_timer) && !shown(2, R.id.tv_wait_complete_date_time))
    }

    /** The order of a seat goes by its pay type: WeChat (10) and Alipay (20) get the provider's order form, balance (40) pays at once. */
    @Test
    fun payTypeBranches() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The buyer is a new Douyin user made VIP with a balance of 100.
        val buyer = Client.dy("rules").apply { vip(); Host.server.setBalance(userId, "100") }
        // Stores the buyer's token under the "token" key that `Client.own` reads, so the
        // presenter's requests go out as the buyer.
        me.charity.core.util.MmkvUtil.put("token", buyer.token)
        val account = buyer.account()
        // `seen` collects what the pay view receives, in order, so each wait checks its size.
        val seen = mutableListOf<Any>()
        val presenter = SendGroupOrderPresenter()
        presenter.attachView(RecordingView(activity, seen))
        // Pay type "10" returns a WeChat order, and the test reads its `appconfig` app id.
        presenter.createWxPayOrder("10", "1", "", account)
        Host.waitUntil(what = "the WeChat order") { seen.size == 1 }
        assertEquals("wx-standin", (seen[0] as WxPayOrderInfoBean).appconfig!!.appid)
        presenter.createAliPayOrder("20", "1", "", account)
        Host.waitUntil(what = "the Alipay order") { seen.size == 2 }
        // The Alipay order's `appconfig` is an order string that begins with "app_id=".
        assertTrue((seen[1] as AliPayOrderInfoBean).appconfig.startsWith("app_id="))
        // Neither provider order takes money from the balance.
        assertEquals(0, BigDecimal(Host.server.balance(buyer.userId)).compareTo(BigDecimal("100")))
        // Pay type "40" pays from the balance and answers through `showPayEmpty`.
        presenter.submitPayment("40", "1", "", account)
        Host.waitUntil(what = "the balance payment") { seen.size == 3 }
        assertEquals("paid", seen[2])
        // The balance payment takes 9.9, leaving 90.1.
        assertEquals(0, BigDecimal(Host.server.balance(buyer.userId)).compareTo(BigDecimal("90.1")))
    }

    /** Records what the presenter hands the pay screen. */
    private class RecordingView(private val activity: ComponentActivity, private val seen: MutableList<Any>) : PaymentContract.PaymentView {
        /**
         * Only four callbacks record: the two provider orders, the empty result as "paid", and
         * errors with their message. The rest do nothing.
         */
        override fun showAliPayOrder(orderInfo: AliPayOrderInfoBean) { seen += orderInfo }
        override fun showWxPayOrder(orderInfo: WxPayOrderInfoBean) { seen += orderInfo }
        override fun showPayEmpty() { seen += "paid" }
        override fun showError(message: String) { seen += "error: $message" }
        override fun showPayConfig(config: ConfigItemBean) {}
        override fun showPayDetail(detail: JoinGroupDetailBean) {}
        override fun showPayAccount(account: DouYinAccountBean) {}
        override fun showUserInfo(info: UserInfoBean) {}
        override fun showPayLoading() {}
        override fun hidePayLoading() {}
        override fun showLoading(msg: String) {}
        override fun hideLoading() {}
        override fun showToast(message: String) {}
        override fun showToastText(message: String) {}
        /**
         * The activity serves as both lifecycle owner and context for the presenter.
         */
        override fun getLifecycleOwner(): LifecycleOwner = activity
        override fun onNetworkError() {}
        override fun onRetry() {}
        override fun getRequiredContext() = activity
    }
}
