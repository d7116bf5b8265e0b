/*
 * Shows each community entry as a row with a rounded cover image from image_text and a title from
 * title; convertBinding is the per-item hook this adapter overrides from
 * InnerBaseBindingQuickAdapter.
 */
package com.velsatra.easyprompt.community.adapter

import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.CommunityListBean
import com.velsatra.easyprompt.databinding.ItemCommunityBinding
import me.charity.core.adapter.InnerBaseBindingQuickAdapter
import me.charity.core.util.ImageLoader

/**
 * The constructor carries the javax.inject.Inject annotation; keep it on a constructor with no parameters.
 */
class CommunityListAdapter @javax.inject.Inject
    constructor() : InnerBaseBindingQuickAdapter<CommunityListBean, ItemCommunityBinding>() {

    override fun convertBinding(
        mBinding: ItemCommunityBinding,
        position: Int,
        item: CommunityListBean
    ) {
        // The corner radius is passed as the dimension resource id R.dimen.dp_10, not as a pixel
        // value.
        ImageLoader.loadRoundedCornersBare(
            item.image_text,
            R.dimen.dp_10,
            mBinding.coverImage
        )
        mBinding.titleText.text = item.title
    }
}
