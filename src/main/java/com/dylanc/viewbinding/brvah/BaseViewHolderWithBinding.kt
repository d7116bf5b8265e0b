/*
 * Wraps a view binding in a BRVAH view holder whose item view is the binding's root.
 */
package com.dylanc.viewbinding.brvah

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BaseViewHolderWithBinding<VB : ViewBinding>(val binding: VB) :
    BaseViewHolder(binding.root)
