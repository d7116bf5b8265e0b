/*
 * Reuses the city row layout and fills its title with a county's name, so the same item view
 * serves the county level.
 */
package com.velsatra.easyprompt.address.adapter

import com.velsatra.easyprompt.bean.DistrictBean
import com.velsatra.easyprompt.databinding.ItemCityBinding
import me.charity.core.adapter.InnerBaseBindingQuickAdapter

class DistrictAdapter :
    InnerBaseBindingQuickAdapter<DistrictBean.CityBean.CountyBean, ItemCityBinding>() {

    override fun convertBinding(
        mBinding: ItemCityBinding,
        position: Int,
        item: DistrictBean.CityBean.CountyBean
    ) {
        mBinding.tvTitle.text = item.name
    }
}
