/*
 * Lists group participants with a circular avatar and nickname, plus a follow-status label that is
 * registered as a child click target so the screen can react to taps on it.
 */
package com.velsatra.easyprompt.group_buy.adapter

import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.JoinGroupDetailBean
import com.velsatra.easyprompt.databinding.ItemJoinDetailBinding
import me.charity.core.adapter.InnerBaseBindingQuickAdapter
import me.charity.core.util.ImageLoader
import javax.inject.Inject

class JoinDetailAdapter @Inject constructor() :
    InnerBaseBindingQuickAdapter<JoinGroupDetailBean.SendgroupUser, ItemJoinDetailBinding>() {
    init {
        addChildClickViewIds(R.id.tv_status)
    }

    override fun convertBinding(
        mBinding: ItemJoinDetailBinding,
        position: Int,
        item: JoinGroupDetailBean.SendgroupUser
    ) {
        with(mBinding) {
            // Falls back to ic_join_pay_default when the participant or the avatar URL is null.
            ImageLoader.loadCircle(
                item.userdouyin?.avatar, R.drawable.ic_join_pay_default,
                avatar
            )
            // With no follow record the label prompts the user to go and follow; otherwise it
            // shows the server-provided follow status description.
            if (item.sendgroupgzrecord == null) {
                status.text = "去关注"
            } else {
                status.text = item.gz_status_des
            }
            title.text = item.userdouyin?.nickname
        }
    }
}
