/*
 * Binds each withdrawal record as a negative amount, a formatted time, a status text, and a reason
 * that appears only when remarks exist.
 */
package com.velsatra.easyprompt.mine.adapter

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.velsatra.easyprompt.bean.WithdrawalRecordBean
import com.velsatra.easyprompt.databinding.ItemWithdrawalRecordBinding
import javax.inject.Inject
import me.charity.core.adapter.InnerBaseBindingQuickAdapter

class WithdrawalRecordAdapter @Inject constructor() : InnerBaseBindingQuickAdapter<WithdrawalRecordBean, ItemWithdrawalRecordBinding>() {

    override fun convertBinding(mBinding: ItemWithdrawalRecordBinding, position: Int, item: WithdrawalRecordBean) {
        mBinding.run {
            // The minus sign is prefixed to the raw price text, so no number formatting happens
            // here.
            recordAmount.text = "-${item.withdrawal_price}"
            // createtime is in seconds
            recordTime.text = TimeUtils.millis2String(item.createtime * 1000, "yyyy-MM-dd HH:mm")
            recordState.text = item.status_text
            // A null or empty remarks value hides the reason line completely.
            reasonContent.visibility = if (StringUtils.isEmpty(item.remarks)) View.GONE else View.VISIBLE
            reasonContent.text = item.remarks
        }
    }

}
