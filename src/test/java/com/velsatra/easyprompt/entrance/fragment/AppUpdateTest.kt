package com.velsatra.easyprompt.entrance.fragment

import android.view.View
import android.view.ViewGroup
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.UpdateInfoBean
import com.velsatra.easyprompt.frame.popup.AppUpdatePopup
import com.velsatra.easyprompt.util.MediaSaver
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.Host
import java.io.File

/** E4: the server's version against the installed one (code 1) decides the update popup, which downloads the file. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    private fun updatePopup(): AppUpdatePopup? = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .firstNotNullOfOrNull { find(it.window?.decorView) }

    private fun find(view: View?): AppUpdatePopup? {
        if (view is AppUpdatePopup) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun main(): MainFragment {
        val nav = Host.startToMain()
        var main: MainFragment? = null
        Host.waitUntil(what = "the main fragment") {
            main = nav.supportFragmentManager.fragments.filterIsInstance<MainFragment>().firstOrNull(); main?.view != null
        }
        Host.pass(1000); Thread.sleep(300); Host.pass(100) // the version check answers
        return main!!
    }

    @Test
    fun aHigherServerVersionShowsThePopupThatDownloadsTheServersFile() {
        val old = Host.server.setSeed("version", "code", 2)
        try {
            main()
            Host.waitUntil(what = "the update popup") { updatePopup() != null }
            val popup = updatePopup()!!
            val apk = File(MediaSaver.getPackageFilesDir(), "easyprompt.apk")
            popup.findViewById<View>(R.id.mStartUpdate)!!.performClick()
            Host.waitUntil(what = "the server's file") { apk.isFile && apk.readText() == "placeholder /static/easyprompt.apk" }
        } finally {
            Host.server.setSeed("version", "code", old)
        }
    }

    @Test
    fun onlyAVersionAboveTheInstalledOneAsksToUpdate() {
        val main = main()
        assertNull("equal (the server's seed)", updatePopup())
        main.showUpdateInfo(UpdateInfoBean().apply { versionCode = 0 })
        Host.pass(300)
        assertNull("lower", updatePopup())
        main.showUpdateInfo(UpdateInfoBean().apply { versionCode = 2; version = "1.0.1" })
        Host.pass(300)
        assertNotNull("higher", updatePopup())
    }
}
