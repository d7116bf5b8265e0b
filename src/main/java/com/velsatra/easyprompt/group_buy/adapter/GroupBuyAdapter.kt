/*
 * Renders group-buy cards: status label, remaining places, completion-rate progress, a row of
 * overlapping participant avatars and, for groups past the pending state, a per-second countdown
 * to a check time. Each card's countdown is a GroupBuyCountDownTimer stored both on its view
 * holder and in a position-keyed map, so a recycled holder can stop its old timer and clear() can
 * stop all of them. The screen should call clear() when the list goes away, since timers keep
 * ticking on their own. The avatar size is only read once the adapter is attached to a
 * RecyclerView.
 */
package com.velsatra.easyprompt.group_buy.adapter

import android.annotation.SuppressLint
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
import com.velsatra.easyprompt.bean.GroupBean
import me.charity.core.util.ImageLoader
import javax.inject.Inject

class GroupBuyAdapter @Inject constructor() :
    BaseQuickAdapter<GroupBean, GroupBuyAdapter.ViewHolder>(R.layout.item_group_buy) {

    /**
     * Avatar width and height in pixels; it stays 0 until onAttachedToRecyclerView runs, so icons
     * bound before then get zero size.
     */
    private var itemIconSize: Int = 0

    /**
     * Running timers keyed by layout position; storing a new one cancels the timer already held
     * for that position.
     */
    private val countDownTimers: SparseArray<CountDownTimer> = SparseArray()

    init {
        addChildClickViewIds(
            R.id.cl_container,
            R.id.tv_join,
            R.id.iv_share,
            R.id.iv_wx_friend_share,
            R.id.iv_wx_share
        )
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: ViewHolder, item: GroupBean) {
        "convert: status ==>> ${item.status}"
        // Unknown or missing status values show the same label as status "1".
        holder.setText(
            R.id.tv_status, when (item.status) {
                "1" -> "待成团"
                "2" -> "已成团"
                "3" -> "已验证"
                else -> "待成团"
            }
        )
        holder.setText(R.id.tv_title, item.name)
        holder.setText(R.id.tv_remaining_places, "剩余${item.s_user_num}个名额")
        // 成团率
        val progressBar: ProgressBar = holder.getView(R.id.progress_bar)
        // Rate arrives as a numeric string and is truncated, so "66.7" gives progress 66; null or
        // empty gives 0.
        progressBar.progress = if (item.rate.isNullOrEmpty()) 0 else item.rate!!.toDouble().toInt()
        val flContainer: FrameLayout = holder.getView(R.id.fl_container)
        // Holders are recycled, so avatars from the previously bound card are removed before
        // adding this card's.
        flContainer.removeAllViews()
        var index = 0
        item.sendgroup_user?.forEach {
            // 拼团参与人头像
            val ivIcon = ImageView(context)
            val params = FrameLayout.LayoutParams(itemIconSize, itemIconSize)
            params.apply {
                // Each avatar is offset by its index times dp_13, while its width is dp_18, so
                // icons overlap; the third avatar (index 2) starts at 2 × dp_13 pixels.
                leftMargin =
                    index * ivIcon.context.resources.getDimensionPixelSize(R.dimen.dp_13) // 循环去+每个id的间距
            }
            ivIcon.layoutParams = params // 设置间距
            ivIcon.scaleType = ImageView.ScaleType.CENTER_CROP
            // 图标
            ImageLoader.loadCircleInto(it?.userdouyin?.avatar, ivIcon)
            flContainer.addView(ivIcon)
            index++
        }
        // 取消计时器
        holder.countDownTimer?.cancel()
        // Only pending groups ("1") show join and share actions; join is shown only when is_join
        // is exactly false, so a null value hides it.
        if (item.status == "1") {
            // 待成团
            holder.setVisible(R.id.tv_join, item.is_join == false)
            holder.setVisible(R.id.iv_share, true)
            holder.setVisible(R.id.iv_wx_friend_share, true)
            holder.setVisible(R.id.iv_wx_share, true)
            holder.setGone(R.id.tv_count_down_timer, true)
            holder.setGone(R.id.tv_complete_date_time, true)
            holder.setText(R.id.tv_wait_complete_date_time, item.createtime_text).setTextColor(
                R.id.tv_wait_complete_date_time, ColorUtils.getColor(R.color.c_808080)
            )
        } else {
            holder.setGone(R.id.tv_join, true)
            holder.setGone(R.id.iv_share, true)
            holder.setGone(R.id.iv_wx_friend_share, true)
            holder.setGone(R.id.iv_wx_share, true)
            holder.setVisible(R.id.tv_complete_date_time, true)
            // 显示完成时间
            holder.setText(R.id.tv_complete_date_time, item.createtime_text)
                .setTextColor(R.id.tv_wait_complete_date_time, ColorUtils.getColor(R.color.c_262626))
            // A check_time of 0 means no countdown, and both wait-time views are hidden.
            if (item.check_time != 0L) {
                // 等待完成时间/倒计时(以秒为单位)
                val millisInFuture = item.check_time * 1000 - System.currentTimeMillis()
                holder.countDownTimer = GroupBuyCountDownTimer(millisInFuture, holder)
                holder.countDownTimer?.start()
                // The map is keyed by layoutPosition, so a rebind at the same position replaces
                // and stops the earlier timer.
                countDownTimers.get(holder.layoutPosition)?.cancel()
                countDownTimers.put(holder.layoutPosition, holder.countDownTimer)
            } else {
                holder.setGone(R.id.tv_wait_complete_date_time, true)
                    .setGone(R.id.tv_count_down_timer, true)
            }
            // Verified groups ("3") hide the countdown views even though a timer may have been
            // started above.
            if (item.status == "3") {
                holder.setGone(R.id.tv_wait_complete_date_time, true)
                    .setGone(R.id.tv_count_down_timer, true)
            } else if (item.check_time != 0L) {
                holder.setVisible(R.id.tv_wait_complete_date_time, true)
                    .setVisible(R.id.tv_count_down_timer, true)
            }
        }
    }

    /**
     * Cancels every stored timer; entries stay in the map, and cancelling an already finished
     * timer is harmless.
     */
    fun clear() {
        countDownTimers.apply {
            // 取消计时器
            for (index in 0 until size()) {
                valueAt(index).cancel()
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        itemIconSize = context.resources.getDimensionPixelSize(R.dimen.dp_18)
    }

    /**
     * Holder that owns the countdown of the card it currently shows, so convert can cancel it
     * before the holder is reused.
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {
        var countDownTimer: CountDownTimer? = null
    }
}
