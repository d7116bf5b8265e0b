package com.velsatra.easyprompt.edition.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.frame.AsrTextView
import com.velsatra.easyprompt.frame.AsrTextViewPlayer
import com.velsatra.easyprompt.entrance.activity.MobileLoginActivity
import com.zalrotro.fragmentation.SupportActivity
import com.zalrotro.fragmentation.SupportFragment
import me.charity.core.util.MmkvUtil
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import start.Host
import start.tap
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The way to a prompting mode as the app joins it: log in through MobileLoginActivity with the SMS code the
 * server issued, VIP set by the test's own server call, a script in the library, the scripts tab of the main
 * screen, the row's "start prompt" and the mode menu (1 recording, 2 prompt, 3 floating).
 */
object PromptStart {
    fun login(mobile: String): SupportActivity {
        val login = Robolectric.buildActivity(MobileLoginActivity::class.java).setup().get()
        login.findViewById<android.widget.EditText>(R.id.mobile_input)!!.setText(mobile)
        login.findViewById<View>(R.id.send_sms_code)!!.tap()
        Host.waitUntil(what = "the SMS code") { Host.server.smsCode(mobile, "mobilelogin") != null }
        login.findViewById<android.widget.EditText>(R.id.sms_code_input)!!.setText(Host.server.smsCode(mobile, "mobilelogin"))
        Host.pass(600) // the click guard of @SingleClick
        login.findViewById<View>(R.id.login)!!.tap()
        return Host.nextActivity().get() as SupportActivity
    }

    /** Adds a script to the logged-in user's library (the data a user would have typed in). */
    fun addScript(content: String) {
        val c = URL(Host.server.baseUrl() + "api/tb/addTbInfo").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("token", MmkvUtil.getString("token", ""))
        c.outputStream.use { it.write(("type_status=1&content=" + URLEncoder.encode(content, "UTF-8")).toByteArray()) }
        check(c.responseCode == 200) { "addTbInfo: ${c.responseCode}" }
        c.inputStream.close()
    }

    /** Logged in as [mobile] with VIP, [script] in the library, mode [mode] chosen on its row; the fragment on top. */
    fun open(mobile: String, script: String, mode: Int): Pair<SupportActivity, SupportFragment?> {
        // The user allows what the modes ask for (microphone, camera, storage, overlay).
        org.robolectric.Shadows.shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.SYSTEM_ALERT_WINDOW)
        val nav = login(mobile)
        Host.server.setVip(mobile, true)
        addScript(script)
        Host.waitUntil(what = "the home tab") { nav.findViewById<View>(R.id.tab_home)!! != null }
        nav.findViewById<View>(R.id.tab_home)!!.tap()
        Host.pass(800)
        nav.findViewById<View>(R.id.iv_ai_teleprompter)!!.tap()
        choose(nav, script, mode)
        if (mode != 3) Host.waitUntil(what = "the mode's screen") { nav.topFragment !is com.velsatra.easyprompt.entrance.fragment.MainFragment }
        Host.pass(300)
        return nav to nav.topFragment
    }

    /** On the scripts list: the row of [script], its "start prompt", then mode [mode] from the menu. */
    fun choose(nav: SupportActivity, script: String, mode: Int) {
        var row: View? = null
        Host.waitUntil(what = "the script row") {
            row = nav.window.decorView.findAll<RecyclerView>().firstNotNullOfOrNull { list ->
                (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull {
                    it.findViewById<View>(R.id.start_prompt)?.isShown == true && it.findViewById<TextView>(R.id.desk_edition_content)?.text == script
                }
            }
            row != null
        }
        row!!.findViewById<View>(R.id.start_prompt)!!.tap()
        Host.waitUntil(what = "the mode menu") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val menu = ShadowDialog.getLatestDialog()
        val id = when (mode) { 1 -> R.id.recording_mode; 2 -> R.id.prompt_mode; else -> R.id.float_mode }
        menu.findViewById<View>(id)!!.tap()
    }

    /** The windows the app added through the WindowManager (the prompt overlay is one). */
    fun windowViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }

    /** Countdown, a few seconds of recording with the overlay scrolling (Robolectric runs its frames back to back), then the finish tap; the preview on top. */
    fun record(nav: SupportActivity): Pair<com.velsatra.easyprompt.frame.AsrTextView, RecordingPreviewFragment> {
        val overlay = windowViews().mapNotNull { it.findViewById<com.velsatra.easyprompt.frame.AsrTextView>(R.id.asr_text_view) }.single()
        val scrolled = mutableListOf<Int>()
        overlay.setOnScrollChangeListener { _, _, y, _, _ -> scrolled += y }
        nav.findViewById<View>(R.id.start_recording)!!.tap()
        Host.pass(3500)
        Host.waitUntil(what = "recording") { nav.findViewById<View>(R.id.recording_finish_layout)!!.isShown }
        Host.pass(2000)
        Host.waitUntil(what = "the timer") { nav.findViewById<android.widget.TextView>(R.id.recording_finish)!!.text.toString() != "00:00" }
        org.junit.Assert.assertTrue("the overlay scrolled", scrolled.any { it > 0 })
        // The device's player (Robolectric's has no media of its own) knows the clip: 3 s, ready at once.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0) }
        Thread.sleep(1100)
        nav.findViewById<View>(R.id.recording_finish_layout)!!.tap()
        Host.waitUntil(what = "the preview") { nav.topFragment is RecordingPreviewFragment && nav.topFragment!!.view != null }
        return overlay to nav.topFragment as RecordingPreviewFragment
    }

    inline fun <reified T : View> View.findAll(): List<T> = all(this).filterIsInstance<T>()

    fun all(v: View): List<View> =
        listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /** [script] open in prompt mode with AI prompting on, started and past its countdown. */
    fun startAiPrompt(mobile: String, script: String): Pair<SupportActivity, AsrTextView> {
        val (nav, top) = open(mobile, script, 2)
        check(top is PromptModeFragment)
        val player = nav.findViewById<AsrTextViewPlayer>(R.id.asr_text_view_player)!!
        val text = player.findViewById<AsrTextView>(R.id.asr_text_view)!!
        val start = player.findViewById<View>(R.id.start_prompt)!! // the library's rows below have their own
        Host.waitUntil(what = "layout") { text.height > 0 }

        // The AI prompt switch in the settings popup, then the start button and its countdown.
        nav.findViewById<View>(R.id.asr_text_view_set_up)!!.tap()
        Host.waitUntil(what = "the settings popup") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ai_prompt_title) != null }
        val setUp = ShadowDialog.getLatestDialog()
        setUp.findViewById<View>(R.id.ai_prompt_title)!!.tap()
        setUp.findViewById<View>(R.id.close_dialog)!!.tap()
        Host.pass(500)
        Thread.sleep(1100)
        start.tap()
        Host.pass(4000)
        org.junit.Assert.assertEquals("no scrolling without speech", 0, text.scrollY)
        org.junit.Assert.assertEquals(View.GONE, start.visibility)
        return nav to text
    }

    /** [ms] of time with the screen drawn every 16 ms, as the display does. */
    fun frames(activity: android.app.Activity, ms: Long) {
        val root = activity.window.decorView
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888))
        repeat((ms / 16).toInt()) { Host.pass(16); root.draw(canvas) }
    }
}
