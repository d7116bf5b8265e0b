/*
 * Each item is an image address string, loaded straight into the row's image view with no other
 * data bound.
 */
package com.velsatra.easyprompt.mine.adapter

import com.velsatra.easyprompt.databinding.ItemSendCircleMaterialImageBinding
import me.charity.core.adapter.InnerBaseBindingQuickAdapter
import me.charity.core.util.ImageLoader

class SendCircleMaterialImageAdapter : InnerBaseBindingQuickAdapter<String, ItemSendCircleMaterialImageBinding>() {

    override fun convertBinding(mBinding: ItemSendCircleMaterialImageBinding, position: Int, item: String) {
        ImageLoader.loadInto(item, mBinding.imageView)
    }

}
