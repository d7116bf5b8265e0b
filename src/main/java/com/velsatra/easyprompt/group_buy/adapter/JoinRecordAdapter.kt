/*
 * Binds group-buy join records into list rows, showing a status label, title, remaining places, a
 * progress bar and a row of circular avatars. Records that are not open also get a countdown that
 * updates every second. Each ViewHolder owns at most one CountDownTimer, and it is cancelled at
 * the start of every rebind so a recycled row stops updating for its old record. Started timers
 * are also stored by layout position so that clear() can cancel all of them at once. Avatar size
 * comes from iconSize, which is read when the adapter is attached to a RecyclerView.
 */
package com.velsatra.easyprompt.group_buy.adapter

import android.os.CountDownTimer
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.JoinRecordBean
import com.velsatra.easyprompt.util.TimeFormatter
import me.charity.core.util.ImageLoader
import javax.inject.Inject

class JoinRecordAdapter @Inject constructor() : BaseQuickAdapter<JoinRecordBean, JoinRecordAdapter.ViewHolder>(
    R.layout.item_join_record, null
) {

    /**
     * Avatar width and height in pixels; stays 0 until onAttachedToRecyclerView sets it.
     */
    private var iconSize: Int = 0

    /**
     * Started timers keyed by layout position so clear() can reach them; a later timer at the same
     * position replaces the earlier entry.
     */
    private val timers = SparseArray<CountDownTimer>()

    init {
        // Taps on these views are reported through the adapter's child click listener.
        addChildClickViewIds(
            R.id.cl_container,
            R.id.iv_share,
            R.id.iv_wx_friend_share,
            R.id.iv_wx_share
        )
    }

    override fun convert(helper: ViewHolder, item: JoinRecordBean) {
        // A null or unrecognised status shows the same label as status "1".
        helper.setText(
            R.id.tv_status,
            when (item.sendgroup?.status) {
                "1" -> "开团中"
                "2" -> "已成团"
                "3" -> "已完成"
                else -> "开团中"
            }
        )
        helper.setText(R.id.tv_title, item.sendgroup?.name)
        helper.setText(R.id.tv_remaining_places, "剩余${item.s_user_num}个名额")
        val progressBar = helper.getView<ProgressBar>(R.id.progress_bar)
        val rateStr = item.rate
        // The rate string is parsed as a double and truncated, so "66.7" gives 66; a null or empty
        // rate gives 0.
        val rate = if (rateStr.isNullOrEmpty()) 0 else rateStr.toString().toDouble().toInt()
        progressBar.progress = rate
        val fl = helper.getView<FrameLayout>(R.id.fl_container)
        // Holders are reused, so avatars added by an earlier binding must be removed before new
        // ones are added.
        fl.removeAllViews()
        item.sendgroup_user?.forEachIndexed { index, join ->
            val imageView = ImageView(context)
            val layoutParams =
                FrameLayout.LayoutParams(iconSize, iconSize).apply {
                    // Avatar index 2 starts 2 × dp_13 pixels from the left edge of the container.
                    leftMargin = index * imageView.resources.getDimensionPixelSize(R.dimen.dp_13)
                }
            imageView.layoutParams = layoutParams
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            ImageLoader.loadCircleInto(join.userdouyin?.avatar, imageView)
            fl.addView(imageView)
        }
        // Stops a timer from an earlier binding of this holder before the row switches to its new
        // state.
        helper.countDownTimer?.cancel()
        helper.setVisible(R.id.tv_wait_complete_date_time, true)
        // Status "1" shows the share icons, and the join button only if the user has not joined.
        // The creation time goes where the countdown would be.
        if (item.sendgroup?.status == "1") {
            helper.setVisible(R.id.tv_join, !item.is_join)
            helper.setVisible(R.id.iv_share, true)
            helper.setVisible(R.id.iv_wx_friend_share, true)
            helper.setVisible(R.id.iv_wx_share, true)
            helper.setGone(R.id.tv_count_down_timer, true)
            helper.setGone(R.id.tv_complete_date_time, true)
            helper.setText(R.id.tv_wait_complete_date_time, item.sendgroup?.createtime_text)
                .setTextColor(R.id.tv_wait_complete_date_time, ColorUtils.getColor(R.color.c_808080))
        } else {
            helper.setGone(R.id.tv_join, true)
            helper.setGone(R.id.iv_share, true)
            helper.setGone(R.id.iv_wx_friend_share, true)
            helper.setGone(R.id.iv_wx_share, true)
            helper.setVisible(R.id.tv_count_down_timer, true)
            helper.setVisible(R.id.tv_complete_date_time, true)
            helper.setText(R.id.tv_complete_date_time, item.sendgroup?.createtime_text)
                .setTextColor(R.id.tv_wait_complete_date_time, ColorUtils.getColor(R.color.c_262626))
            // The deadline is in seconds, so check_time 1000 with now at 400000 ms leaves 600000
            // ms.
            val currentMillis = System.currentTimeMillis()
            // check_time is given in seconds
            val lastingTime = item.sendgroup?.check_time!! * 1000 - currentMillis
            if (lastingTime > 0) {
                // Each tick writes the remaining time into the same text view that shows the
                // creation time for open groups.
                helper.countDownTimer = object : CountDownTimer(lastingTime, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        helper.setText(
                            R.id.tv_wait_complete_date_time,
                            TimeFormatter.formatHoursMinutesSeconds(millisUntilFinished)
                        )
                    }

                    override fun onFinish() {
                        helper.setGone(R.id.tv_wait_complete_date_time, true)
                            .setGone(R.id.tv_count_down_timer, true)
                    }
                }
                helper.countDownTimer?.start()
                timers.put(helper.layoutPosition, helper.countDownTimer)
            } else {
                // The deadline has already passed, so both countdown views are hidden and no timer
                // is started.
                helper.setGone(R.id.tv_wait_complete_date_time, true)
                    .setGone(R.id.tv_count_down_timer, true)
            }
        }
    }

    /**
     * Cancels every stored timer and empties the map. Holders still hold their own timer
     * references.
     */
    fun clear() {
        val size = timers.size()
        if (size > 0) {
            for (i in 0 until size) {
                timers.keyAt(i)
                timers.valueAt(i).cancel()
            }
        }
        timers.clear()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Read here because it needs the adapter's context.
        iconSize = context.resources.getDimensionPixelSize(R.dimen.dp_18)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {

        /**
         * Timer for the record currently bound to this holder; it is replaced each time a non-open
         * record is bound.
         */
        var countDownTimer: CountDownTimer? = null
    }
}
