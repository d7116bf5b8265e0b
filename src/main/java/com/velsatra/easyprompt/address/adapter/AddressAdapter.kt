/*
 * Binds each AddressBean to one address list row: is_default drives the default tag, name and
 * mobile fill their text views, and the four address parts are joined into one line. Clicks on the
 * row container, edit and delete views are reported as child clicks.
 */
package com.velsatra.easyprompt.address.adapter

import android.annotation.SuppressLint
import android.view.View
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.AddressBean
import com.velsatra.easyprompt.databinding.ItemAddressBinding
import me.charity.core.adapter.InnerBaseBindingQuickAdapter
import javax.inject.Inject

class AddressAdapter @Inject constructor() : InnerBaseBindingQuickAdapter<AddressBean, ItemAddressBinding>() {

    init {
        addChildClickViewIds(R.id.cl_container,R.id.tv_edit,R.id.tv_delete)
    }

    @SuppressLint("SetTextI18n")
    override fun convertBinding(mBinding: ItemAddressBinding, position: Int, item: AddressBean) {
        // Only is_default == 1 shows the tag; any other value hides it.
        if (item.is_default == 1) {
            mBinding.defaultTag.visibility = View.VISIBLE
        } else {
            mBinding.defaultTag.visibility = View.GONE
        }
        mBinding.nameText.text = item.name
        mBinding.phoneText.text = item.mobile
        // The parts are joined by single spaces. For example, province A, city B, district C and
        // detail D give "A B C D".
        mBinding.addressText.text =
            item.province + " " + item.city + " " + item.district + " " + item.detail

    }
}
