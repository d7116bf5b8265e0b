// Stand-in for ViewBindingKTX (com.dylanc.viewbinding), which no registry serves: only what the app calls.
package com.dylanc.viewbinding

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A RecyclerView holder whose item view is the binding's root.
 */
class BindingViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

/**
 * A click on a row, with the value the row gives and its position.
 */
fun interface OnItemClickListener<T> {
    fun onItemClick(item: T, position: Int)
}
