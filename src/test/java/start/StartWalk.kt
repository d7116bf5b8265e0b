package start

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.velsatra.easyprompt.R
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command (README: `mvn -B -Pstart test`): runs the app from its launcher as a user would, with the
 * replacement server behind it, and writes a picture of each screen it reaches to target/screens/. A first
 * run shows the agreement, which it accepts; then the splash, the main screen and each of its six tabs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartWalk {
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    @Test
    fun walk() {
        val splash = Host.launch().get()
        Host.waitUntil(what = "the agreement") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val agreement = ShadowDialog.getLatestDialog()
        shot(splash, "01-agreement", agreement)
        agreement.findViewById<View>(R.id.agree_continue)!!.tap()
        Host.pass(500)
        shot(splash, "02-splash")
        Host.pass(1500)
        val nav = Host.nextActivity().get() as FragmentActivity
        val tabs = listOf("03-home" to R.id.tab_home, "04-community" to R.id.tab_community,
            "05-course" to R.id.tab_course, "06-mine" to R.id.tab_mine)
        for ((name, id) in tabs) {
            Host.waitUntil(what = "tab $name") { nav.findViewById<View>(id) != null }
            nav.findViewById<View>(id)!!.tap()
            Host.pass(1200)
            shot(nav, name)
        }
        // The scripts and group-buy tabs open from the home screen's shortcuts.
        nav.findViewById<View>(R.id.tab_home)!!.tap()
        Host.pass(1200)
        for ((name, id) in listOf("07-scripts" to R.id.iv_ai_teleprompter, "08-group-buy" to R.id.iv_mutual_powder)) {
            nav.findViewById<View>(R.id.tab_home)!!.tap()
            Host.pass(1200)
            nav.findViewById<View>(id)!!.tap()
            Host.pass(1200)
            shot(nav, name)
        }
        println("screens written to " + File("target/screens").absolutePath)
    }

    private fun shot(activity: Activity, name: String, dialog: Dialog? = null) {
        Host.waitUntil(what = "layout") { activity.window.decorView.width > 0 }
        Host.screenshot(activity, name, dialog)
    }
}
