/*
 * Tests the script library of folders and scripts end to end under Robolectric. Each test logs in
 * through the app's SMS login with its own phone number and seeds data directly on the server
 * through api. It then opens the library from the home shortcut and checks both the adapters and
 * the server's records after each UI action. login sets nav, which every other helper reads. top
 * walks the whole fragment tree, and dialog takes the latest showing ShadowDialog.
 */
package com.velsatra.easyprompt.edition

import android.Manifest
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import asr.AsrEngine
import com.google.gson.JsonParser
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.DeskEditionBean
import com.velsatra.easyprompt.edition.adapter.SearchDeskEditionAdapter
import com.velsatra.easyprompt.edition.fragment.BrowserViewFragment
import com.velsatra.easyprompt.edition.fragment.EditDeskEditionFragment
import com.velsatra.easyprompt.edition.fragment.FolderFragment
import com.velsatra.easyprompt.edition.fragment.PromptModeFragment
import com.velsatra.easyprompt.edition.fragment.SearchFragment
import com.velsatra.easyprompt.entrance.activity.MobileLoginActivity
import com.velsatra.easyprompt.entrance.activity.WxLoginActivity
import com.velsatra.easyprompt.mine.fragment.VipEquityFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.charity.core.util.MmkvUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.Host
import start.tap
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** The script library from the app's login and main screen, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class ScriptsTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
        /**
         * Shared by all instances. JUnit makes a new instance for each test, so each test takes
         * the next number (13900000100, then 13900000101, and so on) and starts with an empty
         * account.
         */
        private var next = 13900000100L
    }

    private val mobile = (next++).toString()

    /** ARouter is initialised once per JVM: each test's application is a new one, so its router context is set again. */
    @org.junit.Before fun router() {
        // getDeclaredField throws when the field is absent, which would fail every test at setup.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, ApplicationProvider.getApplicationContext())
    }
    /**
     * Set by login. The helpers that look up views or fragments read it, so login must run first
     * in every test.
     */
    private lateinit var nav: FragmentActivity

    /** The app's SMS login (WxLoginActivity → MobileLoginActivity), then the scripts tab by the home shortcut. */
    private fun login() {
        // setup() brings the activity to resumed; the tap starts MobileLoginActivity, which
        // Host.nextActivity then returns.
        Robolectric.buildActivity(WxLoginActivity::class.java).setup().get().findViewById<View>(R.id.mobile_login)!!.tap()
        val login = Host.nextActivity().get() as MobileLoginActivity
        login.findViewById<EditText>(R.id.mobile_input)!!.setText(mobile)
        login.findViewById<View>(R.id.send_sms_code)!!.tap()
        // The code is read from the server's record for this number and the mobilelogin event, so
        // no real SMS is needed.
        Host.waitUntil(what = "the SMS") { Host.server.smsCode(mobile, "mobilelogin") != null }
        login.findViewById<EditText>(R.id.sms_code_input)!!.setText(Host.server.smsCode(mobile, "mobilelogin"))
        login.findViewById<View>(R.id.login)!!.tap()
        // The activity started after a successful login becomes nav.
        nav = Host.nextActivity().get() as FragmentActivity
    }

    private fun library(): DeskEditionFragment {
        Host.waitUntil(what = "the home tab") { nav.findViewById<View>(R.id.iv_ai_teleprompter) != null }
        nav.findViewById<View>(R.id.iv_ai_teleprompter)!!.tap()
        Host.pass(500)
        // top waits until a DeskEditionFragment with a view exists in nav's fragment tree.
        return top()
    }

    /**
     * Every fragment, each followed by its children, depth first in fragment-manager order.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private inline fun <reified T : Fragment> top(): T {
        Host.waitUntil(what = T::class.simpleName!!) { all(nav.supportFragmentManager).any { it is T && it.view != null } }
        // Takes the last match in that flattened order, so a page of the same type opened later is
        // picked over an earlier one.
        return all(nav.supportFragmentManager).last { it is T } as T
    }

    /** A test's own call to the server, as the logged-in user (set-up of the data a job starts from). */
    private fun api(path: String, vararg params: Pair<String, Any>): String {
        // Uses the same system property NetConfig reads first; trimming the trailing slash avoids
        // a double slash before path.
        val c = URL(System.getProperty("easyprompt.api.url").trimEnd('/') + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        // Sends the same token header the app's interceptor sends, so seeded data belongs to the
        // logged-in user; login must have stored the token first.
        c.setRequestProperty("token", MmkvUtil.getString("token", ""))
        // Form body of k=v pairs joined by &, each value URL-encoded as UTF-8.
        c.outputStream.use { it.write(params.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v.toString(), "UTF-8") }.toByteArray()) }
        // Returns the whole body as UTF-8; for a 4xx or 5xx status, inputStream throws and the
        // test fails.
        return c.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    /**
     * Reads up to 100 items of type_status type from data.data as (title, pid) pairs. d3 expects a
     * moved script here with its folder's id as pid, so the pid 0 in the request does not limit
     * the result to top-level items.
     */
    private fun server(type: Int = 0): List<Pair<String, Long>> =
        JsonParser.parseString(api("/api/tb/getTbList", "type_status" to type, "pid" to 0, "is_page" to 1, "limit" to 100))
            .asJsonObject["data"].asJsonObject["data"].asJsonArray.map { it.asJsonObject["title"].asString to it.asJsonObject["pid"].asLong }

    /**
     * type_status 2 is a folder and 1 a script, as d1's and d2's checks read them.
     */
    private fun folder(title: String) = api("/api/tb/addTbInfo", "pid" to 0, "type_status" to 2, "title" to title)
    /**
     * Finds a folder's id by title in getTbJlist; first() throws when no folder has that title.
     */
    private fun folderId(title: String) = JsonParser.parseString(api("/api/tb/getTbJlist")).asJsonObject["data"].asJsonArray
        .first { it.asJsonObject["title"].asString == title }.asJsonObject["id"].asLong
    /**
     * The content is built from the title, so each seeded script has text, for example title plus
     * " 正文".
     */
    private fun script(title: String, pid: Long = 0) = api("/api/tb/addTbInfo", "pid" to pid, "type_status" to 1, "title" to title, "content" to "$title 正文")

    private fun titles(adapter: BaseQuickAdapter<DeskEditionBean, *>) = adapter.data.map { it.title }

    private fun dialog(): Dialog {
        // Waits for a dialog that is actually showing, so an earlier dismissed dialog still
        // returned by getLatestDialog does not count.
        Host.waitUntil(what = "a popup") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Scrolls first so the row gets bound. An id of 0 taps the row itself; any other id taps that
     * child view of the row.
     */
    private fun rowChild(list: RecyclerView, position: Int, id: Int) {
        list.scrollToPosition(position)
        Host.waitUntil(what = "row $position") { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.let { if (id == 0) it.tap() else it.findViewById<View>(id)!!.tap() }
    }

    /**
     * Compares with ShadowToast's latest toast text only, so an older toast with the same text
     * would also pass.
     */
    private fun toast(text: String) = Host.waitUntil(what = "toast $text") { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun d1_libraryListsTheServersFoldersAndScripts() {
        login()
        folder("旅行"); script("开场白")
        val lib = library()
        Host.waitUntil(what = "the list") { titles(lib.deskEditionAdapter).containsAll(listOf("旅行", "开场白")) }
        // One folder (2) and one script (1), whatever their order in the list.
        assertEquals(listOf(2, 1), lib.deskEditionAdapter.data.map { it.type_status }.sorted().reversed())
        // Tapping a folder row opens FolderFragment named after that folder.
        rowChild(lib.view!!.findViewById<RecyclerView>(R.id.recycler_view)!!, titles(lib.deskEditionAdapter).indexOf("旅行"), 0)
        val folder = top<FolderFragment>()
        assertEquals("旅行", folder.folderName)
    }

    @Test
    fun d2_createFolderFromThePlusButton_anEmptyNameIsRefused() {
        login()
        val lib = library()
        nav.findViewById<View>(R.id.add_desk_edition)!!.tap()
        // The plus button opens a chooser; create_desk_folder opens the name dialog.
        dialog().findViewById<View>(R.id.create_desk_folder)!!.tap()
        Host.pass(300)
        val create = dialog()
        // Confirms with the name field still empty.
        create.findViewById<View>(R.id.message_confirm)!!.tap()
        Host.pass(300)
        // Nothing reached the server: the empty name was refused in the app.
        assertTrue(server().isEmpty())
        create.findViewById<EditText>(R.id.folder_name_input)!!.setText("访谈")
        Thread.sleep(1000) // the same button again, past @SingleClick's window
        create.findViewById<View>(R.id.message_confirm)!!.tap()
        Host.waitUntil(what = "the new folder in the list") { titles(lib.deskEditionAdapter) == listOf("访谈") }
        // The new folder sits at the top level with pid 0.
        assertEquals(listOf("访谈" to 0L), server(2))
    }

    @Test
    fun d3_renameMoveAndDelete_theListShowsEachChange() {
        login()
        folder("甲"); folder("乙"); script("稿子")
        val lib = library()
        val list = lib.view!!.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Two folders and one script make three rows.
        Host.waitUntil(what = "the list") { lib.deskEditionAdapter.data.size == 3 }
        // rename a folder: the popup comes prefilled
        rowChild(list, titles(lib.deskEditionAdapter).indexOf("甲"), R.id.desk_edition_more)
        val folderMenu = dialog()
        assertFalse("a folder's menu has no move row", folderMenu.findViewById<View>(R.id.move_to_folder)!!.isShown)
        folderMenu.findViewById<View>(R.id.edit)!!.tap()
        Host.pass(300)
        val rename = dialog()
        // The rename dialog comes prefilled with the folder's current name.
        assertEquals("甲", rename.findViewById<EditText>(R.id.folder_name_input)!!.text.toString())
        rename.findViewById<EditText>(R.id.folder_name_input)!!.setText("丙")
        rename.findViewById<View>(R.id.message_confirm)!!.tap()
        Host.waitUntil(what = "the renamed folder") { titles(lib.deskEditionAdapter).contains("丙") && !titles(lib.deskEditionAdapter).contains("甲") }
        // move the script into 乙: its row goes
        rowChild(list, titles(lib.deskEditionAdapter).indexOf("稿子"), R.id.desk_edition_more)
        dialog().findViewById<View>(R.id.move_to_folder)!!.tap()
        // The folder picker is recognised by its close_dialog button; its list is then found by
        // walking from that view's root.
        Host.waitUntil(what = "the folder popup") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.close_dialog) != null }
        val folders = ShadowDialog.getLatestDialog().findViewById<View>(R.id.close_dialog)!!.rootView.let { findRecycler(it)!! }
        // Tapping 乙 in the picker moves the script there.
        rowChild(folders, (folders.adapter as BaseQuickAdapter<DeskEditionBean, *>).data.indexOfFirst { it.title == "乙" }, 0)
        Host.waitUntil(what = "the moved row gone") { !titles(lib.deskEditionAdapter).contains("稿子") }
        // On the server the script's pid is now 乙's id.
        assertEquals(listOf("稿子" to folderId("乙")), server(1))
        // delete the folder 乙: it warns that its scripts go too, and the row goes
        rowChild(list, titles(lib.deskEditionAdapter).indexOf("乙"), R.id.desk_edition_more)
        dialog().findViewById<View>(R.id.del)!!.tap()
        Host.pass(300)
        val confirm = dialog()
        // The confirm text warns that the folder's scripts are deleted too.
        assertTrue(confirm.findViewById<android.widget.TextView>(R.id.message_content)!!.text.contains("其中所有台本"))
        confirm.findViewById<View>(R.id.message_confirm)!!.tap()
        Host.waitUntil(what = "the deleted row gone") { titles(lib.deskEditionAdapter) == listOf("丙") }
        // Only 丙 remains on the server: deleting 乙 also removed the script inside it.
        assertEquals(listOf("丙"), server().map { it.first })
    }

    /**
     * Depth first, parent before children, returning the first RecyclerView met.
     */
    private fun findRecycler(v: View): RecyclerView? = when (v) {
        is RecyclerView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findRecycler(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun d4_writeAScriptWithVoiceInput_thenEditIt() {
        // Voice input needs RECORD_AUDIO, granted before the tap so listening can start.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        login()
        val lib = library()
        nav.findViewById<View>(R.id.add_desk_edition)!!.tap()
        dialog().findViewById<View>(R.id.create_desk_edition)!!.tap()
        var edit = top<EditDeskEditionFragment>()
        edit.view!!.findViewById<EditText>(R.id.desk_edition_content_input)!!.setText("大家好，")
        edit.view!!.findViewById<View>(R.id.voice_input_open)!!.tap()
        Host.waitUntil(what = "listening") { edit.view!!.findViewById<View>(R.id.voice_input_on)!!.visibility == View.VISIBLE }
        // Only the final result is expected to stay, appended to the typed text: "大家好，" +
        // "今天讲提词器"; the partial "今天" is not kept.
        AsrEngine.feedPartial("今天")
        AsrEngine.feedFinal("今天讲提词器")
        Host.waitUntil(what = "the spoken text") { edit.view!!.findViewById<EditText>(R.id.desk_edition_content_input)!!.text.toString() == "大家好，今天讲提词器" }
        edit.view!!.findViewById<View>(R.id.save)!!.tap()
        Host.waitUntil(what = "the saved script in the list") { titles(lib.deskEditionAdapter) == listOf("大家好，今天讲提词器") }
        // Saved with no title typed, the script lists under its content as its title and sits at
        // the top level.
        assertEquals(listOf("大家好，今天讲提词器" to 0L), server(1))
        // edit it from its row: the saved text comes back, the change goes to the server
        rowChild(lib.view!!.findViewById<RecyclerView>(R.id.recycler_view)!!, 0, 0)
        edit = top()
        assertEquals("大家好，今天讲提词器", edit.view!!.findViewById<EditText>(R.id.desk_edition_content_input)!!.text.toString())
        edit.view!!.findViewById<EditText>(R.id.desk_edition_title_input)!!.setText("开场")
        edit.view!!.findViewById<View>(R.id.save)!!.tap()
        Host.waitUntil(what = "the edited title") { titles(lib.deskEditionAdapter) == listOf("开场") }
        // Only the title changed; the content is kept as saved.
        assertEquals("大家好，今天讲提词器", lib.deskEditionAdapter.data[0].content)
    }

    @Test
    fun d5_folderViewFiltersByKeyword() {
        login()
        folder("素材")
        val id = folderId("素材")
        // Two scripts go into 素材 and one stays at the top level, which the folder view must not
        // show.
        script("苹果测评", id); script("香蕉测评", id); script("顶层苹果")
        val lib = library()
        Host.waitUntil(what = "the list") { titles(lib.deskEditionAdapter).contains("素材") }
        rowChild(lib.view!!.findViewById<RecyclerView>(R.id.recycler_view)!!, titles(lib.deskEditionAdapter).indexOf("素材"), 0)
        val folder = top<FolderFragment>()
        // Sorted, because the folder's order is not what is checked.
        Host.waitUntil(what = "the folder's scripts") { titles(folder.deskEditionAdapter).sorted() == listOf("苹果测评", "香蕉测评") }
        val input = folder.view!!.findViewById<EditText>(R.id.desk_edition_input)!!
        input.setText("苹果")
        // The filter is triggered by the keyboard's search action, as a user would press it.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Host.waitUntil(what = "the filtered list") { titles(folder.deskEditionAdapter) == listOf("苹果测评") }
    }

    @Test
    fun d6_searchIsPagedTenAtATime() {
        login()
        // Twelve matching scripts and one that does not match, so the pages hold 10, then 2.
        repeat(12) { script("口播段落$it") }
        script("别的")
        val lib = library()
        lib.view!!.findViewById<View>(R.id.search_desk_edition)!!.tap()
        val search = top<SearchFragment>()
        val input = search.view!!.findViewById<EditText>(R.id.desk_edition_input)!!
        input.setText("段落")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val adapter = search.deskEditionAdapter as SearchDeskEditionAdapter
        Host.waitUntil(what = "the first page") { adapter.data.size == 10 }
        // autoLoadMore requests the next page, as scrolling to the bottom would.
        search.view!!.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)!!.autoLoadMore()
        Host.waitUntil(what = "the second page") { adapter.data.size == 12 }
        assertTrue(adapter.data.all { it.title.contains("段落") })
        // Twelve distinct ids show the second page added new items rather than repeating the
        // first.
        assertEquals(12, adapter.data.map { it.id }.toSet().size)
    }

    @Test
    fun d7_promptModeIsVipGated_theGateLeadsToTheVipPageAndBack_aVipGetsTheMode() {
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        login()
        script("口播稿")
        val lib = library()
        val list = lib.view!!.findViewById<RecyclerView>(R.id.recycler_view)!!
        Host.waitUntil(what = "the list") { titles(lib.deskEditionAdapter) == listOf("口播稿") }
        // Opens the start menu on the only row and chooses prompt mode; used before and after VIP
        // is granted.
        val chooseTheMode = {
            rowChild(list, 0, R.id.start_prompt)
            dialog().findViewById<View>(R.id.prompt_mode)!!.tap()
        }
        chooseTheMode()
        Host.waitUntil(what = "the VIP gate") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.message_confirm)?.isShown == true }
        val gate = ShadowDialog.getLatestDialog()
        assertEquals("该功能需要会员才可使用，点击前往购买会员", gate.findViewById<android.widget.TextView>(R.id.message_content)!!.text.toString())
        // The gate blocked the mode: no PromptModeFragment exists anywhere in the tree.
        assertTrue(all(nav.supportFragmentManager).none { it is PromptModeFragment })
        gate.findViewById<View>(R.id.message_confirm)!!.tap()
        // The gate's confirm leads to VipEquityFragment; top fails the test if it never appears.
        top<VipEquityFragment>()
        nav.onBackPressed()
        // After back, the VIP page is gone and the library is visible again.
        Host.waitUntil(what = "the library again") { all(nav.supportFragmentManager).none { it is VipEquityFragment } && lib.isVisible }

        Host.server.setVip(mobile, true)
        Thread.sleep(1100) // the same row button again, past @SingleClick's window
        chooseTheMode()
        // The mode page receives the script as the Parcelable argument "bean".
        assertEquals("口播稿", top<PromptModeFragment>().requireArguments().getParcelable<DeskEditionBean>("bean")!!.title)
    }

    @Test
    fun d8_aBannerOfType3OpensTheServersPageInTheInAppBrowser() {
        login()
        val lib = library()
        val banner = lib.view!!.findViewById<com.zhpan.bannerview.BannerViewPager<com.velsatra.easyprompt.bean.DeskEditionBannerBean>>(R.id.banner_view_pager)!!
        // Banners with id_type_int 3 open a web page in the app.
        Host.waitUntil(what = "the banners") { banner.data.any { it.id_type_int == 3 } }
        val index = banner.data.indexOfFirst { it.id_type_int == 3 }
        val url = banner.data[index].url
        // The url points at the test's server, so the page can be fetched below.
        assertTrue(url, url.startsWith(Host.server.baseUrl()))
        Host.tapBanner(banner, index)
        val browser = top<BrowserViewFragment>()
        // The browser's title bar shows the banner's name.
        assertTrue(all(browser.getTitleBar()!!).any { it is android.widget.TextView && it.text.toString() == banner.data[index].name })
        // While the page loads its skeleton stands in the web view's place.
        val web = (me.charity.core.base.fragment.BaseViewFragment::class.java.getDeclaredMethod("getMBinding")
            .apply { isAccessible = true }.invoke(browser) as com.velsatra.easyprompt.databinding.FragmentBrowserViewBinding).browserView
        // The banner's url was handed to the WebView to load.
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        // While loading, browser_view is not found in the fragment's view tree.
        assertEquals(null, browser.view!!.findViewById<View>(R.id.browser_view))
        // Robolectric's WebView fetches nothing: the host fetches the page the server serves, then tells the view's client it loaded.
        val page = URL(url).openConnection() as HttpURLConnection
        // The server serves an HTML page at that url.
        assertEquals(200, page.responseCode)
        assertTrue(page.contentType.startsWith("text/html"))
        // Calling the client's onPageFinished directly completes the load as far as the view is
        // concerned.
        shadowOf(web).webViewClient.onPageFinished(web, url)
        // After the finish callback, the same WebView instance is back in the tree.
        assertTrue(browser.view!!.findViewById<View>(R.id.browser_view) === web)
    }

    /**
     * v and every view under it, depth first.
     */
    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
}
