package com.velsatra.easyprompt.home

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bytedance.sdk.open.douyin.api.DouYinIntents
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.PictureSelectorActivity
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.DouYinAccountBean
import com.velsatra.easyprompt.bean.DouYinVideoBean
import com.velsatra.easyprompt.douyinapi.DouYinEntryActivity
import com.velsatra.easyprompt.home.fragment.detail.TaskDetailFragment
import com.velsatra.easyprompt.home.fragment.detail.TaskDetailInfoFragment
import com.velsatra.easyprompt.home.fragment.record.TaskFragment
import com.velsatra.easyprompt.home.fragment.record.TaskRecordListFragment
import com.velsatra.easyprompt.mine.MineStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.Host
import start.tap

/**
 * Joining a task needs the agreement tick, binds a Douyin account by its auth code, opens the album's
 * gallery and submits one of its works.
 */
@RunWith(RobolectricTestRunner::class)
class JoinTaskTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    /** The showing popup whose list holds items of type [type]. */
    private fun picker(type: Class<*>): android.app.Dialog {
        fun find() = ShadowDialog.getShownDialogs().lastOrNull { d ->
            d.isShowing && (d.findViewById<RecyclerView>(R.id.recycler_view)?.adapter as? BaseQuickAdapter<*, *>)?.data?.let { it.isNotEmpty() && type.isInstance(it[0]) } == true
        }
        Host.waitUntil(what = "a picker of ${type.simpleName} (last toast: ${Host.toastText()})") { Host.pass(50); find() != null }
        Host.pass(500)
        return find()!!
    }

    private fun shown(id: Int): android.app.Dialog {
        fun find() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id)?.isShown == true }
        Host.waitUntil(what = "a popup (last toast: ${Host.toastText()})") { Host.pass(50); find() != null }
        Host.pass(500)
        return find()!!
    }

    private fun tapRow(dialog: android.app.Dialog, at: Int) {
        val list = dialog.findViewById<RecyclerView>(R.id.recycler_view)!!
        Host.waitUntil(what = "a popup row") { Host.pass(20); list.findViewHolderForAdapterPosition(at) != null }
        list.findViewHolderForAdapterPosition(at)!!.itemView.tap()
    }

    /** A finger drags [v]'s content up by half its height. */
    private fun drag(v: View) {
        val t = android.os.SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0.75f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_MOVE to 0.25f, MotionEvent.ACTION_UP to 0.25f)
            .forEachIndexed { i, (action, y) -> MotionEvent.obtain(t, t + i * 50, action, v.width / 2f, v.height * y, 0).apply { v.dispatchTouchEvent(this) }.recycle() }
        Host.pass(300)
    }

    @Test
    fun joiningATaskNeedsTheTickBindsADouyinAccountAndSubmitsAVideo() {
        val task = Owner.released("13700000002", "Join me", 1)
        val nav = Host.login(Host.main(), "13700000003")
        nav.findViewById<View>(R.id.tab_home)!!.tap()
        Owner.openTask(nav, task)
        Host.waitUntil(what = "the detail tab") { Host.fragment<TaskDetailInfoFragment>(nav) != null }
        val info = Host.fragment<TaskDetailInfoFragment>(nav)!!.requireView()
        // the header and the tabs scroll as one: dragged up, the detail tab's join button comes on screen
        val join = info.findViewById<View>(R.id.tv_join)!!
        val scroller = Host.fragment<TaskDetailFragment>(nav)!!.requireView().findViewById<View>(R.id.consecutive_scroller_layout)!!
        Host.waitUntil(what = "the join button on screen") { drag(scroller); join.isShown && join.height > 0 && join.getGlobalVisibleRect(Rect()) }
        // without the agreement tick the join is refused with the code's message
        Owner.tap(info.findViewById(R.id.tv_join)!!)
        Host.waitUntil(what = "the tick's message") { Host.toastText() == "请勾选任务协议" }
        Owner.tap(info.findViewById(R.id.iv_protocol)!!)
        // no Douyin account yet: bind one; the Douyin app's answer (an auth code) reaches the entry activity
        Owner.tap(info.findViewById(R.id.tv_join)!!)
        Owner.tap(shown(R.id.tv_bind_account).findViewById(R.id.tv_bind_account)!!)
        Host.pass(500)
        Robolectric.buildActivity(DouYinEntryActivity::class.java,
            Intent().putExtra(DouYinIntents.KEY_TYPE, 2).putExtra(DouYinIntents.KEY_AUTH_CODE, "joiner")).setup()
        val accounts = TaskDetailInfoFragment::class.java.getDeclaredField("douYinAccounts").apply { isAccessible = true }
        Host.waitUntil(what = "the bound account on the detail") { Host.pass(50); (accounts.get(Host.fragment<TaskDetailInfoFragment>(nav)) as List<*>).isNotEmpty() }
        // the account comes from the server; its check passes: an album video opens the gallery (declared, as a device
        // needs), left with back; then one of the account's own works is submitted
        val app = org.robolectric.Shadows.shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        app.grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        app.checkActivities(true)
        Owner.tap(info.findViewById(R.id.tv_join)!!)
        tapRow(picker(DouYinAccountBean::class.java), 0)
        Owner.tap(shown(R.id.cl_album).findViewById(R.id.cl_album)!!)
        MineStart.next(PictureSelectorActivity::class.java).onBackPressed()
        Owner.tap(info.findViewById(R.id.tv_join)!!)
        tapRow(picker(DouYinAccountBean::class.java), 0)
        Owner.tap(shown(R.id.cl_product).findViewById(R.id.cl_product)!!)
        val works = picker(DouYinVideoBean.VideoBean::class.java)
        val titles = (works.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter as BaseQuickAdapter<*, *>).data.map { (it as DouYinVideoBean.VideoBean).title }
        assertTrue(titles.toString(), "抖音号joiner 作品1" in titles)
        tapRow(works, 0)
        Host.waitUntil(what = "the join's answer") { Host.toastText() == "参与成功" }
        Host.waitUntil(what = "the detail closed") { Host.fragment<TaskDetailFragment>(nav) == null }
        // the submission shows in my joined tasks (play tasks tab) and on the task's detail
        nav.findViewById<View>(R.id.tab_mine)!!.tap()
        Host.pass(500)
        Owner.tap(nav.findViewById(R.id.recruit_partner_layout)!!)
        Host.waitUntil(what = "the task in my joined tasks") {
            Host.fragment(nav.supportFragmentManager.fragments, TaskRecordListFragment::class.java)
                ?.mAdapter?.data?.any { it.task_id.toLong() == task } == true
        }
        Host.fragment<TaskFragment>(nav)!!.pop()
        Host.pass(500)
        nav.findViewById<View>(R.id.tab_home)!!.tap()
        assertEquals(1, Owner.openTask(nav, task).getTaskDetailBean()!!.video_list!!.size)
    }
}
