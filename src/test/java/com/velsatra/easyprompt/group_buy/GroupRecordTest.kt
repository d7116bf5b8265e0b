/*
 * Checks the join-records screen. A VIP user starts one group through `Client.own` with a balance
 * of 100, then opens the records from the group-buy screen. The list must show exactly that
 * record, and tapping its row must open the detail page with the same group id.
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
class GroupRecordTest {
    companion object {
        /**
         * `Host.serve()` runs once before any test in this class.
         */
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    /** The records list shows the group this user started, and its row opens the detail. */
    @Test
    fun recordsShowStartedGroup() {
        val mobile = "13800000205"
        val nav = groupBuy(mobile)
        // VIP is set on the server before `start()`, so the paid group is accepted.
        Host.server.setVip(mobile, true)
        // `run` returns `start()`'s result, which is the id of the new group.
        val group = Client.own("g5").run { account(); Host.server.setBalance(mobile, "100"); start() }
        tap(nav, R.id.fl_join_record)
        // `top` waits until the records fragment is on top before its list is read.
        val records = top<JoinRecordFragment>(nav).requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // A new user has no other groups, so exactly one record is expected.
        Host.waitUntil(what = "the record") { rows(records) == 1 }
        tapRow(records, 0, R.id.cl_container)
        val detail = top<JoinDetailFragment>(nav)
        // The detail fragment must receive the started group's id.
        assertEquals(group, detail.requireArguments().getString("send_group_id"))
    }
}
