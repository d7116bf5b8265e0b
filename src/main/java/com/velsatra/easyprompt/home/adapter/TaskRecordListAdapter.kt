/*
 * Binds a row of the user's own task records: type label, title, reach status, play and like
 * counts, task time range, a settlement note and an estimated income. The days until settlement
 * are computed for every row but shown only while the record is in progress.
 */
package com.velsatra.easyprompt.home.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.velsatra.easyprompt.bean.TaskPagerBean
import com.velsatra.easyprompt.databinding.ItemTaskRecordListBinding
import javax.inject.Inject
import me.charity.core.adapter.InnerBaseBindingQuickAdapter

class TaskRecordListAdapter @Inject constructor()
    : InnerBaseBindingQuickAdapter<TaskPagerBean.TaskDataBean, ItemTaskRecordListBinding>() {

    @SuppressLint("SetTextI18n")
    override fun convertBinding(mBinding: ItemTaskRecordListBinding, position: Int, item: TaskPagerBean.TaskDataBean) {
        // 是否是播放
        val isPlay = item.task?.task_category_id == 1
        mBinding.taskTitle.text = if(isPlay) "播放" else "投稿"
        mBinding.title.text = item.task?.title
        mBinding.status.text = item.dabiao_str
        // The status text also drives the selected flag: only the exact string "已达标" selects it.
        mBinding.status.isSelected = item.dabiao_str == "已达标"
        mBinding.play.text = SpanUtils().append("播放：")
            .append("${item.plays}").setForegroundColor(Color.parseColor("#2B64EF"))
            .create()
        mBinding.like.text = SpanUtils().append("点赞：")
            .append("${item.likes}").setForegroundColor(Color.parseColor("#2B64EF"))
            .create()
        mBinding.date.text = SpanUtils().append("时间：")
            .append("${item.task?.starttime}-${item.task?.endtime}")
            .setForegroundColor(Color.parseColor("#2B64EF"))
            .create()
        // 结束时间
        var endTime = TimeUtils.string2Millis(item.task?.endtime, "yyyy-MM-dd")
        // 当前时间
        var currentTime = System.currentTimeMillis()
        // 时间差
        val diff = endTime - currentTime
        // Same round-up as the other task lists. Two days and 1 ms left gives 3, while exactly two
        // days gives 2, since the remainder is then zero.
        var timeLag = diff / 1000 / (60 * 60 * 24)
        if (diff > 0 && diff % (1000 * 60 * 60 * 24) != 0L) {
            timeLag += 1
        }
        if (item.status_str == "进行中") {
            mBinding.desc.text = "进行中，待结束${timeLag}天后结算"
        } else {
            mBinding.desc.text = "已完成，已结算"
        }
        // A null estimate shows as 0.00 instead of the text null.
        mBinding.income.text = SpanUtils().append("预估收益：")
            .append(item.yugu_income ?: "0.00")
            .setForegroundColor(Color.parseColor("#F30000"))
            .append(" 元").create()
    }
}
