/*
 * Checks the third-party plumbing: WeChat pay, login and share errors through PayHelper,
 * LoginHelper and ShareHelper, the Alipay PayTask answers, the file selector's matching, listing
 * and single pick, and JPushInterface with the app's receiver. One Outcome object implements all
 * three callback interfaces and records each call as a string. Tests compare the whole event list,
 * which also shows that no extra callback fired. Alipay answers are awaited with waitFor, while
 * the WeChat checks assert right after the call.
 */
package me.charity.wx

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import cn.jpush.android.api.JPushInterface
import com.alipay.sdk.app.PayTask
import com.valvoria.fileselectorlib.SelectorConfig
import com.valvoria.fileselectorlib.bean.EssFile
import com.valvoria.fileselectorlib.ui.FileSelectorActivity
import com.velsatra.easyprompt.push.MyJPushReceiver
import i4.LoginCallback
import i4.PayCallback
import i4.ShareCallback
import me.charity.alipay.pay.AliPay
import me.charity.alipay.pay.AliPayInfo
import me.charity.third.base.LoginHelper
import me.charity.third.base.PayHelper
import me.charity.third.base.ShareHelper
import me.charity.wx.code.WxErrorMessages
import me.charity.wx.login.LoginInfo
import me.charity.wx.login.WxLogin
import me.charity.wx.pay.WXPayInfoImpl
import me.charity.wx.pay.WxPay
import me.charity.wx.share.ShareInfo
import me.charity.wx.share.WxShare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.nio.file.Files

/** Rules of the pay/share/login plumbing, the Alipay and JPush stand-ins and the file selector. */
@RunWith(RobolectricTestRunner::class)
class PayShareLoginRulesTest {

    /**
     * Events are recorded as "success", "success:<code>", "cancel" or "error:<code>:<message>".
     */
    private class Outcome : PayCallback, ShareCallback, LoginCallback {
        val events = mutableListOf<String>()
        override fun onSuccess() { events += "success" }
        override fun onSuccess(code: String?) { events += "success:$code" }
        override fun onCancel() { events += "cancel" }
        override fun onError(code: Int, message: String?) { events += "error:$code:$message" }
    }

    /**
     * A bare Activity, set up through its lifecycle, serves as the host for the helpers.
     */
    private fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun errorCodesHaveTheirMessages() {
        assertEquals("未安装微信或当前微信版本不支持该操作", WxErrorMessages.getMessage(1000))
        assertEquals("订单参数不合法", WxErrorMessages.getMessage(1001))
        assertEquals("分享参数不合法", WxErrorMessages.getMessage(1002))
        // A code with no message, such as 0, gives null.
        assertNull(WxErrorMessages.getMessage(0))
    }

    @Test
    fun wechatPayRefusesMissingParamsWith1001() {
        val outcome = Outcome()
        // Only appId is set, so the order parameters are refused with 1001 rather than the 1000 a
        // complete order gets.
        PayHelper.pay(WxPay, activity(), WXPayInfoImpl(appId = "wx1"), outcome)
        assertEquals(listOf("error:1001:订单参数不合法"), outcome.events)
    }

    @Test
    fun wechatAbsentAnswers1000ForPayLoginAndShare() {
        val activity = activity()
        val pay = Outcome()
        // With every order field filled, the parameter check passes and the answer is 1000.
        PayHelper.pay(WxPay, activity, WXPayInfoImpl("s", "1", "p", "Sign=WXPay", "wx1", "n", "pre"), pay)
        assertEquals(listOf("error:1000:" + WxErrorMessages.MESSAGE_1000), pay.events)

        val login = Outcome()
        // For login, authCode carries the app id.
        LoginHelper.login(WxLogin, activity, LoginInfo().apply { authCode = "wx1" }, login)
        assertEquals(listOf("error:1000:" + WxErrorMessages.MESSAGE_1000), login.events)

        val share = Outcome()
        ShareHelper.share(WxShare, activity, ShareInfo().apply { appId = "wx1"; webpageUrl = "http://x" }, share)
        assertEquals(listOf("error:1000:" + WxErrorMessages.MESSAGE_1000), share.events)
    }

    @Test
    fun shareWithoutAppIdAnswers1002() {
        val outcome = Outcome()
        // An empty ShareInfo has no appId, which gives 1002.
        ShareHelper.share(WxShare, activity(), ShareInfo(), outcome)
        assertEquals(listOf("error:1002:分享参数不合法"), outcome.events)
    }

    @Test
    fun alipayAnswersUnpaidUnlessTheTestSetsPaid() {
        val activity = activity()
        val unpaid = Outcome()
        PayHelper.pay(AliPay(), activity, AliPayInfo().apply { orderInfo = "order=1" }, unpaid)
        // The Alipay answer comes back through the main looper, so the test waits for the
        // callback.
        waitFor { unpaid.events.isNotEmpty() }
        // Without answerNextWith the answer is 4000 with the unpaid message; single() also checks
        // that only one event arrived.
        assertEquals("error:4000:支付宝不可用，订单未支付", unpaid.events.single())
        // lastOrderInfo keeps the order string that was passed to PayTask.
        assertEquals("order=1", PayTask.lastOrderInfo())

        // answerNextWith sets the answer for the next payment, here 9000.
        PayTask.answerNextWith("9000", "")
        val paid = Outcome()
        PayHelper.pay(AliPay(), activity, AliPayInfo().apply { orderInfo = "order=2" }, paid)
        waitFor { paid.events.isNotEmpty() }
        assertEquals(listOf("success"), paid.events)

        val empty = Outcome()
        // With no orderInfo the refusal is 1001, and it is checked with no waitFor before it.
        PayHelper.pay(AliPay(), activity, AliPayInfo(), empty)
        assertEquals(listOf("error:1001:订单参数不合法"), empty.events)
    }

    /**
     * This gives up silently after 5 s, leaving the assertion that follows to fail.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun suffixFilterMatchesEndingsIgnoringCase() {
        val suffixes = arrayOf("doc", "txt", "pdf")
        // Case is ignored, so ".TXT" matches "txt".
        assertTrue(FileSelectorActivity.matchesSuffix("a.TXT", suffixes))
        assertTrue(FileSelectorActivity.matchesSuffix("b.pdf", suffixes))
        // Only the whole ending after the dot counts, so "docx" is not "doc".
        assertFalse(FileSelectorActivity.matchesSuffix("c.docx", suffixes))
        // A name that is only the suffix, with no dot before it, does not match.
        assertFalse(FileSelectorActivity.matchesSuffix("pdf", suffixes))
        // An empty suffix list accepts every file.
        assertTrue(FileSelectorActivity.matchesSuffix("d.png", arrayOf()))
    }

    @Test
    fun selectorListsFoldersFirstThenMatchingFiles() {
        val dir = Files.createTempDirectory("sel").toFile()
        File(dir, "b.txt").writeText("x")
        File(dir, "a.png").writeText("x")
        File(dir, "z").mkdir()
        // The hidden file ends in txt but is left out until showHidden is turned on.
        File(dir, ".hidden.txt").writeText("x")
        val config = SelectorConfig.newDefault().apply { suffixes = arrayOf("txt") }
        // The folder comes first and is not filtered by suffix, while a.png is dropped by the txt
        // filter.
        assertEquals(listOf("z", "b.txt"), FileSelectorActivity.listEntries(dir, config).map { it.name })
        config.setShowHidden(true)
        assertEquals(listOf("z", ".hidden.txt", "b.txt"), FileSelectorActivity.listEntries(dir, config).map { it.name })
    }

    @Test
    fun selectorReturnsThePickedFileInSingleMode() {
        val dir = Files.createTempDirectory("pick").toFile()
        File(dir, "notes.txt").writeText("x")
        // The configuration is made before the activity is built, and nothing else passes dir to
        // the activity, yet the activity lists notes.txt from it.
        SelectorConfig.newDefault().apply { suffixes = arrayOf("txt"); singleSelect = true; maxCount = 1; rootPath = dir.path }
        val activity = Robolectric.buildActivity(FileSelectorActivity::class.java).setup().get()
        val list = findList(activity.window.decorView)!!
        // Position 0 is notes.txt, the only entry. In single mode the click finishes the activity
        // with RESULT_OK at once.
        list.performItemClick(null, 0, 0)
        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        // The picked files come back as EssFile parcels under extra_result_selection.
        val files = shadow.resultIntent.getParcelableArrayListExtra<EssFile>("extra_result_selection")!!
        assertEquals(listOf(File(dir, "notes.txt").absolutePath), files.map { it.absolutePath })
        assertEquals("notes.txt", files.single().name)
    }

    /**
     * A depth-first search of the view tree that returns the first ListView it finds.
     */
    private fun findList(view: View): ListView? {
        if (view is ListView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun pushAliasIsRecordedAndPushesReachTheReceiver() {
        val app = activity().application
        // JPushInterface keeps the alias it is given and a log of calls, which getAlias and
        // getCalls read back.
        JPushInterface.setAlias(app, 0, "42")
        assertEquals("42", JPushInterface.getAlias())
        JPushInterface.deleteAlias(app, 0)
        assertNull(JPushInterface.getAlias())
        // Each call is logged as its name and sequence number, with the alias after them for
        // setAlias.
        assertTrue(JPushInterface.getCalls().containsAll(listOf("setAlias:0:42", "deleteAlias:0")))

        // The app turns logging off at start (BaseApplication); a debug run turns it on.
        com.blankj.utilcode.util.LogUtils.getConfig().setLogSwitch(true)
        // The log is cleared so that only output from the receiver call below is searched.
        ShadowLog.clear()
        val intent = Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_MESSAGE, "push-body-7")
        // The receiver is called directly with a message-received intent, and its log must include
        // the message body.
        MyJPushReceiver().onReceive(app, intent)
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("push-body-7") })
    }
}
