/*
 * Fills each profit row with the record's title, creation-time text and price, all shown exactly
 * as the bean provides them.
 */
package com.velsatra.easyprompt.mine.adapter

import com.velsatra.easyprompt.bean.MyProfitListBean
import com.velsatra.easyprompt.databinding.ItemMyProfitBinding
import javax.inject.Inject
import me.charity.core.adapter.InnerBaseBindingQuickAdapter

class MyProfitListAdapter @Inject constructor() : InnerBaseBindingQuickAdapter<MyProfitListBean, ItemMyProfitBinding>() {

    override fun convertBinding(mBinding: ItemMyProfitBinding, position: Int, item: MyProfitListBean) {
        mBinding.run {
            profitName.text = item.title
            profitTime.text = item.createtime_text
            profit.text = item.price
        }
    }

}
