/*
 * Exercises the three material pages under the promotion centre: posters, moments copy and videos.
 * page() logs a fresh mobile in, opens the promotion centre and then the material centre. It
 * returns the requested child page once its view exists. firstRow waits for the list's first row
 * that holds a copy control. Each test installs AlbumProvider first, so saved media can be counted
 * by MIME prefix. Each then checks the clipboard or the toast text.
 */
package com.velsatra.easyprompt.mine

import android.content.ClipboardManager
import android.content.Context
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.mine.fragment.MaterialCenterFragment
import com.velsatra.easyprompt.mine.fragment.PosterMaterialFragment
import com.velsatra.easyprompt.mine.fragment.PromotionCenterFragment
import com.velsatra.easyprompt.mine.fragment.SendCircleFragment
import com.velsatra.easyprompt.mine.fragment.VideoMaterialFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.AlbumProvider
import start.Host
import start.tap

@RunWith(RobolectricTestRunner::class)
class MaterialCenterTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    /**
     * A getter, so each use reads the application context current at that moment.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Logged in, promotion centre → material centre; returns its page of [type]. */
    private fun <T : Fragment> page(mobile: String, type: Class<T>): T {
        // Both storage permissions are granted before any page saves to the album.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val nav = MineStart.loggedIn(mobile)
        // Each sample video URL is registered with Host before the pages open.
        for (video in listOf("sp1", "sp2")) Host.playable(Host.server.baseUrl() + "static/$video.mp4") // the video page plays its first entry
        MineStart.open(nav, R.id.menu_extension_center, PromotionCenterFragment::class.java)
        val centre = MineStart.open(nav, R.id.material_center, MaterialCenterFragment::class.java)
        // The material centre hosts its pages as child fragments; the wait needs one of type with
        // a created view, since the tests read views from it.
        Host.waitUntil(what = type.simpleName) { centre.childFragmentManager.fragments.any { type.isInstance(it) && it.view != null } }
        // The wait above makes sure first finds a match here.
        return type.cast(centre.childFragmentManager.fragments.first { type.isInstance(it) })!!
    }

    /**
     * Gives null when there is no clip, so an assertEquals against a string fails instead of
     * throwing.
     */
    private fun clipboard() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString()

    private fun firstRow(page: Fragment): View {
        val list = page.v<RecyclerView>(R.id.recyclerView)
        // The row is returned only once it holds copy_content_layout, the control every test here
        // taps.
        Host.waitUntil(what = "the first item") { list.childCount > 0 && list.getChildAt(0).findViewById<View>(R.id.copy_content_layout) != null }
        return list.getChildAt(0)
    }

    /** The server's posters show in the carousel and the one showing is saved to the album. */
    @Test
    fun posterSavesToTheAlbum() {
        // Installed before the page opens, so the save in this test lands in this album.
        val album = AlbumProvider.install()
        val posters = page("13911110031", PosterMaterialFragment::class.java)
        // The save and share group turns visible once posters are shown, so the save tap waits for
        // it.
        Host.waitUntil(what = "the posters") { posters.v<View>(R.id.save_share_group).visibility == View.VISIBLE }
        posters.v<View>(R.id.save_poster).tap()
        Host.waitUntil(what = "the saved poster") { album.saved("image/").isNotEmpty() }
        assertEquals("已保存到相册", Host.toastText())
    }

    /** The moments copy list comes from the server, an entry's text goes to the clipboard and its images to the album. */
    @Test
    fun momentsCopyCopiesTheText() {
        val album = AlbumProvider.install()
        val circle = page("13911110032", SendCircleFragment::class.java)
        val row = firstRow(circle)
        row.findViewById<View>(R.id.copy_content_layout)!!.tap()
        assertEquals("新的一天从提词开始", clipboard())
        row.findViewById<View>(R.id.save_material)!!.tap()
        // Two images are expected from the first moments entry; the toast is checked inside the
        // wait, as it may come after the images.
        Host.waitUntil(what = "the saved images") { album.saved("image/").size == 2 && Host.toastText() == "已保存到相册" }
    }

    /** The video list comes from the server, an entry's text goes to the clipboard and its video to the album. */
    @Test
    fun videoMaterialCopiesTheText() {
        val album = AlbumProvider.install()
        val videos = page("13911110033", VideoMaterialFragment::class.java)
        val row = firstRow(videos)
        row.findViewById<View>(R.id.copy_content_layout)!!.tap()
        assertEquals("三句话说清卖点", clipboard())
        row.findViewById<View>(R.id.save_material)!!.tap()
        // Exactly one video is expected from the first entry.
        Host.waitUntil(what = "the saved video") { album.saved("video/").size == 1 }
        assertEquals("已保存到相册", Host.toastText())
    }
}
