package com.velsatra.easyprompt.mine

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.velsatra.easyprompt.R
import com.zalrotro.fragmentation.SupportActivity
import com.zalrotro.fragmentation.SupportFragment
import org.robolectric.shadows.ShadowDialog
import start.Host
import start.tap

/** The app from its launcher to the mine tab, logged in through the app's own mobile login. */
object MineStart {
    /** Launches, accepts the agreement, logs [mobile] in from the mine tab's login gate; returns the main screen on the mine tab. */
    fun loggedIn(mobile: String): FragmentActivity {
        com.bumptech.glide.Glide.tearDown()
        Host.launch()
        // A first run asks for the agreement; a later run in the same process (the app's stored flag kept) goes on.
        val app = org.robolectric.Shadows.shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>())
        val end = System.currentTimeMillis() + 15000
        while (ShadowDialog.getLatestDialog()?.isShowing != true && app.peekNextStartedActivity() == null) {
            check(System.currentTimeMillis() < end) { "timed out waiting for the agreement or the main screen" }
            Host.pass(100)
            Thread.sleep(10)
        }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.agree_continue)?.tap()
        Host.pass(2000)
        val nav = next(com.velsatra.easyprompt.entrance.activity.NavHostActivity::class.java)
        mineTab(nav)
        nav.v<View>(R.id.user_name).tap()
        Host.pass(500)
        val wx = next(com.velsatra.easyprompt.entrance.activity.WxLoginActivity::class.java)
        wx.v<View>(R.id.mobile_login).tap()
        Host.pass(500)
        val login = next(com.velsatra.easyprompt.entrance.activity.MobileLoginActivity::class.java)
        login.v<EditText>(R.id.mobile_input).setText(mobile)
        login.v<View>(R.id.send_sms_code).tap()
        Host.waitUntil(what = "the SMS code") { Host.server.smsCode(mobile, "mobilelogin") != null }
        login.v<EditText>(R.id.sms_code_input).setText(Host.server.smsCode(mobile, "mobilelogin"))
        Host.pass(1000)
        login.v<View>(R.id.login).tap()
        val main = next(com.velsatra.easyprompt.entrance.activity.NavHostActivity::class.java)
        mineTab(main)
        return main
    }

    /** The next started activity of [type], built and resumed; others started before it are passed over. */
    fun <T : android.app.Activity> next(type: Class<T>): T {
        val app = org.robolectric.Shadows.shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>())
        var intent: android.content.Intent? = null
        val end = System.currentTimeMillis() + 20000
        while (intent?.component?.className != type.name) {
            check(System.currentTimeMillis() < end) { "timed out waiting for ${type.simpleName}" }
            Host.pass(50)
            Thread.sleep(10)
            intent = app.nextStartedActivity ?: intent
        }
        return org.robolectric.Robolectric.buildActivity(type, intent).setup().get()
    }

    fun mineTab(nav: FragmentActivity) {
        Host.waitUntil(what = "the tabs") { nav.v<View>(R.id.tab_mine) != null }
        nav.v<View>(R.id.tab_mine).tap()
        Host.pass(1000)
    }

    /** Taps the view [id] on the screen and waits until a fragment of [type] is on top of the stack. */
    fun <T : SupportFragment> open(nav: FragmentActivity, id: Int, type: Class<T>): T {
        click(nav, id)
        return top(nav, type)
    }

    /** Taps the view [id] of the fragment on top of the stack (ids repeat across the stacked screens). */
    fun click(nav: FragmentActivity, id: Int) {
        inTop<View>(nav, id).tap()
        Host.pass(600)
    }

    fun <T : View> inTop(nav: FragmentActivity, id: Int): T = (nav as SupportActivity).topFragment!!.requireView().findViewById<T>(id)!!

    /** Taps a button of the popup showing now. */
    fun confirm(id: Int) {
        Host.waitUntil(what = "a popup") { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(id) != null } == true }
        ShadowDialog.getLatestDialog().findViewById<View>(id)!!.tap()
        Host.pass(600)
    }

    /** The text of the latest toast, or "". */
    fun toast(): String {
        val t = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return ""
        val text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
        if (!text.isNullOrEmpty()) return text
        val found = ArrayList<View>()
        t.view?.findViewsWithText(found, "", View.FIND_VIEWS_WITH_TEXT)
        fun walk(v: View?): String = when (v) {
            is android.widget.TextView -> v.text.toString()
            is android.view.ViewGroup -> (0 until v.childCount).joinToString("") { walk(v.getChildAt(it)) }
            else -> ""
        }
        return walk(t.view)
    }

    fun <T : SupportFragment> top(nav: FragmentActivity, type: Class<T>): T {
        Host.waitUntil(seconds = 20, what = type.simpleName) { type.isInstance((nav as SupportActivity).topFragment) && (nav as SupportActivity).topFragment!!.view != null }
        return type.cast((nav as SupportActivity).topFragment)!!
    }
}

/** The view [id] of the activity's window, which must be there. */
fun <T : View> android.app.Activity.v(id: Int): T = findViewById<T>(id)!!

/** The view [id] of the fragment's view, which must be there. */
fun <T : View> androidx.fragment.app.Fragment.v(id: Int): T = requireView().findViewById<T>(id)!!
