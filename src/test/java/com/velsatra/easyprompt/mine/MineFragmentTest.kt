package com.velsatra.easyprompt.mine

import android.view.View
import android.widget.TextView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.UserInfoBean
import com.velsatra.easyprompt.entrance.activity.WxLoginActivity
import com.zalrotro.fragmentation.SupportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import com.velsatra.easyprompt.mine.fragment.JoinFansGroupFragment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowToast
import org.robolectric.RobolectricTestRunner
import start.AlbumProvider
import start.Host
import start.tap

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    /** After logging in from the mine tab's gate, the tab shows the server's user, level and config texts. */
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

    /** Share the app opens the share sheet with the server's share config; WeChat is not installed here, and copy puts the server's invite link on the clipboard. */
    @Test
    fun shareAppSheetReportsNoWeChatAndCopiesTheLink() {
        val nav = MineStart.loggedIn("13911110041")
        ShadowToast.reset()
        MineStart.click(nav, R.id.share_app_layout)
        Host.waitUntil(what = "the share sheet") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_wx_friend) != null }
        MineStart.confirm(R.id.tv_wx_friend)
        Host.waitUntil(what = "WeChat's answer") { MineStart.toast() == "未安装微信或当前微信版本不支持该操作" }
        Thread.sleep(1100) // @SingleClick: the same handler taps again
        MineStart.click(nav, R.id.share_app_layout)
        Host.waitUntil(what = "the share sheet") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_copy) != null }
        MineStart.confirm(R.id.tv_copy)
        val clip = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(android.content.ClipboardManager::class.java)!!
        assertTrue(clip.primaryClip!!.getItemAt(0).text.startsWith("https://example.com/invite?pid="))
    }

    /** The fans-group page shows the server's config text and QR image, and its button saves the QR to the album. */
    @Test
    fun fansGroupShowsTheConfigAndSavesTheQr() {
        val album = AlbumProvider.install()
        val nav = MineStart.loggedIn("13911110042")
        val page = MineStart.open(nav, R.id.join_fans_group_layout, JoinFansGroupFragment::class.java)
        Host.waitUntil(what = "the config") { page.v<TextView>(R.id.fans_group_tip).text.toString() == "朋友圈素材" }
        Host.waitUntil(what = "the QR image") { page.v<android.widget.ImageView>(R.id.group_qr_code).drawable != null }
        page.v<View>(R.id.join_fans_group).tap()
        Host.waitUntil(what = "the saved QR") { album.saved("image/").size == 1 }
        assertEquals("已保存到相册", Host.toastText())
    }
}
