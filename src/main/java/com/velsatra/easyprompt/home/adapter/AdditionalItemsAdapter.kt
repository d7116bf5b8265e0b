/*
 * Binds each CommonDataBean to a title view. The title's text is the item name, and its selected
 * state follows the item's flag. Taps on the title are reported as child clicks.
 */
package com.velsatra.easyprompt.home.adapter

import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.CommonDataBean
import com.velsatra.easyprompt.databinding.ItemAdditionalItemsBinding
import me.charity.core.adapter.InnerBaseBindingQuickAdapter

class AdditionalItemsAdapter
    : InnerBaseBindingQuickAdapter<CommonDataBean, ItemAdditionalItemsBinding>() {

    init {
        addChildClickViewIds(R.id.tv_title)
    }

    override fun convertBinding(
        mBinding: ItemAdditionalItemsBinding,
        position: Int,
        item: CommonDataBean
    ) {
        mBinding.tvTitle.text = item.name
        mBinding.tvTitle.isSelected = item.isSelected
    }

    // A payload update only refreshes the selection state
    override fun convert(
        holder: BaseBindingHolder<ItemAdditionalItemsBinding>,
        item: CommonDataBean,
        payloads: List<Any>
    ) {
        // Any non-empty payload list takes the partial path, whatever it holds. An empty list
        // falls back to the full convertBinding, which also resets the name text.
        if (payloads.isEmpty()) {
            convertBinding(holder.binding, holder.layoutPosition, item)
        } else {
            holder.binding.tvTitle.isSelected = item.isSelected
        }
    }
}
