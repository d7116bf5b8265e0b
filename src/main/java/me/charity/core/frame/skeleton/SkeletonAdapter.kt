/*
 * Supplies a fixed number of empty placeholder rows, each inflated from a layout resource and
 * never bound to data. With a non-empty viewTypes array, its entries are layout ids, used in turn
 * as view types; otherwise every row uses layoutId.
 */
package me.charity.core.frame.skeleton

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class SkeletonAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var itemCount = 0
    private var layoutId = 0
    private var viewTypes: IntArray? = null
    /**
     * A null array and an empty array both count as having no view types.
     */
    private val hasViewTypes: Boolean
        private get() {
            var hasType = false
            if (viewTypes != null) {
                hasType = viewTypes!!.isNotEmpty()
            }
            return hasType
        }

    override fun getItemViewType(position: Int): Int {
        return if (hasViewTypes) resolveViewType(position) else super.getItemViewType(position)
    }

    fun resolveViewType(position: Int): Int {
        return if (hasViewTypes) {
            // Positions cycle through the array: with three entries, position 4 uses entry 1.
            viewTypes!![position % viewTypes!!.size]
        } else layoutId
    }

    fun setViewTypes(viewTypes: IntArray?) {
        this.viewTypes = viewTypes
    }

    fun setItemCount(itemCount: Int) {
        this.itemCount = itemCount
    }

    fun setLayoutId(layoutId: Int) {
        this.layoutId = layoutId
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (hasViewTypes) {
            // The view type is itself the layout id to inflate, and it is also stored in layoutId.
            layoutId = viewType
        }
        val view = inflater.inflate(layoutId, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return itemCount
    }
}
