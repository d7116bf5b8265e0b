/*
 * Runs the community tab and the community detail under Robolectric, starting from Host.main. The
 * first test checks that the server's categories become tabs, that each ViewPager2 page lists its
 * own cards, and that tapping a card opens CommunityDetailsFragment with that card's id. The
 * second enters a detail from a script-screen banner with id_type_int 1, waits until its video
 * plays, and checks that the HTML content shows as text. The helpers list and detail wait for
 * fragments and rows that appear only after network answers.
 */
package com.velsatra.easyprompt.community

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.DeskEditionBannerBean
import com.velsatra.easyprompt.community.fragment.CommunityDetailsFragment
import com.velsatra.easyprompt.community.fragment.CommunityListFragment
import com.velsatra.easyprompt.edition.DeskEditionFragment
import me.charity.core.frame.tablayout.SlidingTabLayout
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Host
import start.tap
import xyz.doikki.videoplayer.player.VideoView

/** The community tab and the community detail, from the app's start against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class CommunityTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    /**
     * Switches the pager without animation, then waits for the CommunityListFragment of this page,
     * whose tabId is expected to be page + 1 (page 0 → tabId 1).
     */
    private fun list(nav: FragmentActivity, tab: View, page: Int): RecyclerView {
        tab.requireViewById<ViewPager2>(R.id.view_pager2).setCurrentItem(page, false)
        // The tabId check makes sure the fragment found belongs to the chosen page and not to
        // another page the pager keeps.
        Host.waitUntil(what = "community page $page") { Host.fragment<CommunityListFragment>(nav)?.tabId == page + 1L }
        val list = Host.fragment<CommunityListFragment>(nav)!!.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        // Passes 20 ms on each check so the list's data can arrive and row 0 can bind.
        Host.waitUntil(what = "the cards of page $page") { Host.pass(20); list.findViewHolderForAdapterPosition(0) != null }
        return list
    }

    /**
     * Title text of the card at position; that row must already be bound.
     */
    private fun card(list: RecyclerView, position: Int) =
        list.findViewHolderForAdapterPosition(position)!!.itemView.requireViewById<TextView>(R.id.community_title).text.toString()

    private fun detail(nav: FragmentActivity): CommunityDetailsFragment {
        Host.waitUntil(what = "the community detail") { Host.fragment<CommunityDetailsFragment>(nav) != null }
        return Host.fragment<CommunityDetailsFragment>(nav)!!
    }

    @Test
    fun communityTabsFromTheServersCategoriesEachItsOwnCards_aCardOpensItsDetail() {
        val nav = Host.main()
        nav.requireViewById<View>(R.id.tab_community).tap()
        Host.waitUntil(what = "the community tab") { Host.fragment<CommunityFragment>(nav) != null }
        val tab = Host.fragment<CommunityFragment>(nav)!!.requireView()
        val tabs = tab.requireViewById<SlidingTabLayout>(R.id.sliding_tab_layout)
        Host.waitUntil(what = "the community tabs") { tabs.tabCount > 0 }
        // Tab labels are read from the SlidingTabLayout's first child, which holds one TextView
        // per tab in server order.
        assertEquals(listOf("推荐", "经验分享"), (0 until tabs.tabCount).map { ((tabs.getChildAt(0) as android.view.ViewGroup).getChildAt(it) as TextView).text.toString() })
        // Page 1 is read before page 0, so switching back to page 0 also shows that its list
        // differs from page 1's.
        assertEquals("我的口播涨粉经验", card(list(nav, tab, 1), 0))
        val first = list(nav, tab, 0)
        assertEquals(1, first.adapter!!.itemCount)
        assertEquals("新手如何用提词器拍第一条视频", card(first, 0))
        first.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        val page = detail(nav)
        // The first card's id, 1, is what the detail receives.
        assertEquals(1L, page.communityId)
        Host.waitUntil(what = "the detail's title") { page.requireView().requireViewById<TextView>(R.id.blogger_user_name).text == "新手如何用提词器拍第一条视频" }
    }

    @Test
    fun theScriptScreensCommunityBannerPlaysTheVideoAndRendersTheRichContent() {
        val nav = Host.main()
        nav.requireViewById<View>(R.id.iv_ai_teleprompter).tap()
        Host.waitUntil(what = "the script screen") { Host.fragment<DeskEditionFragment>(nav) != null }
        val banner = Host.fragment<DeskEditionFragment>(nav)!!.requireView()
            .requireViewById<com.zhpan.bannerview.BannerViewPager<DeskEditionBannerBean>>(R.id.banner_view_pager)
        // Banners with id_type_int 1 lead to a community detail, as this test uses them.
        Host.waitUntil(what = "the banners") { banner.data.any { it.id_type_int == 1 } }
        // Set up before the banner tap, since the detail's player starts the video once the page
        // opens.
        Host.playable(Host.server.baseUrl() + "static/sq2.mp4", 10_000)
        Host.tapBanner(banner, banner.data.indexOfFirst { it.id_type_int == 1 })

        val page = detail(nav)
        // The banner points at community 2, whose title is page 1's card title.
        assertEquals(2L, page.communityId)
        val view = page.requireView()
        val player = view.requireViewById<VideoView>(R.id.video_player)
        Host.pass(1000)
        // Polls in 100 ms passes while the player moves through preparing to STATE_PLAYING.
        Host.waitUntil(what = "playing") { Host.pass(100); player.currentPlayState == VideoView.STATE_PLAYING }
        // The thumbnail is hidden once playback has started.
        assertEquals(View.GONE, view.requireViewById<View>(R.id.thumb).visibility)
        assertEquals("我的口播涨粉经验", view.requireViewById<TextView>(R.id.blogger_user_name).text.toString())
        // The content is HTML: shown as its text, not its tags.
        assertEquals("坚持日更。", view.requireViewById<TextView>(R.id.blogger_introduce).text.toString().trim())
    }
}
