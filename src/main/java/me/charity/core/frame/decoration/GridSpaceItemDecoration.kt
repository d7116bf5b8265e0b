package me.charity.core.frame.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * Even gaps between the cells of a grid list: [spacing] dp between columns and between rows, and
 * with [includeEdge] the same gap along the list's outer edges too. The column count is read from
 * the list's GridLayoutManager (one column for any other layout manager).
 */
class GridSpaceItemDecoration @JvmOverloads constructor(
    spacing: Int,
    private val includeEdge: Boolean = true
) : RecyclerView.ItemDecoration() {

    private val spacingPx = SizeUtils.dp2px(spacing.toFloat())

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        if (includeEdge) {
            // Each cell gives up an equal share so the outer and inner gaps all come out equal.
            outRect.left = spacingPx - column * spacingPx / spanCount
            outRect.right = (column + 1) * spacingPx / spanCount
            if (position < spanCount) {
                outRect.top = spacingPx
            }
            outRect.bottom = spacingPx
        } else {
            outRect.left = column * spacingPx / spanCount
            outRect.right = spacingPx - (column + 1) * spacingPx / spanCount
            if (position >= spanCount) {
                outRect.top = spacingPx
            }
        }
    }
}
