package me.charity.core.frame.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2

/**
 * A row of text tabs tied to a [ViewPager2]: tapping a tab turns the pager, and the pager's pages
 * move the indicator under the tabs and select them. Tabs share the width when they fit and
 * scroll sideways when they don't.
 */
class SlidingTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val strip = TabStrip(context)
    private var viewPager: ViewPager2? = null

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            strip.moveIndicator(position, positionOffset)
            scrollToTab(position, positionOffset)
        }

        override fun onPageSelected(position: Int) {
            selectTab(position)
        }
    }

    init {
        isFillViewport = true
        isHorizontalScrollBarEnabled = false
        addView(strip, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    /** The number of tabs. */
    val tabCount: Int
        get() = strip.childCount

    /** The selected tab; setting it turns the pager to that page. */
    var currentTab: Int
        get() = viewPager?.currentItem ?: 0
        set(value) {
            viewPager?.setCurrentItem(value, false)
        }

    /** Shows one tab per title, title i for page i of [viewPager]. */
    fun setViewPager(viewPager: ViewPager2, titles: List<String>) {
        this.viewPager?.unregisterOnPageChangeCallback(pageCallback)
        this.viewPager = viewPager
        strip.removeAllViews()
        val padding = (12 * density).toInt()
        titles.forEachIndexed { index, title ->
            val tab = TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setSingleLine()
                setPadding(padding, 0, padding, 0)
                setOnClickListener { viewPager.setCurrentItem(index, true) }
            }
            strip.addView(tab, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f
            ))
        }
        viewPager.registerOnPageChangeCallback(pageCallback)
        selectTab(viewPager.currentItem)
        strip.moveIndicator(viewPager.currentItem, 0f)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Without an exact height the tabs are 44dp high below the top padding (which ImmersionBar
        // may set to the status bar height).
        val heightSpec = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            heightMeasureSpec
        } else {
            MeasureSpec.makeMeasureSpec(
                (44 * density).toInt() + paddingTop + paddingBottom, MeasureSpec.EXACTLY
            )
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    private fun selectTab(position: Int) {
        for (i in 0 until strip.childCount) {
            (strip.getChildAt(i) as TextView).apply {
                val selected = i == position
                isSelected = selected
                setTextColor(if (selected) SELECTED_COLOR else UNSELECTED_COLOR)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, if (selected) 17f else 15f)
                typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }
    }

    /** Keeps the tab being moved to in the middle of the row. */
    private fun scrollToTab(position: Int, offset: Float) {
        val tab = strip.getChildAt(position) ?: return
        val next = strip.getChildAt(position + 1)
        val tabCenter = tab.left + tab.width / 2f +
            if (next != null) (next.left + next.width / 2f - tab.left - tab.width / 2f) * offset else 0f
        scrollTo((tabCenter - width / 2f).toInt(), 0)
    }

    /** The tabs in a row, with the indicator drawn under the selected one. */
    private inner class TabStrip(context: Context) : LinearLayout(context) {
        private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = INDICATOR_COLOR }
        private val indicatorRect = RectF()
        private var indicatorPosition = 0
        private var indicatorOffset = 0f

        init {
            orientation = HORIZONTAL
            setWillNotDraw(false)
        }

        fun moveIndicator(position: Int, offset: Float) {
            indicatorPosition = position
            indicatorOffset = offset
            invalidate()
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val tab = getChildAt(indicatorPosition) ?: return
            val next = getChildAt(indicatorPosition + 1)
            var center = tab.left + tab.width / 2f
            if (next != null) {
                center += (next.left + next.width / 2f - center) * indicatorOffset
            }
            val halfWidth = 8 * density
            val bottom = height - 4 * density
            indicatorRect.set(center - halfWidth, bottom - 3 * density, center + halfWidth, bottom)
            val radius = 1.5f * density
            canvas.drawRoundRect(indicatorRect, radius, radius, indicatorPaint)
        }
    }

    private companion object {
        const val SELECTED_COLOR = 0xFF333333.toInt()
        const val UNSELECTED_COLOR = 0xFF808080.toInt()
        const val INDICATOR_COLOR = 0xFF1866EF.toInt()
    }
}
