/*
 * Reaches the group-buy screen as a logged-in user through GroupStart, opens the video tutorial
 * page by its route and checks that tapping a tutorial is gated on the user's VIP state on the
 * test server. The same row is tapped twice, once before and once after the server marks the user
 * VIP. The first tap must end in a dialog and the second must put CourseDetailsFragment on top of
 * the stack.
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
class GroupTutorialTest {
    companion object {
        /**
         * Host.serve runs once for the class, before any test, so every test here talks to the
         * same server.
         */
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    /** A tutorial opens the course for a VIP; without VIP it asks to open VIP instead. */
    @Test
    fun tutorialsAreVipGated() {
        val mobile = "13800000206"
        val nav = groupBuy(mobile)
        val page = Host.open(nav, "/join_buy/VideoTutorialFragment") as VideoTutorialFragment
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // The list is filled asynchronously, so the test waits until the adapter holds both
        // tutorials before it reads the data.
        Host.waitUntil(what = "the tutorials") { rows(list) == 2 }
        // Picks the first tutorial whose vip_status is not "1", so the chosen row is the one that
        // depends on the user's VIP state.
        val member = data(list).indexOfFirst { (it as com.velsatra.easyprompt.bean.VideoTutorialBean).vip_status != "1" }
        tapRow(list, member)
        // The gate is detected only as Robolectric's latest dialog being shown, not by its
        // content.
        Host.waitUntil(what = "the VIP gate") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        // Only the server's record changes here; the app's screen is left as it is.
        Host.server.setVip(mobile, true)
        // Waits past the one-tap-a-second limit noted elsewhere for @SingleClick handlers, so the
        // second tap on the same row is not dropped.
        Thread.sleep(1100)
        tapRow(list, member)
        // Compares by simple class name rather than by type.
        Host.waitUntil(what = "the course") { (nav as SupportActivity).topFragment!!.javaClass.simpleName == "CourseDetailsFragment" }
    }
}
