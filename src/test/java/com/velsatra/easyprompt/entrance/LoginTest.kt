/*
 * Tests the login gate by building WxLoginActivity with Robolectric and following the app's own
 * screens. Each tap that starts a screen is followed by Host.nextActivity, which yields the
 * started activity. Host.server issues the SMS codes, read back through smsCode, and also answers
 * profile and balance queries. The flows cover SMS login with its error toasts, and WeChat login,
 * where an unknown account is first sent to binding and then logs straight in. They also cover
 * changing the mobile number from settings and logging out; the login state is checked through
 * UserSettings and the token in MmkvUtil.
 */
package com.velsatra.easyprompt.entrance

import android.view.View
import android.widget.EditText
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.entrance.activity.MobileLoginActivity
import com.velsatra.easyprompt.entrance.activity.NavHostActivity
import com.velsatra.easyprompt.entrance.activity.WxLoginActivity
import com.velsatra.easyprompt.util.UserSettings
import me.charity.core.util.MmkvUtil
import me.charity.wx.activity.WXEntryActivity
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import cn.jpush.android.api.JPushInterface
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.channel.a.a as WxChannel
import com.velsatra.easyprompt.entrance.activity.ReplaceMobileActivity
import me.charity.wx.code.WxErrorMessages
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Host
import start.tap

/** The login gate (WxLoginActivity) and the screens it leads to, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    /**
     * Host.rebindRouter runs before every test, ahead of any activity the test builds.
     */
    @org.junit.Before fun router() = Host.rebindRouter()

    /**
     * Each call builds a fresh gate and takes it through setup, so the gate's own start-up work
     * runs every time.
     */
    private fun gate(): WxLoginActivity = Robolectric.buildActivity(WxLoginActivity::class.java).setup().get()

    private fun click(a: android.app.Activity, id: Int) { a.findViewById<View>(id)!!.tap() }
    /**
     * The text is nullable so that smsCode's result can be passed straight in; TextView shows an
     * empty field for null.
     */
    private fun type(a: android.app.Activity, id: Int, text: String?) { a.findViewById<EditText>(id)!!.setText(text) }

    /**
     * Polls until the latest toast equals the given text exactly.
     */
    private fun toast(text: String) = Host.waitUntil(what = "toast $text") { Host.toastText() == text }

    @Test
    fun smsLoginWithTheIssuedCode() {
        click(gate(), R.id.mobile_login)
        val login = Host.nextActivity().get() as MobileLoginActivity
        val mobile = "13800000006"
        click(login, R.id.send_sms_code)
        toast("请填写正确的手机号码")
        // With no number typed, the server must have no code on record for the empty number.
        assertEquals(null, Host.server.smsCode("", "mobilelogin"))

        type(login, R.id.mobile_input, mobile)
        // Login is tapped before any code was requested, which must give the missing-code toast.
        click(login, R.id.login) // no code yet
        toast("请填写验证码")
        click(login, R.id.send_sms_code)
        Host.waitUntil(what = "the SMS") { Host.server.smsCode(mobile, "mobilelogin") != null }
        toast("验证码已发送")
        // A code other than the issued one must be rejected, and the user must stay logged out.
        type(login, R.id.sms_code_input, "0000")
        click(login, R.id.login)
        toast("验证码不正确")
        assertFalse(UserSettings.isLogin())

        Thread.sleep(1000) // the same button again, past @SingleClick's window
        type(login, R.id.sms_code_input, Host.server.smsCode(mobile, "mobilelogin"))
        click(login, R.id.login)
        val nav = Host.nextActivity()
        assertTrue(nav.get() is NavHostActivity)
        assertTrue(UserSettings.isLogin())
        assertEquals(mobile, UserSettings.getUserMobile())
        // The token is kept in MMKV under "token"; the other tests read it from there to call the
        // server.
        assertTrue(MmkvUtil.getString("token", "")!!.isNotEmpty())
    }

    /** Logs in through the app's SMS login, from the login gate, and returns the main screen. */
    private fun smsLogin(mobile: String): Activity {
        click(gate(), R.id.mobile_login)
        val login = Host.nextActivity().get()
        type(login, R.id.mobile_input, mobile)
        click(login, R.id.send_sms_code)
        Host.waitUntil(what = "the SMS") { Host.server.smsCode(mobile, "mobilelogin") != null }
        type(login, R.id.sms_code_input, Host.server.smsCode(mobile, "mobilelogin"))
        click(login, R.id.login)
        return Host.nextActivity().get()
    }

    /** WeChat's answer to a SendAuth request, as WeChat hands it to the app's entry activity. */
    private fun wechatAnswers(code: String) {
        // Builds the response bundle as the SDK would, with the test's code, errCode 0 for success
        // and a state value.
        val extras = Bundle().also { SendAuth.Resp().apply { this.code = code; errCode = 0; state = "wechat_sdk_fth" }.toBundle(it) }
        val content = "weixin://sendresp?appid=YOUR_WX_APP_ID"
        // The checksum is computed by the SDK's own routine from the same content, SDK version and
        // package passed beside it, so the three values agree.
        val intent = Intent(ApplicationProvider.getApplicationContext(), WXEntryActivity::class.java).putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 0x28000000)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", WxChannel.a(content, 0x28000000, "com.tencent.mm"))
        // Building the entry activity with this intent hands the response to the app as if WeChat
        // had returned it.
        Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup()
    }

    /** WeChat (its package and signing certificate, as the SDK checks them) put on the device. */
    private fun installWechat() {
        // Reads the signature the SDK expects from its private static field, so that the package
        // installed below carries a matching certificate.
        val field = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
        field.isAccessible = true
        val info = PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
            signatures = arrayOf(Signature(field.get(null) as String))
        }
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().packageManager).installPackage(info)
    }

    @Test
    fun wechatLoginBindsThenLogsIn() {
        val gate = gate()
        click(gate, R.id.wx_login) // WeChat is absent: the SDK's own answer
        // The toast must be exactly the text WxErrorMessages gives for 1000.
        Host.waitUntil(what = "not installed") { Host.toastText() == WxErrorMessages.getMessage(1000) }

        installWechat()
        // Waits past the click guard before the same button is tapped again.
        Thread.sleep(1000)
        click(gate, R.id.wx_login)
        // The next started intent is the request to WeChat; its package shows the SDK sent it on.
        val request = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals("com.tencent.mm", request.component!!.packageName)
        wechatAnswers("c-e5") // unknown openid: is_bind == 1
        val bind = Host.nextActivity().get() as ReplaceMobileActivity
        // A non-empty thirdKey marks the binding flow; the settings flow below checks for null
        // instead.
        assertTrue(bind.thirdKey!!.isNotEmpty())
        assertFalse(UserSettings.isLogin())

        val mobile = "13800000005"
        type(bind, R.id.mobile_input, mobile)
        click(bind, R.id.send_sms_code)
        Host.waitUntil(what = "the SMS") { Host.server.smsCode(mobile, "mobilelogin") != null }
        type(bind, R.id.sms_code_input, Host.server.smsCode(mobile, "mobilelogin"))
        // Submitting binds the number and logs in, which opens the main screen.
        click(bind, R.id.submit)
        assertTrue(Host.nextActivity().get() is NavHostActivity)
        assertEquals(mobile, UserSettings.getUserMobile())

        // The bound WeChat account now logs straight in.
        val again = gate()
        assertFalse(UserSettings.isLogin()) // the gate clears the session when it opens
        click(again, R.id.wx_login)
        // The request to WeChat is taken off the started-activity queue without being checked
        // again.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        wechatAnswers("c-e5")
        assertTrue(Host.nextActivity().get() is NavHostActivity)
        assertTrue(UserSettings.isLogin())
        assertEquals(mobile, UserSettings.getUserMobile())
    }

    /**
     * Opens Mine and then its settings entry, with a 1200 ms pass after each tap for the screen to
     * change. Settings open inside the same activity, so the activity passed in is returned.
     */
    private fun settings(nav: Activity): Activity {
        Host.waitUntil(what = "tabs") { nav.findViewById<View>(R.id.tab_mine) != null }
        click(nav, R.id.tab_mine)
        Host.pass(1200)
        click(nav, R.id.menu_set_up)
        Host.pass(1200)
        return nav
    }

    @Test
    fun changeMobileFromSettingsEndsTheSession() {
        val nav = settings(smsLogin("13800000007"))
        click(nav, R.id.replace_mobile)
        val change = Host.nextActivity().get() as ReplaceMobileActivity
        assertNull(change.thirdKey)
        type(change, R.id.mobile_input, "13800000017")
        click(change, R.id.send_sms_code)
        Host.waitUntil(what = "the SMS") { Host.server.smsCode("13800000017", "mobilelogin") != null }
        type(change, R.id.sms_code_input, Host.server.smsCode("13800000017", "mobilelogin"))
        click(change, R.id.submit)
        // The new number is kept when the session ends; the login gate clears it again when it opens.
        Host.waitUntil(what = "the change") { !UserSettings.isLogin() }
        assertEquals("13800000017", UserSettings.getUserMobile())
        Host.server.balance("13800000017") // the server's user now has the new number (throws otherwise)
    }

    @Test
    fun logoutShowsTheLoginGateAgain() {
        val nav = smsLogin("13800000008")
        assertTrue(UserSettings.isLogin())
        // The push alias is the server's id of the signed-in user.
        val profile = java.net.URL(Host.server.baseUrl() + "api/user/index?token=" + MmkvUtil.getString("token", "")).readText()
        // The pattern takes the digits of user_id whether the profile JSON gives it quoted or
        // bare.
        assertEquals(Regex("\"user_id\"\\s*:\\s*\"?(\\d+)").find(profile)!!.groupValues[1], JPushInterface.getAlias())
        settings(nav)
        click(nav, R.id.log_out)
        Host.waitUntil(what = "the logout popup") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.message_confirm)!!.tap()
        Host.pass(1200)
        assertFalse(UserSettings.isLogin())
        // With "x" as the default, an empty result shows the token key holds an empty string
        // rather than returning the default.
        assertEquals("", MmkvUtil.getString("token", "x"))
        assertNull(JPushInterface.getAlias())
        click(nav, R.id.menu_set_up) // any item of Mine is gated on login
        assertTrue(Host.nextActivity().get() is WxLoginActivity)
    }
}
