/*
 * Binds a row of tasks the user has published: a type label from the category id, title, amount
 * paid out, total plays, time range, submission count and a settlement note. Taps on the audit
 * view are reported as child clicks.
 */
package com.velsatra.easyprompt.home.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.TaskBean
import com.velsatra.easyprompt.databinding.ItemReleaseRecordListBinding
import javax.inject.Inject
import me.charity.core.adapter.InnerBaseBindingQuickAdapter

class TaskReleaseListAdapter @Inject constructor()
    : InnerBaseBindingQuickAdapter<TaskBean, ItemReleaseRecordListBinding>() {

    init {
        addChildClickViewIds(R.id.tv_audit)
    }

    @SuppressLint("SetTextI18n")
    override fun convertBinding(mBinding: ItemReleaseRecordListBinding, position: Int, item: TaskBean) {
        // Category id 1 is labelled as a play task and every other id as a submission task.
        mBinding.tvTaskTitle.text = if (item.task_category_id == 1) "播放" else "投稿"
        mBinding.tvTitle.text = item.title
        mBinding.tvIssue.text = SpanUtils().append("已发放：").append("${item.has_send}")
            .setForegroundColor(Color.parseColor("#2B64EF"))
            .append("元").create()
        mBinding.tvPlay.text = SpanUtils().append("累计播放：").append("${item.play_all}")
            .setForegroundColor(Color.parseColor("#2B64EF"))
            .create()
        mBinding.tvDate.text = SpanUtils().append("时间：").append("${item.starttime}-${item.endtime}")
            .setForegroundColor(Color.parseColor("#2B64EF"))
            .create()
        mBinding.tvContribute.text = SpanUtils().append("累计投稿：").append("${item.submissions}")
            .setForegroundColor(Color.parseColor("#2B64EF"))
            .append("个").create()
        // 结束时间
        var endtime = TimeUtils.string2Millis(item.endtime, "yyyy-MM-dd")
        // 当前时间
        var currentTime = System.currentTimeMillis()
        // 时间差
        val diff = endtime - currentTime
        // The end date is parsed as the start of that day, then whole days are rounded up. For
        // example, 36 hours before it gives 1 plus 1 for the remainder, so 2.
        var wc = diff / 1000 / (60 * 60 * 24)
        if (diff > 0 && diff % (1000 * 60 * 60 * 24) != 0L) {
            wc += 1
        }
        // Only the exact status text "进行中" shows the countdown. Any other value, including null,
        // shows the finished note.
        if (item.status_str == "进行中") {
            mBinding.tvDesc.text = "进行中，待结束${wc}天后结算"
        } else {
            mBinding.tvDesc.text = "已完成，已结算"
        }
    }
}
