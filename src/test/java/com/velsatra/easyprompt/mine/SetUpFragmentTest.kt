/*
 * Drives the mine tab's settings page under Robolectric against the host's server, covering the
 * contact copy, cache clearing, logout, account deletion and the WeChat QR upload. Each test logs
 * in its own mobile number, opens SetUpFragment through its menu id, then clicks items and
 * confirms their dialogs through MineStart. Asynchronous outcomes are polled with Host.waitUntil
 * before asserting on app state, the clipboard, files or the server. The QR test chains the
 * gallery, uCrop and the upload page, handing uCrop's result back to the gallery with
 * receiveResult, and then reads the saved URL from the reopened page.
 */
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
import start.tap
import java.io.File
import android.content.ContentUris
import android.content.ContentValues
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelectorActivity
import com.yalantis.ucrop.UCropActivity
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import start.AlbumProvider
import com.luck.picture.lib.R as PictureR
import com.velsatra.easyprompt.mine.fragment.UploadWxCodeFragment

@RunWith(RobolectricTestRunner::class)
class SetUpFragmentTest {
    companion object {
        /**
         * Host.serve runs once per class before any test, so all tests in this class share one
         * server.
         */
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    /** Settings copy the contact's WeChat id, clear the cache, and logging out brings the login gate back on the mine tab. */
    @Test
    fun contactClearCacheThenLogOutShowsTheLoginGate() {
        // Each test uses a different mobile number, so server-side state for one account is not
        // seen by another test.
        val nav = MineStart.loggedIn("13911110003")
        MineStart.open(nav, R.id.menu_set_up, SetUpFragment::class.java)
        MineStart.click(nav, R.id.contact_way)
        // The clipboard is checked only after confirming the dialog that the contact click opens.
        MineStart.confirm(R.id.message_confirm)
        val clipboard = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(android.content.ClipboardManager::class.java)!!
        assertEquals("tici-service", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The file is written into cacheDir just before the clear, so its absence afterwards shows
        // the clear reached the cache directory.
        val cached = File(ApplicationProvider.getApplicationContext<android.app.Application>().cacheDir, "old.tmp").apply { writeText("x") }
        MineStart.click(nav, R.id.clear_cache)
        assertFalse(cached.exists())
        MineStart.click(nav, R.id.log_out)
        MineStart.confirm(R.id.message_confirm)
        // Logout pops settings asynchronously, and waiting for it to leave the top makes the next
        // click land on the mine tab.
        Host.waitUntil(what = "settings closed") { (nav as SupportActivity).topFragment !is SetUpFragment }
        assertFalse(UserSettings.isLogin())
        MineStart.click(nav, R.id.menu_set_up)
        // With the session gone, the set-up menu starts WxLoginActivity instead of opening
        // settings, and nextActivity reads the activity that was started.
        assertTrue(Host.nextActivity().get() is WxLoginActivity)
    }

    /** Deleting the account removes the user on the server and ends the session. */
    @Test
    fun deleteAccountRemovesTheUserOnTheServer() {
        val nav = MineStart.loggedIn("13911110004")
        MineStart.open(nav, R.id.menu_set_up, SetUpFragment::class.java)
        MineStart.click(nav, R.id.delete_account)
        MineStart.confirm(R.id.message_confirm)
        // The session ends asynchronously after deletion, so isLogin is polled rather than checked
        // once.
        Host.waitUntil(what = "the session ended") { !UserSettings.isLogin() }
        // balance fails for a mobile the server no longer knows, so a failure here shows the user
        // was removed.
        assertTrue(runCatching { Host.server.balance("13911110004") }.isFailure)
    }

    /**
     * A QR picked from the album (rows of the test's media store) in the gallery the app opens, cropped 1:1 in uCrop,
     * comes back through the gallery's result, is uploaded and saved as the WeChat QR, which the page shows when opened again.
     */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE) // uCrop crops the decoded picture
    fun wechatQrUploadsAndShowsOnTheProfile() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The permissions are granted up front so the gallery opens without a runtime prompt.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        org.robolectric.Shadows.shadowOf(app).checkActivities(true) // as a device: an undeclared activity does not start
        // AlbumProvider.install backs the media store that the gallery queries, and the rows
        // inserted below are what its grid shows.
        val album = AlbumProvider.install()
        // The columns are the ones the gallery reads for an image. Width 300 and height 200 make
        // the source non-square, so a square result can only come from the crop.
        val id = ContentUris.parseId(app.contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
            put("mime_type", "image/jpeg"); put("_display_name", "qr.jpg"); put("bucket_id", 1L); put("bucket_display_name", "Camera")
            put("width", 300); put("height", 200); put("_size", 1L); put("duration", 0L); put("date_added", 1L)
        })!!)
        // A real JPEG is written behind the row so that uCrop can decode it.
        album.file(id).outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // _data is filled after the insert because the file's path depends on the id the insert
        // returned.
        album.rows[id]!!.put("_data", album.file(id).path)
        val nav = MineStart.loggedIn("13911110043")
        MineStart.open(nav, R.id.menu_set_up, SetUpFragment::class.java)
        MineStart.open(nav, R.id.upload_wx_code, UploadWxCodeFragment::class.java)
        MineStart.click(nav, R.id.partner_image)
        val picker = MineStart.next(PictureSelectorActivity::class.java)
        val grid = picker.v<RecyclerView>(PictureR.id.picture_recycler)
        Host.waitUntil(what = "the album's image") { grid.findViewHolderForAdapterPosition(1) != null } // 0: the camera cell
        Thread.sleep(800) // the gallery drops a tap within 800 ms (wall clock) of its opening as a double tap
        grid.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        // Robolectric records the uCrop launch instead of running it, and its intent is used to
        // build uCrop by hand.
        val crop = org.robolectric.Shadows.shadowOf(picker).nextStartedActivityForResult
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        Host.waitUntil(what = "the crop's confirm") { cropper.findViewById<View>(PictureR.id.menu_crop)?.isShown == true }
        cropper.v<View>(PictureR.id.menu_crop).tap()
        Host.waitUntil(what = "the cropped image") { cropper.isFinishing }
        val cropped = org.robolectric.Shadows.shadowOf(cropper)
        // uCrop's result is delivered to the gallery with the same request intent, which lets the
        // gallery finish with the cropped image.
        org.robolectric.Shadows.shadowOf(picker).receiveResult(crop.intent, cropped.resultCode, cropped.resultIntent)
        Host.waitUntil(what = "the picked QR back on the page") { picker.isFinishing }
        MineStart.click(nav, R.id.submit)
        // Submitting the QR brings settings back to the top of the stack.
        MineStart.top(nav, SetUpFragment::class.java)
        Thread.sleep(1100) // @SingleClick: settings' handler taps again
        MineStart.open(nav, R.id.upload_wx_code, UploadWxCodeFragment::class.java)
        val page = MineStart.top(nav, UploadWxCodeFragment::class.java)
        // wechatCode is private and is read by reflection; it holds the saved QR URL once the
        // reopened page has loaded it.
        val code = UploadWxCodeFragment::class.java.getDeclaredField("wechatCode").apply { isAccessible = true }
        Host.waitUntil(what = "the uploaded QR") { (code.get(page) as String?)?.contains("/uploads/") == true }
        // The image at the server URL is fetched and decoded, so the check is on the stored
        // picture itself.
        val qr = java.net.URL(code.get(page) as String).openStream().use { android.graphics.BitmapFactory.decodeStream(it) }
        assertTrue("cropped 1:1", qr.width == qr.height)
    }
}
