/*
 * Lists submissions under one task for review, combining each row's data with task fields held by
 * the adapter. setTask has to be called before rows are bound, because every row reads the
 * category, title, status and end date from the stored task; while it is null those texts stay
 * null. Whether the review buttons show depends on both the row status and whether the task is
 * still running.
 */
package com.velsatra.easyprompt.home.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.TaskAuditBean
import com.velsatra.easyprompt.databinding.ItemTaskAuditBinding
import javax.inject.Inject
import me.charity.core.adapter.InnerBaseBindingQuickAdapter

class TaskAuditAdapter @Inject constructor()
    : InnerBaseBindingQuickAdapter<TaskAuditBean.TaskUser.DataBean, ItemTaskAuditBinding>() {

    /**
     * Shared by all rows. setTask only assigns it, so rows already on screen keep the old task's
     * text until they are bound again.
     */
    private var task : TaskAuditBean.Task? = null

    init {
        addChildClickViewIds(R.id.tv_see_work, R.id.tv_refuse, R.id.tv_audit)
    }

    @SuppressLint("SetTextI18n")
    override fun convertBinding(mBinding: ItemTaskAuditBinding, position: Int, item: TaskAuditBean.TaskUser.DataBean) {
        mBinding.taskTitle.text = task?.category_name
        mBinding.title.text = task?.title
        mBinding.status.text = item.dabiao_str
        mBinding.issue.text = SpanUtils().append("已获得：").append("${item.has_income}")
            .setForegroundColor(Color.parseColor("#2B64EF"))
            .append("元").create()
        mBinding.play.text = SpanUtils().append("累计播放：").append("${item.plays}")
            .setForegroundColor(Color.parseColor("#2B64EF"))
            .append("次").create()
        mBinding.date.text = SpanUtils().append("投稿日期：").append("${item.createtime}")
            .setForegroundColor(Color.parseColor("#2B64EF"))
            .create()
        mBinding.like.text = SpanUtils().append("点赞：").append("${item.likes}")
            .setForegroundColor(Color.parseColor("#2B64EF"))
            .append("个").create()
        mBinding.address.text = item.user_address
        // Status "0" shows the refuse and audit buttons, while "1" and "2" show a fixed result
        // label. Any other status leaves the three views as the recycled row had them.
        when (item.status) {
            "0" -> {
                mBinding.refuse.visibility = View.VISIBLE
                mBinding.audit.visibility = View.VISIBLE
                mBinding.state.visibility = View.GONE
            }
            "1" -> {
                mBinding.refuse.visibility = View.GONE
                mBinding.audit.visibility = View.GONE
                mBinding.state.visibility = View.VISIBLE
                mBinding.state.text = "已通过"
            }
            "2" -> {
                mBinding.refuse.visibility = View.GONE
                mBinding.audit.visibility = View.GONE
                mBinding.state.visibility = View.VISIBLE
                mBinding.state.text = "已拒绝"
            }
        }
        // Only the exact task status "进行中" keeps the per-row buttons. Any other status hides all
        // three, overriding the choice made above.
        if (task?.status_str == "进行中") {
            // 结束时间
            var endtime = TimeUtils.string2Millis(task?.endtime, "yyyy-MM-dd")
            // 当前时间
            var currentTime = System.currentTimeMillis()
            // 时间差
            val diff = endtime - currentTime
            // Remaining days are rounded up: 1.5 days left gives 1 whole day plus 1 for the
            // remainder, so 2. An end date already passed gives zero or a negative count, because
            // division truncates toward zero and the increment needs diff > 0.
            var wc = diff / 1000 / (60 * 60 * 24)
            if (diff > 0 && diff % (1000 * 60 * 60 * 24) != 0L) {
                wc += 1
            }
            mBinding.desc.text = "进行中，待结束${wc}天后结算"
        } else {
            mBinding.desc.text = "已完成，已结算"
            mBinding.refuse.visibility = View.GONE
            mBinding.audit.visibility = View.GONE
            mBinding.state.visibility = View.GONE
        }
    }

    fun setTask(task: TaskAuditBean.Task?) {
        this.task = task
    }
}
