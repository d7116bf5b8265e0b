/*
 * Fills each list row's title with the city's name, so a DistrictBean.CityBean row shows only that
 * name.
 */
package com.velsatra.easyprompt.address.adapter

import com.velsatra.easyprompt.bean.DistrictBean
import com.velsatra.easyprompt.databinding.ItemCityBinding
import me.charity.core.adapter.InnerBaseBindingQuickAdapter

class CityAdapter : InnerBaseBindingQuickAdapter<DistrictBean.CityBean, ItemCityBinding>() {

    override fun convertBinding(mBinding: ItemCityBinding, position: Int, item: DistrictBean.CityBean) {
        mBinding.tvTitle.text = item.name
    }
}
