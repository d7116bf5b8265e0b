package com.velsatra.easyprompt.mine

import androidx.test.core.app.ApplicationProvider
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.entrance.activity.WxLoginActivity
import com.velsatra.easyprompt.mine.fragment.SetUpFragment
import com.velsatra.easyprompt.util.UserSettings
import com.zalrotro.fragmentation.SupportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Host
import java.io.File
import android.graphics.Bitmap
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.velsatra.easyprompt.mine.fragment.UploadWxCodeFragment

@RunWith(RobolectricTestRunner::class)
class SetUpFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    /** M4: settings copy the contact's WeChat id, clear the cache, and logging out brings the login gate back on the mine tab. */
    @Test
    fun contactClearCacheThenLogOutShowsTheLoginGate() {
        val nav = MineStart.loggedIn("13911110003")
        MineStart.open(nav, R.id.menu_set_up, SetUpFragment::class.java)
        MineStart.click(nav, R.id.contact_way)
        MineStart.confirm(R.id.message_confirm)
        val clipboard = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(android.content.ClipboardManager::class.java)!!
        assertEquals("tici-service", clipboard.primaryClip!!.getItemAt(0).text.toString())
        val cached = File(ApplicationProvider.getApplicationContext<android.app.Application>().cacheDir, "old.tmp").apply { writeText("x") }
        MineStart.click(nav, R.id.clear_cache)
        assertFalse(cached.exists())
        MineStart.click(nav, R.id.log_out)
        MineStart.confirm(R.id.message_confirm)
        Host.waitUntil(what = "settings closed") { (nav as SupportActivity).topFragment !is SetUpFragment }
        assertFalse(UserSettings.isLogin())
        MineStart.click(nav, R.id.menu_set_up)
        assertTrue(Host.nextActivity().get() is WxLoginActivity)
    }

    /** M4: deleting the account removes the user on the server and ends the session. */
    @Test
    fun deleteAccountRemovesTheUserOnTheServer() {
        val nav = MineStart.loggedIn("13911110004")
        MineStart.open(nav, R.id.menu_set_up, SetUpFragment::class.java)
        MineStart.click(nav, R.id.delete_account)
        MineStart.confirm(R.id.message_confirm)
        Host.waitUntil(what = "the session ended") { !UserSettings.isLogin() }
        assertTrue(runCatching { Host.server.balance("13911110004") }.isFailure)
    }

    /** M5: a picked image (handed in as PictureSelector returns it) is uploaded and saved as the WeChat QR, which the page shows when opened again. */
    @Test
    fun wechatQrUploadsAndShowsOnTheProfile() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val nav = MineStart.loggedIn("13911110043")
        MineStart.open(nav, R.id.menu_set_up, SetUpFragment::class.java)
        MineStart.open(nav, R.id.upload_wx_code, UploadWxCodeFragment::class.java)
        MineStart.click(nav, R.id.partner_image)
        Host.waitUntil(what = "the picture selector") { PictureSelectionConfig.listener != null }
        val picked = File(app.cacheDir, "qr.jpg")
        picked.outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = picked.path; compressPath = picked.path }))
        Host.pass(300)
        MineStart.click(nav, R.id.submit)
        MineStart.top(nav, SetUpFragment::class.java)
        Thread.sleep(1100) // @SingleClick: settings' handler taps again
        MineStart.open(nav, R.id.upload_wx_code, UploadWxCodeFragment::class.java)
        val page = MineStart.top(nav, UploadWxCodeFragment::class.java)
        val code = UploadWxCodeFragment::class.java.getDeclaredField("wechatCode").apply { isAccessible = true }
        Host.waitUntil(what = "the uploaded QR") { (code.get(page) as String?)?.contains("/uploads/") == true }
    }
}
