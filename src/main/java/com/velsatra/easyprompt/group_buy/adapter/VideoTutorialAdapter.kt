/*
 * Binds each video tutorial item into its row, loading the cover image with dp_10 rounded corners
 * and setting the title text.
 */
package com.velsatra.easyprompt.group_buy.adapter

import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.VideoTutorialBean
import com.velsatra.easyprompt.databinding.ItemVideoTutorialBinding

import me.charity.core.adapter.InnerBaseBindingQuickAdapter
import me.charity.core.util.ImageLoader
import javax.inject.Inject

class VideoTutorialAdapter @Inject constructor() :
    InnerBaseBindingQuickAdapter<VideoTutorialBean, ItemVideoTutorialBinding>() {

    override fun convertBinding(
        mBinding: ItemVideoTutorialBinding,
        position: Int,
        item: VideoTutorialBean
    ) {
        ImageLoader.loadRoundedCornersBare(
            item.image_text,
            R.dimen.dp_10,
            mBinding.cover
        )
        mBinding.title.text = item.title
    }
}
