/*
 * Binds a ranked video row showing cover, rank, title, account name and total income.
 */
package com.velsatra.easyprompt.home.adapter

import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.VideoBean
import com.velsatra.easyprompt.databinding.ItemTaskVideoListBinding
import javax.inject.Inject
import me.charity.core.adapter.InnerBaseBindingQuickAdapter
import me.charity.core.util.ImageLoader

class TaskVideoListAdapter @Inject constructor()
    : InnerBaseBindingQuickAdapter<VideoBean, ItemTaskVideoListBinding>() {

    override fun convertBinding(mBinding: ItemTaskVideoListBinding, position: Int, item: VideoBean) {
        // Stripping "amp;" turns an HTML-escaped "&amp;" in the cover URL into "&".
        ImageLoader.loadRoundedCornersBare(item.cover?.replace("amp;", "")
            , R.dimen.dp_4, mBinding.cover)
        // The rank comes from the adapter position, not from any item field, so position 0 shows
        // TOP1 and numbering follows list order.
        mBinding.level.text = "TOP${position + 1}"
        mBinding.title.text = item.title
        mBinding.account.text = SpanUtils().append("账号：")
            .append(item.user?.nickname ?: "")
            .setForegroundColor(Color.parseColor("#2B64EF"))
            .create()
        mBinding.income.text = SpanUtils().append("收益：").append("￥${item.income_all}")
            .setForegroundColor(Color.parseColor("#F30000"))
            .create()
    }
}
