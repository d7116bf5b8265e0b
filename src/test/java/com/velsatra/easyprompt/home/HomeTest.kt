/*
 * Drives the home dashboard from the app's start in one Robolectric test. It waits for the
 * two-banner carousel, then registers a browser so that two shortcut links resolve, and checks
 * that each link starts an ACTION_VIEW intent for its URL. Two other shortcuts must switch to the
 * group-buy and scripts tabs, with a return to the home tab after each. Last, a banner whose
 * id_type_int is 2 must open CourseDetailsFragment with courseId 2.
 */
package com.velsatra.easyprompt.home

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.course.fragment.CourseDetailsFragment
import com.velsatra.easyprompt.edition.DeskEditionFragment
import com.velsatra.easyprompt.group_buy.GroupBuyFragment
import com.zhpan.bannerview.BannerViewPager
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Host
import start.tap

/** The home dashboard, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    /**
     * Every shortcut tap goes through this wrapper, so consecutive taps are at least 1100 ms
     * apart.
     */
    private fun tap(v: View) { Thread.sleep(1100); v.tap() } // @SingleClick: one tap a second per handler

    @Test
    fun dashboardCarouselShortcutsAndLinks() {
        val nav = Host.main()
        val banner = nav.findViewById<BannerViewPager<com.velsatra.easyprompt.bean.DeskEditionBannerBean>>(R.id.banner_view_pager)!!
        Host.waitUntil(what = "the carousel") { banner.data.size == 2 }
        Host.pass(1000)
        // A browser is installed: the links of positions 4 and 7 open in it.
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        for (url in listOf("https://example.com/tts", "https://example.com/tools"))
            // Without a resolvable activity, the shortcut's view intent would have nothing to
            // start in the shadow package manager.
            shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        // Drains activities already recorded as started, so the next nextStartedActivity read
        // belongs to the tap.
        while (shadowOf(app).nextStartedActivity != null) { }
        for ((id, url) in listOf(R.id.iv_sound_synthesis to "https://example.com/tts", R.id.iv_toolbox to "https://example.com/tools")) {
            tap(nav.findViewById(id)!!)
            var started: Intent? = null
            // Each poll consumes one recorded start and keeps it in started for the asserts below.
            Host.waitUntil(what = url) { started = shadowOf(app).nextStartedActivity; started != null }
            assertEquals(Intent.ACTION_VIEW, started!!.action)
            assertEquals(url, started!!.dataString)
        }
        // 5 → the group-buy tab, 6 → the scripts tab
        tap(nav.findViewById(R.id.iv_mutual_powder)!!)
        Host.waitUntil(what = "the group-buy tab") { Host.fragment<GroupBuyFragment>(nav) != null }
        // Returns to the home tab so the next shortcut is on screen; the tab bar tap skips the
        // wrapper's delay.
        nav.findViewById<View>(R.id.tab_home)!!.tap()
        Host.pass(200)
        tap(nav.findViewById(R.id.iv_ai_teleprompter)!!)
        Host.waitUntil(what = "the scripts tab") { Host.fragment<DeskEditionFragment>(nav) != null }
        nav.findViewById<View>(R.id.tab_home)!!.tap()
        Host.pass(200)
        // A carousel banner of id_type_int 2 opens its course.
        Host.tapBanner(banner, banner.data.indexOfFirst { it.id_type_int == 2 })
        Host.waitUntil(what = "the course detail") { Host.fragment<CourseDetailsFragment>(nav) != null }
        // The chosen banner must lead to course 2, as read from the fragment's courseId.
        assertEquals(2L, Host.fragment<CourseDetailsFragment>(nav)!!.courseId)
    }
}
