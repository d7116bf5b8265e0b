/*
 * Checks a formed group's detail page against the server. The group size in the server config is
 * set to 2 for the whole test and restored in `finally`. Another user signs in with Douyin,
 * becomes VIP and starts a group, and this app's user joins it through `Client` calls, which forms
 * the group. The test then opens the detail page, taps follow on the member row, checks the
 * profile link that gets launched and the follow status on the server, and taps the verify button.
 * The balance must rise back to 100.00.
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
import start.tap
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
class GroupDetailTest {
    companion object {
        /**
         * `Host.serve()` runs once before any test in this class.
         */
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    /**
     * A formed group's detail shows the other member and counts down; "follow" is recorded and opens the member's
     * Douyin profile; the shown verify button refunds the fee.
     */
    @Test
    fun detailShowsMembersAndFollowIsRecorded() {
        // `setSeed` returns the previous value, which the `finally` block writes back.
        val old = Host.server.setSeed("config", "sendgroup_user_num", "2")
        try {
            // The account is bound with `sec_uid` "MS4wg4o". This is the value the profile link is
            // expected to carry later.
            val other = Client.dy("g4o").apply { vip(); account("MS4wg4o") }
            // `start()` gives the other user a balance of 100, pays order type "1" and returns the
            // id of that user's last group record.
            val group = other.start()
            val mobile = "13800000204"
            val nav = groupBuy(mobile)
            // This app's user binds an account, gets a balance of 100 and pays order type "2" for
            // the group. With a group size of 2, this join forms it.
            Client.own("g4").apply { account(); Host.server.setBalance(mobile, "100"); join(group) }
            shadowOf(nav.packageManager).installPackage(android.content.pm.PackageInfo().apply {
                // Registers the package that the profile link is aimed at in Robolectric's package
                // manager before the tap.
                packageName = "com.ss.android.ugc.aweme"; applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.ss.android.ugc.aweme" } })
            val detail = Host.open(nav, "/join_buy/JoinDetailFragment", android.os.Bundle().apply { putString("send_group_id", group) })
            val members = detail.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
            // Only one member row is expected on this user's detail page.
            Host.waitUntil(what = "the members") { rows(members) == 1 }
            // The status view is taken from the page's direct children, because the member rows
            // contain views with the same `tv_status` id.
            val status = (members.parent as android.view.ViewGroup).let { page -> (0 until page.childCount).map(page::getChildAt) }
                .first { it.id == R.id.tv_status } as TextView // the page's own, not a member row's
            assertEquals("已成团", status.text.toString())
            // The `tv_status` view in the member row is the follow control.
            tapRow(members, 0, R.id.tv_status)
            var started: Intent? = null
            // `nextStartedActivity` removes each intent as it reads it, so the one that has data
            // is stored in `started` inside the poll.
            Host.waitUntil(what = "the profile") { shadowOf(nav).nextStartedActivity?.also { started = it }?.data != null }
            assertEquals("snssdk1128://user/profile/MS4wg4o", started!!.data.toString())
            // The server's own view of the group must record the follow.
            val seen = Client.own("").call("/api/sendgroup/getSendgroupSure", "sendgroup_id" to group)
            assertEquals("已关注", seen.getAsJsonArray("other_sendgroup_user")[0].asJsonObject["gz_status_des"].asString)

            // The formed group counts down to its check; the member who followed everyone verifies and is refunded.
            val view = detail.requireView()
            // A formed group shows a countdown text with this prefix.
            assertTrue(view.findViewById<TextView>(R.id.tv_count_down_timer)!!.text.startsWith("倒计时："))
            val verify = view.findViewById<TextView>(R.id.tv_attention)!!
            Host.waitUntil(what = "the verify button") { verify.isShown }
            assertEquals("完成关注2个用户，点击验证并退款", verify.text.toString())
            // The balance is read after the join fee was paid, as the baseline for the refund.
            val paid = BigDecimal(Host.server.balance(mobile))
            Thread.sleep(1100) // @SingleClick: one tap a second
            verify.tap()
            // The balance has to rise strictly above the baseline.
            Host.waitUntil(what = "the refund") { BigDecimal(Host.server.balance(mobile)) > paid }
            // `BigDecimal.equals` compares scale too, so `setScale(2)` brings the server's number
            // to two places before comparing it with 100.00.
            assertEquals(BigDecimal("100.00"), BigDecimal(Host.server.balance(mobile)).setScale(2))
            // Once verified, the page hides the verify button.
            Host.waitUntil(what = "the verified detail") { !verify.isShown }
        } finally {
            // Runs even when an assertion fails, so later tests see the original group size.
            Host.server.setSeed("config", "sendgroup_user_num", old)
        }
    }
}
