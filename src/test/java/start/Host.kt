package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.ApiServer
import java.io.File

/**
 * The host's part of a run under Robolectric: the replacement server on a free loopback port (its address
 * reaches the app as the setting NetConfig reads), the launcher activity from the manifest, the activities the
 * app starts, waiting for the app's background work, and pictures of what is on screen. The app's own classes
 * do the work.
 */
object Host {
    val server: ApiServer by lazy {
        ApiServer().also { System.setProperty("easyprompt.api.url", it.start()) }
    }

    /** Starts the server; call before the application is created (a @BeforeClass). */
    fun serve() = server

    /**
     * Points ARouter's context-less navigation at this test's application: ARouter initialises once per
     * JVM and keeps the first application, while Robolectric creates one per test. Call in a @Before.
     */
    fun rebindRouter() {
        val field = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        field.isAccessible = true
        field.set(null, ApplicationProvider.getApplicationContext<android.app.Application>())
    }

    /** The activity the manifest names as launcher, created, started and resumed. */
    fun launch(): ActivityController<out Activity> {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        newProcess()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup()
    }

    /**
     * Each test gets a new Application in the same JVM, where a new process would start afresh. What the app keeps
     * once per process is bound to this test's application: ARouter's context and MmkvUtil's store.
     */
    fun newProcess() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val router = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        router.isAccessible = true
        router.set(null, app)
        val store = me.charity.core.util.MmkvUtil::class.java.getDeclaredField("mmkvLazy").apply { isAccessible = true }
            .get(null) as Lazy<*>
        if (store.isInitialized()) store.javaClass.getDeclaredField("_value").apply { isAccessible = true }
            .set(store, com.tencent.mmkv.MMKV.defaultMMKV())
    }

    /** Runs main-looper work and background work until [done] holds, or fails after [seconds]. */
    fun waitUntil(seconds: Int = 10, what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets delayed main-looper work run, as [millis] of time passing. */
    fun pass(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))
    }

    /** The next activity the app asked to start, built and resumed. */
    fun nextActivity(): ActivityController<out Activity> {
        var intent: Intent? = null
        waitUntil(what = "an activity start") {
            intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
            intent != null
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent!!.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** The text of the latest toast (the app's ToastUtils shows its own view, so ShadowToast's text stays empty). */
    fun toastText(): String? {
        val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() }
            ?: (toast.view?.findViewById<android.widget.TextView>(android.R.id.message))?.text?.toString()
    }

    /** A later run's start: from the launcher past the splash (its skip tapped once shown) to the main screen. */
    fun startToMain(): androidx.fragment.app.FragmentActivity {
        newProcess()
        me.charity.core.util.MmkvUtil.put("first_start_app", false)
        val splash = launch().get()
        val skip = splash.findViewById<android.view.View>(com.velsatra.easyprompt.R.id.skip_splash)!!
        waitUntil(what = "the splash's skip") { skip.isShown }
        skip.performClick()
        return nextActivity().get() as androidx.fragment.app.FragmentActivity
    }

    /** Draws the activity's window, and a popup's window centred over it, into target/screens/[name].png. */
    fun screenshot(activity: Activity, name: String, dialog: android.app.Dialog? = null): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialog?.window?.decorView?.let { popup ->
            canvas.drawColor(0x80000000.toInt())
            canvas.translate(((bitmap.width - popup.width) / 2).toFloat(), ((bitmap.height - popup.height) / 2).toFloat())
            popup.draw(canvas)
        }
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Signs [mobile] in through MobileLoginActivity with the SMS code the server issued; returns NavHostActivity. */
    fun login(mobile: String): androidx.fragment.app.FragmentActivity {
        val login = Robolectric.buildActivity(Class.forName("com.velsatra.easyprompt.entrance.activity.MobileLoginActivity")
            .asSubclass(Activity::class.java)).setup().get()
        val id = { name: String -> login.resources.getIdentifier(name, "id", login.packageName) }
        login.findViewById<android.widget.EditText>(id("mobile_input"))!!.setText(mobile)
        login.findViewById<android.view.View>(id("send_sms_code"))!!.performClick()
        waitUntil(what = "the SMS code") { server.smsCode(mobile, "mobilelogin") != null }
        login.findViewById<android.widget.EditText>(id("sms_code_input"))!!.setText(server.smsCode(mobile, "mobilelogin"))
        Thread.sleep(1100) // @SingleClick drops a second tap on the same handler within a second
        login.findViewById<android.view.View>(id("login"))!!.performClick()
        try { return nextActivity().get() as androidx.fragment.app.FragmentActivity }
        catch (e: IllegalStateException) {
            throw IllegalStateException("login failed: " + login.findViewById<android.widget.TextView>(id("login_des"))!!.text +
                " / " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), e)
        }
    }

    /** Opens [path] from the activity's top fragment as the app's own navigateToWithBundle does; returns the new top fragment. */
    fun open(activity: Activity, path: String, bundle: android.os.Bundle? = null): com.zalrotro.fragmentation.SupportFragment {
        val host = activity as com.zalrotro.fragmentation.SupportActivity
        waitUntil(what = "the top fragment") { host.topFragment is me.charity.core.base.fragment.BaseViewFragment<*> }
        (host.topFragment as me.charity.core.base.fragment.BaseViewFragment<*>).navigateToWithBundle(path, bundle)
        waitUntil(what = path) { host.topFragment!!.view != null && host.topFragment!!.javaClass.name.endsWith(path.substringAfterLast('/')) }
        return host.topFragment!!
    }
}
