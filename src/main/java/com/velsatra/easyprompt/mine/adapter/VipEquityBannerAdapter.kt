/*
 * A banner adapter for VIP equity cards. Each page gets a rounded background image, a logo sized
 * to its bitmap's aspect ratio, a description, and a price in a color chosen by the card id. The
 * logo loads asynchronously through a Glide target, while the text is set right away.
 */
package com.velsatra.easyprompt.mine.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.VipEquityBannerBean
import com.velsatra.easyprompt.databinding.ItemVipEquityBannerBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import me.charity.core.AppComponents
import me.charity.core.util.ImageLoader

class VipEquityBannerAdapter : BaseBannerAdapter<VipEquityBannerBean>() {

    override fun bindData(holder: BaseViewHolder<VipEquityBannerBean>, bannerBean: VipEquityBannerBean, position: Int, pageSize: Int) {
        val binding = ItemVipEquityBannerBinding.bind(holder.itemView)

        // Uses a transparent placeholder color and a dp_6 corner radius.
        ImageLoader.loadRoundedCorners(bannerBean.bg_image_text, R.color.transparent, R.dimen.dp_6, binding.bg)

        // Ids 1 to 5 each pick a color, and any other id falls back to the color for id 1.
        val color = when (bannerBean.id) {
            1L -> ColorUtils.getColor(R.color.c_135ecd)
            2L -> ColorUtils.getColor(R.color.c_803709)
            3L -> ColorUtils.getColor(R.color.c_5e6c7c)
            4L -> ColorUtils.getColor(R.color.c_9b4c19)
            5L -> ColorUtils.getColor(R.color.c_5729b5)
            else -> ColorUtils.getColor(R.color.c_135ecd)
        }

        // Scale the logo width to the bitmap's aspect ratio at the fixed layout height
        AppComponents.with(binding.logo).asBitmap().load(bannerBean.image_text).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val width = resource.width
                val height = resource.height
                val layoutParams = binding.logo.layoutParams
                // Keeps the layout height and derives the width from it; a fixed 40 px height with
                // a 300×100 bitmap gives width 120. This relies on the height being a fixed pixel
                // size.
                layoutParams.width = (layoutParams.height * width.toFloat() / height).toInt()
                binding.logo.layoutParams = layoutParams
                binding.logo.setImageBitmap(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
        binding.name.setTextColor(color)
        binding.name.text = bannerBean.ly_des
        val context = binding.price.context
        // Builds one span: a 12sp "¥ " followed by the price in 20sp bold, both in the card color.
        SpanUtils.with(binding.price)
                .append("¥ ")
                .setFontSize(context.resources.getDimensionPixelSize(R.dimen.sp_12))
                .setForegroundColor(color)
                .append(bannerBean.price)
                .setFontSize(context.resources.getDimensionPixelSize(R.dimen.sp_20))
                .setForegroundColor(color)
                .setBold()
                .create()
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_vip_equity_banner
    }

}
