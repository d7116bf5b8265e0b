/*
 * Binds each team member record into one list row: the avatar is loaded as a circle with a default
 * avatar drawable, and labelled text views show the nickname, mobile, registration time, team
 * size, contributed orders, contributed earnings and partner type. Only the mobile view is
 * registered for child clicks, so the host list handles taps on it.
 */
package com.velsatra.easyprompt.mine.adapter

import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.MyTeamListBean
import com.velsatra.easyprompt.databinding.ItemMyTeamMemberBinding
import me.charity.core.adapter.InnerBaseBindingQuickAdapter
import me.charity.core.util.ImageLoader
import javax.inject.Inject

/**
 * desc   : 我的团队成员列表适配器
 */
class MyTeamMemberListAdapter @Inject constructor() :
    InnerBaseBindingQuickAdapter<MyTeamListBean, ItemMyTeamMemberBinding>() {
    init {
        addChildClickViewIds(R.id.user_mobile)
    }

    override fun convertBinding(
        mBinding: ItemMyTeamMemberBinding,
        position: Int,
        item: MyTeamListBean
    ) {
        ImageLoader.loadCircle(item.avatar, R.drawable.ic_default_avatar, mBinding.userAvatar)
        mBinding.userName.text = "昵称：${item.nickname}"
        mBinding.userMobile.text = "手机号：${item.mobile}"
        mBinding.userRegisterTime.text = "注册时间：${item.createtime_text}"
        // Each label and unit is fixed in the template, and the bean field supplies only the value
        // between them.
        mBinding.teamScale.text = "团队规模：${item.team_num}人"
        mBinding.contributionOrder.text = "贡献订单：${item.order_num}单"
        mBinding.contributionProfit.text = "贡献收益：${item.order_price}元"
        mBinding.partner.text = "合伙人：${item.vip_type_text}"
    }
}
