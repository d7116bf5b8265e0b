/*
 * Shows a single title line for items of four unrelated bean types. The field to display is picked
 * by a runtime type check.
 */
package com.velsatra.easyprompt.home.adapter

import com.velsatra.easyprompt.bean.DouYinAccountBean
import com.velsatra.easyprompt.bean.DouYinVideoBean
import com.velsatra.easyprompt.bean.KwaiAccountBean
import com.velsatra.easyprompt.bean.KwaiVideoBean
import com.velsatra.easyprompt.databinding.ItemDouYinAccountBinding
import me.charity.core.adapter.InnerBaseBindingQuickAdapter

class DouYinAccountAdapter
    : InnerBaseBindingQuickAdapter<Any, ItemDouYinAccountBinding>() {

    override fun convertBinding(mBinding: ItemDouYinAccountBinding, position: Int, item: Any) {
        // The checks run in order and the first matching type wins. An item of any other type
        // leaves the title text unchanged.
        if(item is DouYinAccountBean) {
            mBinding.title.text = item.nickname
        } else if(item is DouYinVideoBean.VideoBean) {
            mBinding.title.text = item.title
        } else if(item is KwaiAccountBean.Data) {
            mBinding.title.text = item.name
        } else if(item is KwaiVideoBean) {
            mBinding.title.text = item.caption
        }
    }
}
