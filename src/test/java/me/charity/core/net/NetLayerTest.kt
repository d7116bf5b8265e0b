/*
 * Runs the network layer end to end against an ApiServer started before each test. The server's
 * URL is placed in the NetConfig.API_URL property before NetConfig.init reads it. Requests are
 * built with RxHttp, parsed with ResponseParser, asResponse or asClass, and bound with life to an
 * owner kept RESUMED. They are awaited by idling the main looper until a callback arrives. Errors
 * are read through ApiErrors. login requests an SMS code, reads it from the server and posts it,
 * returning a user whose token one test stores in MMKV for a later request.
 */
package me.charity.core.net

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.rxjava.rxlife.ObservableLife
import com.rxjava.rxlife.life
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.util.MmkvUtil
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxhttp.wrapper.param.RxHttp
import server.ApiServer
import java.io.File

/** The net layer as the presenters use it (RxHttp chain, ResponseParser, RxLife, ApiErrors) against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class NetLayerTest {
    /**
     * These classes give only the fields that the assertions read from the server's data.
     */
    class User(val token: String? = null, val mobile: String? = null)
    class Login(val userinfo: User? = null)
    class Post(val id: Long = 0, val title: String? = null)
    class Upload(val fullurl: String? = null)

    private val server = ApiServer()
    /**
     * life(owner) ties each subscription to this owner, which is moved to RESUMED before any
     * request.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    @Before fun start() {
        // The property is set before init so that NetConfig uses this server's address.
        System.setProperty(NetConfig.API_URL, server.start())
        NetConfig.init(ApplicationProvider.getApplicationContext())
        owner.registry.currentState = Lifecycle.State.RESUMED
    }

    /**
     * The server is stopped after each test, so every test starts with a new ApiServer.
     */
    @After fun stop() = server.stop()

    /** Subscribes as the presenters do (onNext, onError) and runs the main looper until an answer arrives. */
    private fun <T : Any> ObservableLife<T>.await(): Result<T> {
        var result: Result<T>? = null
        // Whichever callback runs first sets result, which ends the wait below.
        subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            // Idling the main looper runs the callbacks posted to it, and the 2 ms sleep gives the
            // network threads time between passes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        // With no answer after ten seconds the test fails instead of hanging.
        return result ?: throw AssertionError("no answer within 10 s")
    }

    private fun login(mobile: String): User {
        // The send must finish first, since the server holds a code for this mobile and event only
        // after it.
        RxHttp.postForm("/api/sms/send").add("mobile", mobile).add("event", "mobilelogin")
            .asParser(object : ResponseParser<String>() {}).life(owner).await().getOrThrow()
        // smsCode reads the code the server generated for this mobile under the mobilelogin event.
        return RxHttp.postForm("/api/user/mobilelogin").add("mobile", mobile).add("captcha", server.smsCode(mobile, "mobilelogin"))
            .asParser(object : ResponseParser<Login>() {}).life(owner).await().getOrThrow().userinfo!!
    }

    @Test fun successEnvelopeReachesTheSubscribersData() {
        val user = login("13800000001")
        assertEquals("13800000001", user.mobile)
        assertFalse(user.token.isNullOrEmpty())

        // asClass yields a BasePagingBean page of Post, here the first page with a limit of 10.
        val page: BasePagingBean<Post> = RxHttp.get("/api/sq/getSqList").add("page", 1).add("limit", 10).asClass(Post::class.java).life(owner)
            .await().getOrThrow()
        assertEquals(1, page.pageNum)
        assertTrue(page.data!!.isNotEmpty() && page.data!!.all { !it.title.isNullOrEmpty() })
    }

    @Test fun code0ReachesApiErrorsWithTheServersMessage() {
        val error = RxHttp.postForm("/api/user/mobilelogin").add("mobile", "13800000002").add("captcha", "0000")
            .asResponse(Login::class.java).life(owner).await().exceptionOrNull()!!
        // The same request is sent with a plain OkHttpClient to get the raw body, so the message
        // ApiErrors extracts can be compared with the server's msg field.
        val raw = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "api/user/mobilelogin")
            .post(FormBody.Builder().add("mobile", "13800000002").add("captcha", "0000").build()).build()).execute().body!!.string()
        assertEquals(0, ApiErrors.getErrorCode(error))
        // raw is passed as the assertion message, so a mismatch shows the whole body.
        assertTrue(raw, raw.contains("\"msg\":\"${ApiErrors.getErrorMessage(error)}\""))
    }

    @Test fun code2ReachesApiErrorsWithTheServersCodeAndMessage() {
        val token = login("13800000003").token
        // The user has no membership, and the endpoint answers with code 2; the cast shows the
        // failure arrives as an ApiException.
        val error = RxHttp.postForm("/api/sendgroup/checkSendGroupStatus").add("token", token)
            .asParser(object : ResponseParser<Any>() {}).life(owner).await().exceptionOrNull() as ApiException
        // errorCode holds the code as the string "2", and ApiErrors turns it into the int 2.
        assertEquals("2", error.errorCode)
        assertEquals(2, ApiErrors.getErrorCode(error))
        assertEquals("开通会员后才能发起互粉团", ApiErrors.getErrorMessage(error))
    }

    @Test fun tokenIsSentFromMmkv() {
        // MMKV is initialized before MmkvUtil.put. The next request gets no token from the test,
        // so the user it returns shows the token was read from MMKV.
        MMKV.initialize(ApplicationProvider.getApplicationContext())
        val user = login("13800000004")
        MmkvUtil.put("token", user.token)
        val me = RxHttp.get("/api/user/index").asResponse(User::class.java).life(owner).await().getOrThrow()
        assertEquals("13800000004", me.mobile)
    }

    @Test fun uploadThenDownloadWithProgressOnTheMainThread() {
        // 200,000 bytes cycling through 0 to 250, so a misplaced chunk changes the content.
        val bytes = ByteArray(200_000) { (it % 251).toByte() }
        val source = File.createTempFile("upload", ".jpg").apply { writeBytes(bytes); deleteOnExit() }
        val url = RxHttp.postForm("/api/common/upload").addFile("file", source.path)
            .asParser(object : ResponseParser<Upload>() {}).life(owner).await().getOrThrow().fullurl
        // The temp file is deleted and its path used as a parent directory that does not exist, so
        // the download must create a/ itself.
        val target = File(File.createTempFile("download", "").apply { delete() }, "a/b.jpg")
        val progress = ArrayList<Int>()
        var result: String? = null
        // Progress is observed on the main-thread scheduler, and the assertion inside checks each
        // report arrives on the main looper.
        RxHttp.get(url).asDownload(target.path, AndroidSchedulers.mainThread()) {
            assertTrue(Looper.myLooper() == Looper.getMainLooper())
            progress += it.progress
        }.subscribe({ result = it }, { throw it })
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        assertEquals(target.absolutePath, result)
        assertArrayEquals(bytes, target.readBytes())
        // The last progress report must reach 100.
        assertEquals(100, progress.last())
    }
}
