/*
 * Checks the update flow on the main fragment against the server's version seed, with the
 * installed version code at 1. updatePopup searches the view tree of each showing dialog, depth
 * first, for an AppUpdatePopup, and main reaches MainFragment and waits for the version check. The
 * first test raises the server code to 2, prepares storage and taps the update button. It then
 * follows the download to a VIEW intent whose content URI serves the server's file, while a
 * temporary SecurityManager turns the app's exit into a flag. The second test calls showUpdateInfo
 * directly with a lower and a higher code.
 */
package com.velsatra.easyprompt.entrance.fragment

import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.PathUtils
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.UpdateInfoBean
import com.velsatra.easyprompt.frame.popup.AppUpdatePopup
import com.velsatra.easyprompt.util.MediaSaver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import start.Host
import start.tap

/** The server's version against the installed one (code 1) decides the update popup, which downloads the file and hands it to the installer. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    /**
     * Only dialogs still showing count, so a dismissed popup from an earlier step is not found.
     * Returns null when no showing dialog holds the popup.
     */
    private fun updatePopup(): AppUpdatePopup? = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .firstNotNullOfOrNull { find(it.window?.decorView) }

    /**
     * Depth-first search in child order, so the first match wins. A null view or a leaf that is
     * not the popup gives null.
     */
    private fun find(view: View?): AppUpdatePopup? {
        if (view is AppUpdatePopup) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * A device's external storage is mounted, and MediaSaver's update folder (a static final, kept once per process) is
     * its own process's: each test here is a new process, so the folder is bound to this test's application.
     */
    private fun deviceStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // theUnsafe is read through reflection. ensureClassInitialized runs MediaSaver's static
        // initializer before the write, so that initializer cannot later replace the value written
        // here.
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val field = MediaSaver::class.java.getDeclaredField("packageFilesDir")
        @Suppress("DEPRECATION") unsafe.ensureClassInitialized(MediaSaver::class.java)
        @Suppress("DEPRECATION") unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field),
            PathUtils.getExternalAppFilesPath() + "/PackageFiles")
    }

    private fun main(): MainFragment {
        val nav = Host.startToMain()
        var main: MainFragment? = null
        Host.waitUntil(what = "the main fragment") {
            main = nav.supportFragmentManager.fragments.filterIsInstance<MainFragment>().firstOrNull(); main?.view != null
        }
        // The real sleep between the two looper passes gives work running off the main looper time
        // to finish before the looper runs again.
        Host.pass(1000); Thread.sleep(300); Host.pass(100) // the version check answers
        // main is assigned inside the polling lambda, so it holds the fragment once the wait's
        // condition was met.
        return main!!
    }

    @Test
    fun aHigherServerVersionShowsThePopupThatDownloadsAndInstallsTheServersFile() {
        // The previous code is kept and restored in finally, so other tests see the seed
        // unchanged.
        val old = Host.server.setSeed("version", "code", 2)
        try {
            deviceStorage()
            main()
            Host.waitUntil(what = "the update popup") { updatePopup() != null }
            val popup = updatePopup()!!
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            var exited = false
            @Suppress("DEPRECATION") // the app exits after handing the file on: this JVM must not
            System.setSecurityManager(object : SecurityManager() {
                // Both checkPermission overloads are left empty, so installing the manager refuses
                // none of the test's other calls. Only exit is blocked: checkExit records the call
                // and then throws.
                override fun checkPermission(perm: java.security.Permission) {}
                override fun checkPermission(perm: java.security.Permission, context: Any?) {}
                override fun checkExit(status: Int) { exited = true; throw SecurityException("exit") }
            })
            popup.findViewById<View>(R.id.mStartUpdate)!!.tap()
            var install: Intent? = null
            // nextStartedActivity consumes each intent it returns. The poll keeps the last one it
            // saw and stops at the first with the VIEW action.
            Host.waitUntil(what = "the installer") { shadowOf(app).nextStartedActivity?.also { install = it }?.action == Intent.ACTION_VIEW }
            assertEquals("application/vnd.android.package-archive", install!!.type)
            assertEquals("com.velsatra.easyprompt.utilcode.fileprovider", install!!.data!!.authority)
            // Reading through the content resolver shows that the file provider's URI leads to the
            // bytes the server serves for that path.
            assertEquals("placeholder /static/easyprompt.apk", app.contentResolver.openInputStream(install!!.data!!)!!.reader().readText())
            assertTrue("the app exits", exited)
        } finally {
            // The guard is removed before the seed is restored, so later tests run without it.
            @Suppress("DEPRECATION") System.setSecurityManager(null)
            Host.server.setSeed("version", "code", old)
        }
    }

    @Test
    fun onlyAVersionAboveTheInstalledOneAsksToUpdate() {
        val main = main()
        // Without a seed change the server reports the installed code, and equal is not enough for
        // a popup.
        assertNull("equal (the server's seed)", updatePopup())
        // After each call, Host.pass lets a popup show before the check. Code 0 is below the
        // installed 1, and 2 is above it.
        main.showUpdateInfo(UpdateInfoBean().apply { versionCode = 0 })
        Host.pass(300)
        assertNull("lower", updatePopup())
        main.showUpdateInfo(UpdateInfoBean().apply { versionCode = 2; version = "1.0.1" })
        Host.pass(300)
        assertNotNull("higher", updatePopup())
    }
}
