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
import java.math.BigDecimal

/** The group-buy screens reached from the program's start, and the taps the group-buy tests share. */
object GroupStart {
    /** From the launcher, logged in through the mine tab, to the home screen's group-buy shortcut. */
    fun groupBuy(mobile: String): FragmentActivity {
        val nav = MineStart.loggedIn(mobile)
        nav.findViewById<View>(R.id.tab_home)!!.tap()
        Host.waitUntil(what = "home") { nav.findViewById<View>(R.id.iv_mutual_powder)?.isShown == true }
        nav.findViewById<View>(R.id.iv_mutual_powder)!!.tap()
        Host.waitUntil(what = "group buy") { Host.fragment<GroupBuyFragment>(nav)?.view != null }
        Host.pass(1000)
        return nav
    }

    /** Douyin's answer to an authorisation, delivered to the entry activity as the partner app does. */
    fun douyinAnswers(code: String) {
        val intent = Intent(ApplicationProvider.getApplicationContext(), DouYinEntryActivity::class.java)
            .putExtra(DouYinIntents.KEY_TYPE, DouYinIntents.TYPE_AUTH)
            .putExtra(DouYinIntents.KEY_ERROR_CODE, 0)
            .putExtra(DouYinIntents.KEY_AUTH_CODE, code)
        Robolectric.buildActivity(DouYinEntryActivity::class.java, intent).setup()
        Host.pass(500)
    }

    /** Taps [id] on the screen on top of the stack (ids repeat across stacked screens). */
    fun tap(nav: FragmentActivity, id: Int) {
        Host.waitUntil(what = "view $id") { (nav as SupportActivity).topFragment?.view?.findViewById<View>(id) != null }
        (nav as SupportActivity).topFragment!!.requireView().findViewById<View>(id)!!.tap()
        Host.pass(600)
    }

    inline fun <reified T : com.zalrotro.fragmentation.SupportFragment> top(nav: FragmentActivity): T {
        Host.waitUntil(seconds = 20, what = T::class.java.simpleName) {
            (nav as SupportActivity).topFragment.let { it is T && it.view != null }
        }
        return (nav as SupportActivity).topFragment as T
    }

    /** A tap on the row at [position] (or on its child view [id]) as the list shows it. */
    fun tapRow(list: RecyclerView, position: Int, id: Int = 0) {
        Host.waitUntil(what = "row $position") { list.scrollToPosition(position); Host.pass(20); list.findViewHolderForAdapterPosition(position) != null }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == 0) row else row.findViewById<View>(id)!!).tap()
        Host.pass(600)
    }

    fun groups(nav: FragmentActivity): GroupBuyFragment {
        Host.waitUntil(seconds = 20, what = "the group-buy tab") { Host.fragment<GroupBuyFragment>(nav)?.view != null }
        return Host.fragment<GroupBuyFragment>(nav)!!
    }

    fun data(list: RecyclerView): List<Any?> = (list.adapter as BaseQuickAdapter<*, *>).data
    fun rows(list: RecyclerView) = data(list).size
}
