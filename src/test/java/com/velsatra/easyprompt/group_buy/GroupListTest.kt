/*
 * Checks that the group list pages through groups made on the server. Eleven other users each sign
 * in with Douyin, become VIP and start a group through `Client`, before this app's user opens
 * group buy. The first page must show ten rows, all open with four free places. Loading more must
 * bring in the eleventh group.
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
class GroupListTest {
    companion object {
        /**
         * `Host.serve()` runs once before any test in this class.
         */
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    /** The list pages through the server's open groups, 10 a page, each row with its status and free places. */
    @Test
    fun groupListPagesThroughServerGroups() {
        // Each client gets a distinct Douyin code. `start()` binds an account, sets a balance of
        // 100 and pays for a new group.
        repeat(11) { Client.dy("g1o$it").apply { vip(); start() } }
        val nav = groupBuy("13800000201")
        val list = groups(nav).requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Ten rows means one full first page, with the eleventh group still to load.
        Host.waitUntil(what = "the first page") { rows(list) == 10 }
        // Every row on the first page must have status "1" and four free places.
        assertTrue(data(list).all { (it as com.velsatra.easyprompt.bean.GroupBean).status == "1" && it.s_user_num == "4" })
        // Triggers the refresh layout's load-more directly, without a scroll.
        groups(nav).requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.smart_refresh_layout)!!.autoLoadMore()
        // The check uses at least 11 rather than exactly 11, so groups on the server beyond the
        // eleven made here do not fail it.
        Host.waitUntil(what = "the second page") { rows(list) >= 11 }
    }
}
