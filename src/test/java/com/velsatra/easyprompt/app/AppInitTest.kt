/*
 * Checks under Robolectric that the manifest's application is EasyPromptApp. After Host.newProcess
 * it checks that an ARouter route resolves to its fragment, that MMKV stores and returns a value,
 * and that NetConfig has a base URL.
 */
package com.velsatra.easyprompt.app

import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.velsatra.easyprompt.entrance.fragment.MainFragment
import me.charity.core.net.NetConfig
import me.charity.core.util.MmkvUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Host

/** The manifest's application sets up routes, storage and the server address as the app starts. */
@RunWith(RobolectricTestRunner::class)
class AppInitTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    @Test
    fun theApplicationSetsUpRoutesStorageAndTheServer() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertTrue(app is EasyPromptApp)
        Host.newProcess()
        assertTrue(ARouter.getInstance().build("/entrance/MainFragment").navigation() is MainFragment)
        MmkvUtil.put("token", "t-1")
        assertEquals("t-1", MmkvUtil.getString("token", ""))
        // HttpUrl.resolve with a leading-slash path replaces the base's whole path, so this
        // equality holds only when Host.server.baseUrl() is the server root ending in a slash.
        assertEquals(Host.server.baseUrl() + "api/index/getazver", NetConfig.url("/api/index/getazver").toString())
    }
}
