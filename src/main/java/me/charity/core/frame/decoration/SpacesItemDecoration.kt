/*
 * Adds spacing between RecyclerView items and paints a filled bar of the chosen colour in each
 * gap. getItemOffsets reserves the gaps and onDraw fills them, with orientation deciding the
 * layout of both. Both apply the same range rule: the first headCount items and the last tailCount
 * items get no bar. Nothing is reserved or drawn until setSpacing or setColorAndSpacing creates
 * the paint. Every setter returns this, so calls can be chained.
 */
package me.charity.core.frame.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ColorUtils

class SpacesItemDecoration
@JvmOverloads constructor(
    orientation: Int = RecyclerView.VERTICAL,
    headCount: Int = 0,
    tailCount: Int = 0
) : RecyclerView.ItemDecoration() {
    // Holds RecyclerView.VERTICAL or HORIZONTAL. setOrientation rejects any other value, including
    // one passed to the constructor.
    private var orientation = 0
    private var paint: Paint? = null
    // These are pixel sizes converted from dp by setColorAndSpacing. endSpacing is the gap after
    // each item. startSpacing and edgeSpacing are extra offsets at the ends of the list, and they
    // also inset the painted bar across the list.
    private var endSpacing = 0
    private var startSpacing = 0
    private var edgeSpacing = 0
    private val tempRect = Rect()
    private var headCount = 0
    private var tailCount = 0

    // Paints a bar endSpacing wide to the right of each in-range child. The bar spans the height,
    // less startSpacing at the top and edgeSpacing at the bottom.
    private fun drawHorizontal(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        c.save()
        val top: Int
        val bottom: Int
        // With clipToPadding the bars stay inside the padded area. The save/restore pair removes
        // this clip so later drawing is not affected.
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            c.clipRect(
                parent.paddingLeft, top,
                parent.width - parent.paddingRight, bottom
            )
        } else {
            top = 0
            bottom = parent.height
        }
        val childCount = parent.childCount
        val tailIndex = state.itemCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val itemPosition = parent.getChildAdapterPosition(child)
            // Example: itemCount 5, headCount 1 and tailCount 1 give tailIndex 4, so only
            // positions 1 to 3 get a bar. A child with no adapter position (-1) fails this check
            // when headCount is 0 or more.
            val current = headCount <= itemPosition && itemPosition <= tailIndex - tailCount
            if (current) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The bar starts past the child's right margin, which is where getItemOffsets
                // placed the endSpacing gap.
                val left = child.right + params.rightMargin
                val right = left + endSpacing
                paint?.also {
                    c.drawRect(
                        left.toFloat(),
                        (top + startSpacing).toFloat(),
                        right.toFloat(),
                        (bottom - edgeSpacing).toFloat(),
                        it
                    )
                }
            }
        }
        c.restore()
    }

    // Works like drawHorizontal, but draws bars endSpacing high below each in-range child, inset
    // by startSpacing on the left and edgeSpacing on the right.
    private fun drawVertical(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        c.save()
        val left: Int
        val right: Int
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            c.clipRect(
                left, parent.paddingTop,
                right, parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }
        val childCount = parent.childCount
        val tailIndex = state.itemCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val itemPosition = parent.getChildAdapterPosition(child)
            val current = headCount <= itemPosition && itemPosition <= tailIndex - tailCount
            if (current) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                val top = child.bottom + params.bottomMargin
                val bottom = top + endSpacing
                paint?.also {
                    c.drawRect(
                        (left + startSpacing).toFloat(),
                        top.toFloat(),
                        (right - edgeSpacing).toFloat(),
                        bottom.toFloat(),
                        it
                    )
                }
            }
        }
        c.restore()
    }

    fun setHeadCount(headCount: Int): SpacesItemDecoration {
        this.headCount = headCount
        return this
    }

    fun setHeadAndTailCount(headCount: Int, tailCount: Int): SpacesItemDecoration {
        this.headCount = headCount
        this.tailCount = tailCount
        return this
    }

    fun setOrientation(orientation: Int): SpacesItemDecoration {
        // Throws IllegalArgumentException for any value other than the two RecyclerView constants.
        require(!(orientation != RecyclerView.HORIZONTAL && orientation != RecyclerView.VERTICAL)) {
            "Invalid orientation. It should be either HORIZONTAL or VERTICAL"
        }
        this.orientation = orientation
        return this
    }

    /**
     * 设置分割线颜色和间距
     */
    fun setSpacing(@ColorRes color: Int, endDp: Int): SpacesItemDecoration {
        return setColorAndSpacing(color, endDp, 0, 0)
    }

    fun setColorAndSpacing(
        @ColorRes color: Int,
        endDp: Int,
        startDp: Int,
        edgeDp: Int
    ): SpacesItemDecoration {
        // Each call replaces the paint and all three spacings. Unset start and edge values become
        // SizeUtils.dp2px(0.toFloat()).
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
        paint!!.color = ColorUtils.getColor(color)
        endSpacing = SizeUtils.dp2px(endDp.toFloat())
        startSpacing = SizeUtils.dp2px(startDp.toFloat())
        edgeSpacing = SizeUtils.dp2px(edgeDp.toFloat())
        return this
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        // With no paint, no spacing has been set, so every item gets zero offsets.
        if (paint == null) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val tailIndex = state.itemCount - 1
        val itemPosition = parent.getChildAdapterPosition(view)
        // This is the same range rule the draw methods use, so each gap reserved here is the one
        // that gets painted.
        val current = headCount <= itemPosition && itemPosition <= tailIndex - tailCount
        if (orientation == RecyclerView.VERTICAL) {
            if (current) {
                // startSpacing goes before position 0 only when position 0 is in range, that is,
                // when headCount is 0 or less. An out-of-range item gets edgeSpacing only if it is
                // the last item. Example: with headCount 0, tailCount 1 and 3 items, position 0
                // gets a start gap and an end gap, position 1 gets an end gap, and position 2 gets
                // edgeSpacing below it.
                outRect.set(0, if (itemPosition == 0) startSpacing else 0, 0, endSpacing)
            } else {
                outRect.set(0, 0, 0, if (itemPosition == tailIndex) edgeSpacing else 0)
            }
        } else {
            if (current) {
                outRect.set(if (itemPosition == 0) startSpacing else 0, 0, endSpacing, 0)
            } else {
                outRect.set(0, 0, if (itemPosition == tailIndex) edgeSpacing else 0, 0)
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Drawing also requires a layout manager. The orientation used here is the one set on this
        // decoration, not one read from the layout manager.
        if (parent.layoutManager != null && paint != null) {
            if (orientation == RecyclerView.VERTICAL) {
                drawVertical(c, parent, state)
            } else {
                drawHorizontal(c, parent, state)
            }
        }
    }

    /**
     * @param orientation 可选的 RecyclerView.HORIZONTAL , RecyclerView.VERTICAL
     * @param headCount 头部项数
     * @param tailCount 尾部项数
     */
    init {
        // This init block comes after the field declarations, so it runs after their zero
        // initialisers. If it were placed above them, its values would be reset to 0.
        this.headCount = headCount
        this.tailCount = tailCount
        setOrientation(orientation)
    }
}
