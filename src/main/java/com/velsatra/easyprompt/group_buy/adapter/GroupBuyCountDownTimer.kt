/*
 * Counts down from a given span in one-second steps and writes the formatted hours, minutes and
 * seconds left into a group-buy card's wait-time view; when it ends, that view stays visible and
 * the countdown label is hidden.
 */
package com.velsatra.easyprompt.group_buy.adapter

import android.os.CountDownTimer
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.util.TimeFormatter

class GroupBuyCountDownTimer(
    millisInFuture: Long,
    private val holder: GroupBuyAdapter.ViewHolder
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // 显示剩余时间
        holder.setText(
            R.id.tv_wait_complete_date_time,
            TimeFormatter.formatHoursMinutesSeconds(millisUntilFinished)
        )
    }

    /**
     * setGone(id, false) makes the wait-time view visible, while the countdown label is hidden.
     */
    override fun onFinish() {
        holder
            .setGone(R.id.tv_wait_complete_date_time, false)
            .setGone(R.id.tv_count_down_timer, true)
    }

}
