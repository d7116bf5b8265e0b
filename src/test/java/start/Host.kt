package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import server.ApiServer
import java.io.File

/** A finger's tap on this view, through [Host.tap]. */
fun View.tap() = Host.tap(this)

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

    /**
     * A finger's tap on [view]: it must be shown with a width and a height (performClick alone would reach a view
     * that has no size on screen, which no finger can).
     */
    fun tap(view: View): Boolean {
        val name = if (view.id == View.NO_ID) view.javaClass.simpleName
            else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("#${view.id}")
        check(view.isShown && view.width > 0 && view.height > 0) {
            "$name can't be tapped: ${view.width}x${view.height}, shown=${view.isShown}"
        }
        return view.performClick()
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
        skip.tap()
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
        login.findViewById<android.view.View>(id("send_sms_code"))!!.tap()
        waitUntil(what = "the SMS code") { server.smsCode(mobile, "mobilelogin") != null }
        login.findViewById<android.widget.EditText>(id("sms_code_input"))!!.setText(server.smsCode(mobile, "mobilelogin"))
        Thread.sleep(1100) // @SingleClick drops a second tap on the same handler within a second
        login.findViewById<android.view.View>(id("login"))!!.tap()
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

    /** A first run up to the main screen: the launcher, its agreement accepted, the splash passed. */
    fun main(): FragmentActivity {
        // The app keeps its MMKV store in a static across tests of one run: each start is a first install again.
        runCatching { me.charity.core.util.MmkvUtil.remove("first_start_app") }
        val splash = launch().get()
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        waitUntil(20, "the main screen") {
            // The agreement shows on a first run only.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
                ?.findViewById<View>(com.velsatra.easyprompt.R.id.agree_continue)?.tap()
            // The ad's skip button, once the ad shows.
            splash.findViewById<View>(com.velsatra.easyprompt.R.id.skip_splash)?.takeIf { it.isShown }?.tap()
            pass(200)
            app.peekNextStartedActivity() != null
        }
        return nextActivity().get() as FragmentActivity
    }

    /** Logs in from [main] as a user does ("+" opens the login, then mobile login with the code the server sent). */
    fun login(main: FragmentActivity, mobile: String): FragmentActivity {
        main.findViewById<View>(com.velsatra.easyprompt.R.id.add_desk_edition)!!.tap()
        val wx = nextActivity().get()
        wx.findViewById<View>(com.velsatra.easyprompt.R.id.mobile_login)!!.tap()
        val login = nextActivity().get()
        login.findViewById<EditText>(com.velsatra.easyprompt.R.id.mobile_input)!!.setText(mobile)
        login.findViewById<View>(com.velsatra.easyprompt.R.id.send_sms_code)!!.tap()
        waitUntil(what = "the SMS code") { server.smsCode(mobile, "mobilelogin") != null }
        login.findViewById<EditText>(com.velsatra.easyprompt.R.id.sms_code_input)!!.setText(server.smsCode(mobile, "mobilelogin"))
        login.findViewById<View>(com.velsatra.easyprompt.R.id.login)!!.tap()
        return nextActivity().get() as FragmentActivity
    }

    /** The first resumed fragment of type [T] under [activity], searched through child fragments. */
    inline fun <reified T : Fragment> fragment(activity: FragmentActivity): T? =
        fragment(activity.supportFragmentManager.fragments, T::class.java)

    fun <T : Fragment> fragment(list: List<Fragment>, type: Class<T>): T? = list.firstNotNullOfOrNull {
        if (type.isInstance(it) && it.isResumed) type.cast(it) else fragment(it.childFragmentManager.fragments, type)
    }

    /** Turns [banner] to its page [index] and taps it, as a user does. */
    fun tapBanner(banner: com.zhpan.bannerview.BannerViewPager<*>, index: Int) {
        val pager = (0 until banner.childCount).map { banner.getChildAt(it) }
            .filterIsInstance<androidx.viewpager2.widget.ViewPager2>().first()
        val size = banner.data.size
        pager.setCurrentItem(pager.currentItem - pager.currentItem % size + index, false)
        waitUntil(what = "banner page $index") {
            (pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView)
                .findViewHolderForAdapterPosition(pager.currentItem) != null
        }
        (pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView)
            .findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.tap()
    }

    /**
     * Robolectric's MediaPlayer decodes nothing: a URL the server serves (checked here) plays for [millis] once
     * prepared (a second after it is asked), on a device on Wi-Fi as players expect.
     */
    fun playable(url: String, millis: Int = 10_000) {
        val http = java.net.URL(url).openConnection() as java.net.HttpURLConnection
        check(http.responseCode == 200) { "$url is not served" }
        http.disconnect()
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(millis, 1000))
        val cm = ApplicationProvider.getApplicationContext<android.app.Application>()
            .getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
            android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
            android.net.NetworkInfo.State.CONNECTED))
    }
}
