/*
 * Shows each VIP equity as a circular icon with its name beneath, one list row per item.
 */
package com.velsatra.easyprompt.mine.adapter

import com.velsatra.easyprompt.bean.VipEquityListBean
import com.velsatra.easyprompt.databinding.ItemVipEquityBinding
import javax.inject.Inject
import me.charity.core.adapter.InnerBaseBindingQuickAdapter
import me.charity.core.util.ImageLoader

class VipEquityAdapter @Inject constructor() : InnerBaseBindingQuickAdapter<VipEquityListBean, ItemVipEquityBinding>() {
    override fun convertBinding(mBinding: ItemVipEquityBinding, position: Int, item: VipEquityListBean) {
        mBinding.run {
            // The image is cropped to a circle by the loader, not by the layout.
            ImageLoader.loadCircleInto(item.image_text, equityImage)
            equityName.text = item.name
        }
    }
}
