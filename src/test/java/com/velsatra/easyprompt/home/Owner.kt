package com.velsatra.easyprompt.home

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.home.fragment.HomeListFragment
import com.velsatra.easyprompt.home.fragment.detail.TaskDetailFragment
import start.Host
import start.tap
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** Another user on the server who releases tasks, and the home feed's ways to a task. */
object Owner {
    /** [owner] releases and pays (balance) a task ending in 10 days, as a user elsewhere would; returns its id. */
    fun released(owner: String, title: String, category: Int, vararg extra: Any): Long {
        val http = HttpClient.newHttpClient()
        fun call(path: String, token: String?, vararg kv: Any): JsonObject {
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

    fun tap(v: View) { Thread.sleep(1100); v.tap() } // @SingleClick: one tap a second per handler

    /** The feed tab [index] (a HomeListFragment) once it lists task [id]. */
    fun tab(nav: FragmentActivity, id: Long, index: Int): HomeListFragment {
        var tab: HomeListFragment? = null
        Host.waitUntil(what = "task $id on tab $index") {
            tab = Host.fragment(nav.supportFragmentManager.fragments, HomeListFragment::class.java)
                ?.takeIf { it.arguments?.getInt("index") == index && it.mAdapter.data.any { t -> t.id.toLong() == id } }
            tab != null
        }
        return tab!!
    }

    /** Taps the row of task [id] on the home feed's tab [index]; returns the detail once loaded. */
    fun openTask(nav: FragmentActivity, id: Long, index: Int = 0): TaskDetailFragment {
        val tab = tab(nav, id, index)
        val at = tab.mAdapter.data.indexOfFirst { it.id.toLong() == id }
        val list = tab.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        Host.waitUntil(what = "the task's row") { list.scrollToPosition(at); Host.pass(20); list.findViewHolderForAdapterPosition(at) != null }
        list.findViewHolderForAdapterPosition(at)!!.itemView.tap()
        Host.waitUntil(what = "the task detail") { Host.fragment<TaskDetailFragment>(nav)?.getTaskDetailBean() != null }
        return Host.fragment<TaskDetailFragment>(nav)!!
    }
}
