package com.velsatra.easyprompt.mine

import android.view.View
import android.widget.TextView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.UserInfoBean
import com.velsatra.easyprompt.entrance.activity.WxLoginActivity
import com.zalrotro.fragmentation.SupportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Host

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    /** M1: after logging in from the mine tab's gate, the tab shows the server's user, level and config texts. */
    @Test
    fun mineTabShowsTheServersProfile() {
        val nav = MineStart.loggedIn("13911110001")
        Host.waitUntil(what = "the profile") { nav.v<TextView>(R.id.membership_level).text.contains("普通用户") }
        assertNotEquals("立即登录", nav.v<TextView>(R.id.user_name).text.toString())
        assertEquals(View.GONE, nav.v<View>(R.id.vip_type).visibility)
        assertEquals(View.GONE, nav.v<View>(R.id.member_validity).visibility)
        assertEquals("常见问题", nav.v<TextView>(R.id.common_problem_desc).text.toString())
    }

    /** Rule: the VIP badge shows for types 1 to 4 only, and any other type hides it. */
    @Test
    fun vipBadgeLevels() {
        val nav = MineStart.loggedIn("13911110002")
        val mine = nav.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<MineFragment>().first()
        val badge = nav.v<android.widget.ImageView>(R.id.vip_type)
        for (type in 0..5) {
            mine.showUserInfo(UserInfoBean().apply { vip_type = type })
            Host.pass(100)
            assertEquals("vip_type $type", if (type in 1..4) View.VISIBLE else View.GONE, badge.visibility)
        }
    }

    /** X6/X7 from Mine's "share app": the server's share config opens the share dialog; WeChat reports itself absent. */
    @Test
    fun shareAppToWechatReportsNotInstalled() {
        val nav = MineStart.loggedIn("13911110003")
        org.robolectric.shadows.ShadowToast.reset()
        nav.v<View>(R.id.share_app_layout).performClick()
        Host.waitUntil(what = "the share dialog") {
            org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.tv_wx_friend) != null
        }
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_wx_friend)!!.performClick()
        Host.waitUntil(what = "WeChat's answer") { MineStart.toast() == me.charity.wx.code.WxErrorMessages.getMessage(1000) }
    }
}
