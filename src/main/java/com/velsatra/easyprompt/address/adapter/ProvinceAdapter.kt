/*
 * Reuses the city row layout and fills its title with the name of a top-level DistrictBean, the
 * province level.
 */
package com.velsatra.easyprompt.address.adapter

import com.velsatra.easyprompt.bean.DistrictBean
import com.velsatra.easyprompt.databinding.ItemCityBinding
import me.charity.core.adapter.InnerBaseBindingQuickAdapter

class ProvinceAdapter : InnerBaseBindingQuickAdapter<DistrictBean, ItemCityBinding>() {

    override fun convertBinding(mBinding: ItemCityBinding, position: Int, item: DistrictBean) {
        mBinding.tvTitle.text = item.name
    }
}
