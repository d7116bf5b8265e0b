package com.velsatra.easyprompt.group_buy.adapter

import android.annotation.SuppressLint
import android.view.View
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.DouYinAccountBean
import com.velsatra.easyprompt.databinding.ItemAccountListBinding
import me.charity.core.adapter.InnerBaseBindingQuickAdapter
import me.charity.core.util.ImageLoader
import javax.inject.Inject

class AccountListAdapter @Inject constructor() :
    InnerBaseBindingQuickAdapter<DouYinAccountBean, ItemAccountListBinding>() {
    init {
        // These views are registered as child click targets, so taps on the whole row or its
        // action labels reach the owning screen's item child click listener instead of a plain
        // item click.
        addChildClickViewIds(R.id.cl_container, R.id.tv_set_default, R.id.tv_unbind, R.id.tv_change_info, R.id.tv_auth)
    }

    @SuppressLint("SetTextI18n")
    override fun convertBinding(
        mBinding: ItemAccountListBinding,
        position: Int,
        item: DouYinAccountBean
    ) {
        // Each row shows a circular avatar and nickname, then sets the authorization label and the
        // default markers from two server fields.
        with(mBinding) {
            ImageLoader.loadCircleInto(item.avatar, ivAvatar)
            tvTitle.text = item.nickname
            // 授权剩余天数 0 代表过期
            if (item.days == 0) {
                tvAuth.isSelected = false
                tvAuth.text = "点我重新授权"
            } else {
                tvAuth.isSelected = true
                tvAuth.text = "授权剩余：${item.days}天"
            }
            // 账号是否为默认 0：不是 1：默认
            when (item.status) {
                "0" -> {
                    tvDefault.visibility = View.GONE
                    tvSetDefault.visibility = View.VISIBLE
                }
                "1" -> {
                    tvDefault.visibility = View.VISIBLE
                    tvSetDefault.visibility = View.GONE
                }
                else -> {
                    tvDefault.visibility = View.GONE
                    tvSetDefault.visibility = View.GONE
                }
            }
        }
    }
}
