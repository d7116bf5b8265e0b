package com.velsatra.easyprompt.home

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.course.fragment.CourseDetailsFragment
import com.velsatra.easyprompt.edition.DeskEditionFragment
import com.velsatra.easyprompt.group_buy.GroupBuyFragment
import com.velsatra.easyprompt.home.fragment.HomeListFragment
import com.velsatra.easyprompt.home.fragment.detail.TaskDetailFragment
import com.velsatra.easyprompt.home.fragment.detail.TaskVideoListFragment
import com.zhpan.bannerview.BannerViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Host
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** H1–H3: the home dashboard, the task feed tabs and the task detail, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    /** Another user releases and pays (balance) a task on the server, as a user elsewhere would. */
    private fun released(owner: String, title: String, category: Int, vararg extra: Any): Long {
        val http = HttpClient.newHttpClient()
        fun call(path: String, token: String?, vararg kv: Any): com.google.gson.JsonObject {
            val form = kv.toList().chunked(2).joinToString("&") { (k, v) -> "$k=" + URLEncoder.encode(v.toString(), "UTF-8") }
            val b = HttpRequest.newBuilder(URI.create(Host.server.baseUrl() + path.substring(1)))
                .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form))
            if (token != null) b.header("token", token)
            val env = JsonParser.parseString(http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).asJsonObject
            check(env["code"].asInt == 1) { "$path: $env" }
            return env
        }
        call("/api/sms/send", null, "mobile", owner, "event", "mobilelogin")
        val token = call("/api/user/mobilelogin", null, "mobile", owner, "captcha", Host.server.smsCode(owner, "mobilelogin")!!)
            .getAsJsonObject("data").getAsJsonObject("userinfo")["token"].asString
        val id = call("/api/task/send", token, "title", title, "task_platform_id", 1, "task_category_id", category,
            "budget_total", 100, "endtime", java.time.LocalDate.now().plusDays(10).toString(), *extra).getAsJsonObject("data")["task_id"].asLong
        Host.server.setBalance(owner, "1000")
        call("/api/task/task_order", token, "pay_type", 40, "task_id", id)
        return id
    }

    private fun tap(v: View) { Thread.sleep(1100); v.performClick() } // @SingleClick: one tap a second per handler

    @Test
    fun dashboardCarouselShortcutsAndLinks() {
        val nav = Host.main()
        val banner = nav.findViewById<BannerViewPager<com.velsatra.easyprompt.bean.DeskEditionBannerBean>>(R.id.banner_view_pager)!!
        Host.waitUntil(what = "the carousel") { banner.data.size == 2 }
        Host.pass(1000)
        // A browser is installed: the links of positions 4 and 7 open in it.
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        for (url in listOf("https://example.com/tts", "https://example.com/tools"))
            shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        while (shadowOf(app).nextStartedActivity != null) { }
        for ((id, url) in listOf(R.id.iv_sound_synthesis to "https://example.com/tts", R.id.iv_toolbox to "https://example.com/tools")) {
            tap(nav.findViewById(id)!!)
            var started: Intent? = null
            Host.waitUntil(what = url) { started = shadowOf(app).nextStartedActivity; started != null }
            assertEquals(Intent.ACTION_VIEW, started!!.action)
            assertEquals(url, started!!.dataString)
        }
        // 5 → the group-buy tab, 6 → the scripts tab
        tap(nav.findViewById(R.id.iv_mutual_powder)!!)
        Host.waitUntil(what = "the group-buy tab") { Host.fragment<GroupBuyFragment>(nav) != null }
        nav.findViewById<View>(R.id.tab_home)!!.performClick()
        Host.pass(200)
        tap(nav.findViewById(R.id.iv_ai_teleprompter)!!)
        Host.waitUntil(what = "the scripts tab") { Host.fragment<DeskEditionFragment>(nav) != null }
        nav.findViewById<View>(R.id.tab_home)!!.performClick()
        Host.pass(200)
        // A carousel banner of id_type_int 2 opens its course.
        Host.tapBanner(banner, banner.data.indexOfFirst { it.id_type_int == 2 })
        Host.waitUntil(what = "the course detail") { Host.fragment<CourseDetailsFragment>(nav) != null }
        assertEquals(2L, Host.fragment<CourseDetailsFragment>(nav)!!.courseId)
    }
}
