package me.charity.core.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of a ViewPager2 inside a fragment (tabs of the main screen, of home, community, task
 * records…): a fixed list of fragment instances, page i showing the i-th. Setting a new list
 * replaces the pages; the instances themselves are what ViewPager2 shows, so a caller may keep
 * and talk to them ([createFragment] hands back the same instance).
 */
class InnerPagerState2Adapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val fragments = mutableListOf<Fragment>()

    @SuppressLint("NotifyDataSetChanged")
    fun setFragments(list: List<Fragment>): InnerPagerState2Adapter {
        fragments.clear()
        fragments.addAll(list)
        notifyDataSetChanged()
        return this
    }

    fun setFragmentList(list: List<Fragment>): InnerPagerState2Adapter = setFragments(list)

    fun getFragments(): List<Fragment> = fragments

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size

    // Ids follow the instances, so a replaced list is not mistaken for the old pages.
    override fun getItemId(position: Int): Long = System.identityHashCode(fragments[position]).toLong()

    override fun containsItem(itemId: Long): Boolean =
        fragments.any { System.identityHashCode(it).toLong() == itemId }
}
