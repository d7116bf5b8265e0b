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

    @Test
    fun feedTabsListOpenTasksAndATapOpensItsDetailWithTabs() {
        val play = released("13700000001", "Play task", 1)
        released("13700000001", "Submit task", 2)
        val nav = Host.main()
        val home = Host.fragment<HomeFragment>(nav)!!.requireView()
        val pager = home.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager2)!!
        // tab 1 (play) lists the play task only
        pager.setCurrentItem(1, false)
        lateinit var list: RecyclerView
        Host.waitUntil(what = "the play tab's list") {
            val f = Host.fragment(nav.supportFragmentManager.fragments, HomeListFragment::class.java)
                ?.takeIf { it.arguments?.getInt("index") == 1 }
            f?.mAdapter?.data?.isNotEmpty() == true && run { list = f.requireView().findViewById(R.id.recycler_view)!!; true }
        }
        val adapter = (list.adapter as com.velsatra.easyprompt.home.adapter.HomeListAdapter)
        assertEquals(listOf("Play task"), adapter.data.map { it.title })
        Host.waitUntil(what = "the first row") { Host.pass(20); list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // the detail shows the task and its two tabs
        Host.waitUntil(what = "the task detail") { Host.fragment<TaskDetailFragment>(nav) != null }
        val detail = Host.fragment<TaskDetailFragment>(nav)!!
        Host.waitUntil(what = "the task's title") { detail.requireView().findViewById<TextView>(R.id.tv_title)!!.text == "Play task" }
        assertEquals(play, detail.getTaskDetailBean()!!.id.toLong())
        tap(detail.requireView().findViewById(R.id.tv_video)!!)
        Host.waitUntil(what = "the videos tab") { Host.fragment<TaskVideoListFragment>(nav) != null }
        assertTrue(detail.requireView().findViewById<View>(R.id.tv_video)!!.isSelected)
    }

    /** The detail of the first task on the home feed's recommend tab. */
    private fun openFirstTask(nav: FragmentActivity): TaskDetailFragment {
        lateinit var list: RecyclerView
        Host.waitUntil(what = "the recommend tab's list") {
            val f = Host.fragment(nav.supportFragmentManager.fragments, HomeListFragment::class.java)
                ?.takeIf { it.arguments?.getInt("index") == 0 }
            f?.mAdapter?.data?.isNotEmpty() == true && run { list = f.requireView().findViewById(R.id.recycler_view)!!; true }
        }
        Host.waitUntil(what = "the first row") { Host.pass(20); list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Host.waitUntil(what = "the task detail") { Host.fragment<TaskDetailFragment>(nav)?.getTaskDetailBean() != null }
        return Host.fragment<TaskDetailFragment>(nav)!!
    }

    @Test
    fun theMaterialFileDownloadsAndOpensThroughTheFileProviderAndTheTopicCopies() {
        released("13700000004", "With material", 1, "materialfile", "/static/material.pdf", "topic_require", "#话题")
        val nav = Host.main()
        openFirstTask(nav)
        Host.waitUntil(what = "the detail tab") { Host.fragment<com.velsatra.easyprompt.home.fragment.detail.TaskDetailInfoFragment>(nav) != null }
        val info = Host.fragment<com.velsatra.easyprompt.home.fragment.detail.TaskDetailInfoFragment>(nav)!!.requireView()
        Host.pass(500)
        tap(info.findViewById(R.id.tv_copy_title)!!)
        val clipboard = nav.getSystemService(android.content.ClipboardManager::class.java)!!
        assertEquals("#话题", clipboard.primaryClip!!.getItemAt(0).text.toString())
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        while (shadowOf(app).nextStartedActivity != null) { }
        tap(info.findViewById(R.id.tv_video_material)!!)
        var viewer: Intent? = null
        Host.waitUntil(what = "the viewer (last toast: ${Host.toastText()})") {
            viewer = shadowOf(nav).nextStartedActivity ?: shadowOf(app).nextStartedActivity; viewer != null
        }
        assertEquals(Intent.ACTION_VIEW, viewer!!.action)
        assertEquals("application/pdf", viewer!!.type)
        assertEquals("com.velsatra.easyprompt.provider", viewer!!.data!!.authority)
        val served = java.net.URL(Host.server.baseUrl() + "static/material.pdf").readBytes()
        assertTrue(served.contentEquals(app.contentResolver.openInputStream(viewer!!.data!!)!!.readBytes()))
    }
}
