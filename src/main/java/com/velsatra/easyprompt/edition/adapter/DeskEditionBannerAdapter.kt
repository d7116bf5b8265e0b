/*
 * Feeds the desk edition banner pager: each page inflates item_desk_edition_banner and shows its
 * item's image_text as a rounded-corner image.
 */
package com.velsatra.easyprompt.edition.adapter

import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.DeskEditionBannerBean
import com.velsatra.easyprompt.databinding.ItemDeskEditionBannerBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import me.charity.core.util.ImageLoader

class DeskEditionBannerAdapter : BaseBannerAdapter<DeskEditionBannerBean>() {

    override fun bindData(
        holder: BaseViewHolder<DeskEditionBannerBean>,
        data: DeskEditionBannerBean,
        position: Int,
        pageSize: Int
    ) {
        // bind expects a view inflated from the layout that getLayoutId returns; changing that
        // layout without matching the binding breaks the bannerImage lookup.
        val binding = ItemDeskEditionBannerBinding.bind(holder.itemView)
        ImageLoader.loadRoundedCornersBare(
            data.image_text,
            R.dimen.dp_10,
            binding.bannerImage
        )
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_desk_edition_banner
}
