/*
 * Shows only the circular avatar of each group participant, using ic_join_pay_default as the
 * fallback image; no text is bound and no click targets are registered, so the rows are purely
 * visual.
 */
package com.velsatra.easyprompt.group_buy.adapter

import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.JoinGroupDetailBean
import com.velsatra.easyprompt.databinding.ItemJoinPayBinding
import me.charity.core.adapter.InnerBaseBindingQuickAdapter
import me.charity.core.util.ImageLoader
import javax.inject.Inject

class JoinPayAdapter @Inject constructor() :
    InnerBaseBindingQuickAdapter<JoinGroupDetailBean.SendgroupUser, ItemJoinPayBinding>() {
    override fun convertBinding(
        mBinding: ItemJoinPayBinding,
        position: Int,
        item: JoinGroupDetailBean.SendgroupUser
    ) {
        ImageLoader.loadCircle(
            item.userdouyin?.avatar, R.drawable.ic_join_pay_default,
            mBinding.avatar
        )
    }
}
