/*
 * Verifies a released task's detail tab. The topic copy button must put the topic on the
 * clipboard. The material button must download the file and start a view intent. That intent needs
 * a PDF type and a content URI under the app's provider authority. Reading the URI must give the
 * same bytes the test server serves, so the downloaded copy is compared byte for byte.
 */
package com.velsatra.easyprompt.home

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.home.fragment.detail.TaskDetailInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Host

/** The task's topic copies; its material file downloads and opens through the app's file provider. */
@RunWith(RobolectricTestRunner::class)
class TaskMaterialTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    @Test
    fun theMaterialFileDownloadsAndOpensThroughTheFileProviderAndTheTopicCopies() {
        // Key–value pairs after the kind give the task a material file path and a topic
        // requirement.
        val task = Owner.released("13700000004", "With material", 1, "materialfile", "/static/material.pdf", "topic_require", "#话题")
        val nav = Host.main()
        Owner.openTask(nav, task)
        Host.waitUntil(what = "the detail tab") { Host.fragment<TaskDetailInfoFragment>(nav) != null }
        val info = Host.fragment<TaskDetailInfoFragment>(nav)!!.requireView()
        Host.pass(500)
        Owner.tap(info.findViewById(R.id.tv_copy_title)!!)
        val clipboard = nav.getSystemService(android.content.ClipboardManager::class.java)!!
        assertEquals("#话题", clipboard.primaryClip!!.getItemAt(0).text.toString())
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The storage write permission is granted before the download tap.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Drains activities already recorded as started, so the next one read after the tap comes
        // from the material button.
        while (shadowOf(app).nextStartedActivity != null) { }
        Owner.tap(info.findViewById(R.id.tv_video_material)!!)
        var viewer: Intent? = null
        val others = mutableListOf<Intent>()
        Host.waitUntil(what = "the viewer") {
            // The viewer may be started from the activity or from the application, so both shadows
            // are read.
            viewer = shadowOf(nav).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            // Intents other than a view are set aside, and the search goes on.
            if (viewer != null && viewer!!.action != Intent.ACTION_VIEW) { others += viewer!!; viewer = null }
            viewer != null || (others.isNotEmpty() && others.size > 5)
        }
        // If no viewer came, the failure message lists the other intents and the last toast.
        check(viewer != null) { "others: $others; last toast ${Host.toastText()}" }
        assertEquals(Intent.ACTION_VIEW, viewer!!.action)
        assertEquals("application/pdf", viewer!!.type)
        assertEquals("com.velsatra.easyprompt.provider", viewer!!.data!!.authority)
        // The file is fetched again over HTTP to compare with what the provider URI returns.
        val served = java.net.URL(Host.server.baseUrl() + "static/material.pdf").readBytes()
        assertTrue(served.contentEquals(app.contentResolver.openInputStream(viewer!!.data!!)!!.readBytes()))
    }
}
