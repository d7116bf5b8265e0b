/*
 * Checks the promotion centre, earnings and team screens against commissions recorded on the test
 * server. Setup runs outside the UI: post sends form-encoded requests straight to the server.
 * signIn logs a mobile in by SMS code with an optional inviter id. inviterWithOnePaidMember chains
 * these calls so the member registers under the inviter and buys a card. Only then does
 * promotionCentre log the inviter into the app and open the centre, so the screens read data
 * already stored.
 */
package com.velsatra.easyprompt.mine

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.mine.fragment.MyProfitFragment
import com.velsatra.easyprompt.mine.fragment.MyProfitListFragment
import com.velsatra.easyprompt.mine.fragment.MyTeamFragment
import com.velsatra.easyprompt.mine.fragment.MyTeamListFragment
import com.velsatra.easyprompt.mine.fragment.PromotionCenterFragment
import me.charity.core.frame.tablayout.SlidingTabLayout
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Host
import start.tap
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
class PromotionTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    /** A call to the server as another phone would make it (seed: an invited user). */
    private fun post(path: String, token: String?, vararg form: Pair<String, Any>): JsonObject {
        // trimEnd drops a trailing slash from the base URL, so path, which starts with one, does
        // not double it.
        val c = URL(Host.server.baseUrl().trimEnd('/') + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        // Calls made before login pass no token, and the header is then left out.
        if (token != null) c.setRequestProperty("token", token)
        // Each value is turned to text, URL-encoded in UTF-8 and joined as a=1&b=2; keys are
        // written as given, so ints and longs can be passed.
        c.outputStream.use { o -> o.write(form.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second.toString(), "UTF-8")}" }.toByteArray()) }
        // HttpURLConnection throws on reading inputStream for an error status, so a failing call
        // ends the test here.
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    private fun signIn(mobile: String, pid: Long = 0): JsonObject {
        // The send makes the server hold a code, which the login reads back through Host.server.
        post("/api/sms/send", null, "mobile" to mobile, "event" to "mobilelogin")
        // pid defaults to 0; inviterWithOnePaidMember passes the inviter's user id here.
        return post("/api/user/mobilelogin", null, "mobile" to mobile, "captcha" to Host.server.smsCode(mobile, "mobilelogin"), "pid" to pid)
            .getAsJsonObject("data").getAsJsonObject("userinfo")
    }

    /** [inviter] has one invited user who bought the 19.90 month card from their balance: 10% (1.99) is the inviter's commission. */
    private fun inviterWithOnePaidMember(inviter: String, member: String) {
        val id = signIn(inviter).get("id").asLong
        // The member signs in under the inviter's id, and the member's token authorises the order
        // below.
        val token = signIn(member, id).get("token").asString
        // The balance is set to 19.90, the card price given above, before the order is placed.
        Host.server.setBalance(member, "19.90")
        post("/api/card/create_order", token, "card_id" to 1, "pay_type" to "40")
    }

    private fun promotionCentre(mobile: String): FragmentActivity {
        val nav = MineStart.loggedIn(mobile)
        MineStart.open(nav, R.id.menu_extension_center, PromotionCenterFragment::class.java)
        return nav
    }

    /** The promotion centre shows the balance and commissions of /api/user/index. */
    @Test
    fun promotionCentreShowsBalanceAndCommissions() {
        inviterWithOnePaidMember("13911110021", "13911110022")
        // The balance is set after the order, so the centre is expected to show exactly this
        // value.
        Host.server.setBalance("13911110021", "88.50")
        val nav = promotionCentre("13911110021")
        // Waiting for the balance means the centre's data has loaded before the other fields are
        // read.
        Host.waitUntil(what = "the balance") { MineStart.inTop<TextView>(nav, R.id.with_drawable_cash).text.toString() == "88.50" }
        assertEquals("1.99", MineStart.inTop<TextView>(nav, R.id.my_profit).text.toString())
        assertEquals("0.00", MineStart.inTop<TextView>(nav, R.id.team_profit).text.toString())
        assertEquals("会员有效期：已到期", MineStart.inTop<TextView>(nav, R.id.vip_end_time).text.toString())
    }

    /** My earnings has three tabs (all / mine / team), each with the server's sum and its page of commissions. */
    @Test
    fun myEarningsListsCommissionsInThreeTabs() {
        inviterWithOnePaidMember("13911110023", "13911110024")
        val nav = promotionCentre("13911110023")
        val page = MineStart.open(nav, R.id.all_profit, MyProfitFragment::class.java)
        // The tab count is checked at once; the three list fragments may attach later, hence the
        // wait.
        assertEquals(3, page.v<SlidingTabLayout>(R.id.sliding_tab_layout).tabCount)
        Host.waitUntil(what = "three lists") { page.childFragmentManager.fragments.filterIsInstance<MyProfitListFragment>().size == 3 }
        // Sorting by myProfitType gives a fixed order to zip with the expected row counts.
        val lists = page.childFragmentManager.fragments.filterIsInstance<MyProfitListFragment>().sortedBy { it.myProfitType }
        // Two tabs expect one row summing 1.99, and the last tab in type order expects none and
        // 0.00.
        for ((tab, want) in lists.zip(listOf(1, 1, 0))) {
            val list = tab.v<RecyclerView>(R.id.recyclerView)
            Host.waitUntil(what = "tab ${tab.myProfitType}") {
                tab.v<TextView>(R.id.profit).text.toString() == (if (want == 1) "1.99" else "0.00") &&
                    (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size == want
            }
        }
    }

    /** My team counts and lists the invited member; the invite button offers the share sheet. */
    @Test
    fun myTeamListsTheInvitedMember() {
        inviterWithOnePaidMember("13911110025", "13911110026")
        val nav = promotionCentre("13911110025")
        val page = MineStart.open(nav, R.id.my_team, MyTeamFragment::class.java)
        Host.waitUntil(what = "three lists") { page.childFragmentManager.fragments.filterIsInstance<MyTeamListFragment>().size == 3 }
        // Only the list whose myTeamType is 1 is checked; it must show the one member.
        val mine = page.childFragmentManager.fragments.filterIsInstance<MyTeamListFragment>().first { it.myTeamType == 1 }
        val list = mine.v<RecyclerView>(R.id.recyclerView)
        Host.waitUntil(what = "the member") {
            // The mobile is expected masked: 13911110026 shows as 139****0026, with its middle
            // four digits hidden.
            mine.v<TextView>(R.id.team_member_num).text.toString() == "1人" && list.childCount == 1 &&
                list.getChildAt(0).findViewById<TextView>(R.id.user_mobile)?.text?.contains("139****0026") == true
        }
        mine.v<android.view.View>(R.id.invite_team_member).tap()
        // Any dialog showing counts as the share sheet here.
        Host.waitUntil(what = "the share sheet") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
    }
}
