/*
 * Turns off the over-scroll effect of a ViewPager2 by using reflection to reach the RecyclerView
 * held in its private mRecyclerView field.
 */
package me.charity.core.util

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.lang.reflect.Field

object ViewPager2Helper {

    // Reads ViewPager2's private inner RecyclerView via reflection
    private fun readRecyclerView(viewPager2: Any?): Any? {
        // The result stays null when the argument is null or when any lookup or access step
        // throws, so callers get null instead of an exception.
        var result: Any? = null
        try {
            val mRecyclerView: Field? =
                (viewPager2 ?: return null).javaClass.getDeclaredField("mRecyclerView")
            mRecyclerView!!.isAccessible = true
            result = mRecyclerView[viewPager2]
        } catch (e: Exception) {
            "e.getMessage() = ${e.message}"
        }
        return result
    }

    fun disableOverScroll(viewPager2: ViewPager2) {
        val rv: RecyclerView? = readRecyclerView(viewPager2) as RecyclerView?
        rv?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
    }


}
