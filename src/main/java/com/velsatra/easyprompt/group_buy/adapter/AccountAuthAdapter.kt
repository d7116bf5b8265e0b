/*
 * Binds each step of an account authorization guide into an item row: the step name, its
 * description and a cover image loaded from the step's image field, with no click handling
 * registered.
 */
package com.velsatra.easyprompt.group_buy.adapter

import com.velsatra.easyprompt.bean.DouYinStepBean
import com.velsatra.easyprompt.databinding.ItemAccountAuthBinding
import me.charity.core.adapter.InnerBaseBindingQuickAdapter
import me.charity.core.util.ImageLoader
import javax.inject.Inject

class AccountAuthAdapter @Inject constructor() : InnerBaseBindingQuickAdapter<DouYinStepBean, ItemAccountAuthBinding>() {
    override fun convertBinding(
        mBinding: ItemAccountAuthBinding,
        position: Int,
        item: DouYinStepBean
    ) {
        with(mBinding) {
            tvStep.text = item.step_name
            tvTitle.text = item.des
            ImageLoader.loadInto(item.image_text, ivCover)
        }
    }
}
