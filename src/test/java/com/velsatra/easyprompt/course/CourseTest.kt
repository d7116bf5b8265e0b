/*
 * Exercises the course tab, the VIP gate and the course player under Robolectric, starting from
 * Host.main. courseTab, list and detail each wait for the screen the previous step leads to. The
 * first test checks the tabs, the per-category lists, and that a free course opens. The second
 * logs in a user without VIP and sees the gate. It then turns VIP on at the server and gets
 * through. The third starts a course from a banner with id_type_int 2 and follows its player
 * through playing, pause and completion.
 */
package com.velsatra.easyprompt.course

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.course.fragment.CourseDetailsFragment
import com.velsatra.easyprompt.course.fragment.CourseListFragment
import com.velsatra.easyprompt.edition.DeskEditionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.Host
import start.tap
import xyz.doikki.videoplayer.player.VideoView

/** The course tab, the course player and the VIP gate on courses, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class CourseTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    /** The course tab of [nav], its tabs loaded. */
    private fun courseTab(nav: FragmentActivity): View {
        // Tapping the bottom course tab creates CourseFragment; its tabs fill only after the
        // category request answers, hence the two waits below.
        nav.requireViewById<View>(R.id.tab_course).tap()
        Host.waitUntil(what = "the course tabs") { Host.fragment<CourseFragment>(nav) != null }
        val tab = Host.fragment<CourseFragment>(nav)!!.requireView()
        Host.waitUntil(what = "the course tabs") {
            tab.requireViewById<me.charity.core.frame.tablayout.SlidingTabLayout>(R.id.sliding_tab_layout).tabCount > 0
        }
        return tab
    }

    /** The course list on the tab's page [page], loaded. */
    private fun list(nav: FragmentActivity, tab: View, page: Int): RecyclerView {
        tab.requireViewById<ViewPager2>(R.id.view_pager2).setCurrentItem(page, false)
        // tabId is expected to be page + 1, so page 1 → tabId 2; matching it makes sure the list
        // belongs to this page.
        Host.waitUntil(what = "course page $page") { Host.fragment<CourseListFragment>(nav)?.tabId == page + 1L }
        val list = Host.fragment<CourseListFragment>(nav)!!.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        // Passes 20 ms on each check so the courses can arrive and bind row 0.
        Host.waitUntil(what = "the courses of page $page") { Host.pass(20); list.findViewHolderForAdapterPosition(0) != null }
        return list
    }

    private fun title(list: RecyclerView, position: Int) =
        list.findViewHolderForAdapterPosition(position)!!.itemView.requireViewById<TextView>(R.id.community_title).text.toString()

    /**
     * Walks parent links upward and returns the nearest ancestor of type T; first() throws when
     * there is none, which fails the test.
     */
    private inline fun <reified T : View> ancestor(view: View): T =
        generateSequence(view.parent) { it.parent }.filterIsInstance<T>().first()

    private fun detail(nav: FragmentActivity): CourseDetailsFragment {
        Host.waitUntil(what = "the course detail") { Host.fragment<CourseDetailsFragment>(nav) != null }
        return Host.fragment<CourseDetailsFragment>(nav)!!
    }

    @Test
    fun courseTabsFromTheServersCategoriesEachAPagedListAFreeCourseOpens() {
        val nav = Host.main()
        val tab = courseTab(nav)
        val tabs = tab.requireViewById<me.charity.core.frame.tablayout.SlidingTabLayout>(R.id.sliding_tab_layout)
        // Tab labels are read from the tab strip's first child in server order.
        assertEquals(listOf("新手入门", "口播技巧", "互粉团教程"), (0 until tabs.tabCount).map { ((tabs.getChildAt(0) as android.view.ViewGroup).getChildAt(it) as TextView).text.toString() })
        // Each category's page lists that category's courses only.
        assertEquals("口播的节奏", title(list(nav, tab, 1), 0))
        val first = list(nav, tab, 0)
        assertEquals("三分钟学会提词器", title(first, 0))
        // Exactly one course in category 1 shows that page 0 holds only its own category.
        assertEquals(1, first.adapter!!.itemCount)
        // A free course opens without any VIP question.
        first.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        // Course 1 is free, so the detail opens with no dialog in between.
        assertEquals(1L, detail(nav).courseId)
    }

    @Test
    fun aVipOnlyCourseGatesUntilTheServerSaysVip() {
        // This number starts without VIP on the server.
        val nav = Host.login(Host.main(), "13800000014")
        val tab = courseTab(nav)
        val vipOnly = list(nav, tab, 1)
        vipOnly.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        // The gate is a dialog shown in place of the course detail.
        Host.waitUntil(what = "the VIP gate") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val gate = ShadowDialog.getLatestDialog()
        assertEquals("您还不是会员，无法观看，请购买会员", gate.requireViewById<TextView>(R.id.message_content).text.toString())
        Host.pass(500)
        // After 500 ms there is still no detail, so the gate blocked navigation.
        assertNull(Host.fragment<CourseDetailsFragment>(nav))
        gate.requireViewById<View>(R.id.message_cancel).tap()
        Host.pass(500)

        // Only the server's record changes; the next tap gets in only if the app asks the server
        // again.
        Host.server.setVip("13800000014", true)
        vipOnly.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        val detail = detail(nav)
        // Course 2 is the VIP-only course on page 1.
        assertEquals(2L, detail.courseId)
        Host.waitUntil(what = "the course's title") {
            detail.requireView().requireViewById<TextView>(R.id.video_describe).text == "口播的节奏"
        }
    }

    @Test
    fun theScriptScreensCourseBannerPlaysTheServersVideoThroughTheController() {
        val nav = Host.main()
        nav.requireViewById<View>(R.id.iv_ai_teleprompter).tap()
        Host.waitUntil(what = "the script screen") { Host.fragment<DeskEditionFragment>(nav) != null }
        val banner = Host.fragment<DeskEditionFragment>(nav)!!.requireView()
            .requireViewById<com.zhpan.bannerview.BannerViewPager<com.velsatra.easyprompt.bean.DeskEditionBannerBean>>(R.id.banner_view_pager)
        // Banners with id_type_int 2 lead to a course.
        Host.waitUntil(what = "the banners") { banner.data.any { it.id_type_int == 2 } }
        // Registered as a 10 000 ms video, which the duration check below expects.
        Host.playable(Host.server.baseUrl() + "static/jc1.mp4", 10_000)
        Host.tapBanner(banner, banner.data.indexOfFirst { it.id_type_int == 2 })

        val page = detail(nav).requireView()
        val player = page.requireViewById<VideoView>(R.id.video_player)
        // The page asks the player to start once the course has come; the player prepares, then plays.
        Host.waitUntil(what = "preparing") { player.currentPlayState != VideoView.STATE_IDLE }
        Host.waitUntil(what = "playing") { player.currentPlayState == VideoView.STATE_PLAYING }
        // The loading view and the thumbnail are both gone once the player plays.
        assertEquals(View.GONE, page.requireViewById<View>(R.id.loading).visibility)
        assertEquals(View.GONE, page.requireViewById<View>(R.id.thumb).visibility)
        assertEquals("三分钟学会提词器", page.requireViewById<TextView>(R.id.video_describe).text.toString())
        assertEquals(10_000L, player.duration)

        // Four seconds of playback is expected to move the seek bar past 0.
        Host.pass(4000)
        assertTrue(page.requireViewById<SeekBar>(R.id.seekBar).progress > 0)
        // A tap on the course layer pauses; the play mark shows.
        ancestor<com.velsatra.easyprompt.frame.videocontroller.CourseDetailsView>(page.requireViewById(R.id.video_describe)).tap()
        // Pausing is immediate, with no wait before the check.
        assertEquals(VideoView.STATE_PAUSED, player.currentPlayState)
        assertEquals(View.VISIBLE, page.requireViewById<View>(R.id.start_play).visibility)
        // Resumes; the 7000 ms pass plus the wait cover the rest of the 10 s video.
        player.start()
        Host.pass(7000)
        Host.waitUntil(what = "the end") { player.currentPlayState == VideoView.STATE_PLAYBACK_COMPLETED }
        // CompleteView is found as the ancestor of iv_replay and becomes visible when playback
        // completes.
        assertEquals(View.VISIBLE, ancestor<com.velsatra.easyprompt.frame.videocontroller.CompleteView>(page.requireViewById(R.id.iv_replay)).visibility)
    }
}
