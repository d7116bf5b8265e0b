/*
 * A banner adapter that shows each poster material's image with rounded corners inside the page
 * layout from getLayoutId.
 */
package com.velsatra.easyprompt.mine.adapter

import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.PosterMaterialBean
import com.velsatra.easyprompt.databinding.ItemPosterMaterialBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import me.charity.core.util.ImageLoader

class PosterMaterialAdapter : BaseBannerAdapter<PosterMaterialBean>() {
    override fun bindData(holder: BaseViewHolder<PosterMaterialBean>, posterBean: PosterMaterialBean, position: Int, pageSize: Int) {
        // Binds to the item view that the banner already inflated from item_poster_material,
        // instead of inflating a new one.
        ItemPosterMaterialBinding.bind(holder.itemView).run {
            // The corner radius is passed as a dimension resource id.
            ImageLoader.loadRoundedCornersBare(posterBean.image_text, R.dimen.dp_6, image)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_poster_material
    }

}
