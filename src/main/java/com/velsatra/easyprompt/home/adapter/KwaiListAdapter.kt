/*
 * Binds one linked account row with avatar, name, an authorization badge and default-account
 * markers. Taps on the row container and four action views are reported as child clicks.
 */
package com.velsatra.easyprompt.home.adapter

import android.annotation.SuppressLint
import android.view.View
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.KwaiAccountBean
import com.velsatra.easyprompt.databinding.ItemKwaiListBinding
import javax.inject.Inject
import me.charity.core.adapter.InnerBaseBindingQuickAdapter
import me.charity.core.util.ImageLoader

class KwaiListAdapter @Inject constructor()
    : InnerBaseBindingQuickAdapter<KwaiAccountBean.Data, ItemKwaiListBinding>() {

    init {
        addChildClickViewIds(R.id.cl_container, R.id.tv_set_default, R.id.tv_unbind, R.id.tv_change_info, R.id.tv_auth)
    }

    @SuppressLint("SetTextI18n")
    override fun convertBinding(mBinding: ItemKwaiListBinding, position: Int, item: KwaiAccountBean.Data) {
        ImageLoader.loadCircleInto(item.head, mBinding.avatarImage)
        mBinding.tvTitle.text = item.name
        // Zero remaining days shows the unselected re-authorize prompt. Any other value, including
        // a negative one, shows the selected remaining-days text.
        if(item.days == 0) {
            mBinding.tvAuth.isSelected = false
            mBinding.tvAuth.text = "点我重新授权"
        } else {
            mBinding.tvAuth.isSelected = true
            mBinding.tvAuth.text = "授权剩余：${item.days}天"
        }
        // Status "0" offers the set-default action, "1" shows the default marker, and any other
        // value hides both.
        when (item.status) {
            "0" -> {
                mBinding.tvDefault.visibility = View.GONE
                mBinding.tvSetDefault.visibility = View.VISIBLE
            }
            "1" -> {
                mBinding.tvDefault.visibility = View.VISIBLE
                mBinding.tvSetDefault.visibility = View.GONE
            }
            else -> {
                mBinding.tvDefault.visibility = View.GONE
                mBinding.tvSetDefault.visibility = View.GONE
            }
        }
    }
}
