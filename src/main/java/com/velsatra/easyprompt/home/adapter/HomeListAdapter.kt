/*
 * Renders a task card from a TaskBean: cover image, title, a coloured time range, tag chips built
 * at bind time, the level as styled text and star marks, a reward line whose label depends on the
 * category, and a progress bar. Each bind rebuilds the chip views from scratch. The only state is
 * what convertBinding writes into the recycled binding.
 */
package com.velsatra.easyprompt.home.adapter

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.noober.background.drawable.DrawableCreator
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.TaskBean
import com.velsatra.easyprompt.databinding.ItemHomeListBinding
import javax.inject.Inject
import me.charity.core.adapter.InnerBaseBindingQuickAdapter
import me.charity.core.util.ImageLoader

class HomeListAdapter @Inject constructor()
    : InnerBaseBindingQuickAdapter<TaskBean, ItemHomeListBinding>() {

    override fun convertBinding(mBinding: ItemHomeListBinding, position: Int, item: TaskBean) {
        // Removing "amp;" turns an HTML-escaped "&amp;" in the image URL into "&".
        ImageLoader.loadRoundedCornersBare(item.pic?.replace("amp;", ""), R.dimen.dp_2, mBinding.coverImage)
        mBinding.title.text = item.title
        // SpanUtils applies the colour to the span just appended, so only the time range is blue
        // and the label is not.
        mBinding.date.text = SpanUtils().append("任务时间：")
            .append("${item.starttime}-${item.endtime}").setForegroundColor(Color.parseColor("#2B64EF"))
            .create()
        // Rows are recycled, so chips left from the previous item are removed before new ones are
        // added.
        mBinding.flexBoxLayout.removeAllViews()
        val tagList :MutableList<String?> =
            mutableListOf("短视频", item.task_platform?.name, item.task_category?.name, item.task_industry?.name)
        // The fixed first tag is always shown. Null or empty platform, category and industry names
        // are dropped, so a row holds one to four chips.
        tagList.filter { !it.isNullOrEmpty() }.forEach { name ->
            val textView = TextView(context)
            textView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT
                , textView.context.resources.getDimensionPixelSize(R.dimen.dp_18)
            ).apply { rightMargin = textView.context.resources.getDimensionPixelSize(R.dimen.dp_6) }
            textView.setPadding(textView.context.resources.getDimensionPixelSize(R.dimen.dp_4), 0,
                textView.context.resources.getDimensionPixelSize(R.dimen.dp_4), 0)
            textView.gravity = Gravity.CENTER_VERTICAL
            textView.setTextColor(Color.WHITE)
            // getDimension already returns pixels, so the size is set with COMPLEX_UNIT_PX to
            // avoid scaling it a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.context.resources.getDimension(R.dimen.sp_11))
            textView.background = DrawableCreator.Builder()
                .setCornersRadius(textView.context.resources.getDimension(R.dimen.dp_2))
                .setSolidColor(Color.parseColor("#2B64EF"))
                .build()
            textView.text = name
            mBinding.flexBoxLayout.addView(textView)
        }
        mBinding.level.text = SpanUtils().append("收益等级：")
            .append(item.level.toString()).setBold()
            .setForegroundColor(Color.parseColor("#FFA401"))
            .create()
        mBinding.starBar.setIntegerMark(true)
        mBinding.starBar.setStarMark(item.level.toFloat())
        // Category id 1 shows the recent maximum income. Every other category id shows cpm_price
        // as the submission reward.
        if(item.task_category_id != 1) {
            mBinding.recentMaxIncome.text = SpanUtils().append("投稿奖励：")
                .append("¥${item.cpm_price}").setBold()
                .setForegroundColor(Color.parseColor("#F30000"))
                .create()
        } else {
            mBinding.recentMaxIncome.text = SpanUtils().append("近期最高收益：")
                .append("¥${item.max_income}").setBold()
                .setForegroundColor(Color.parseColor("#F30000"))
                .create()
        }
        mBinding.awardUse.text = SpanUtils().append("奖励已瓜分 ")
            .append("${item.jindu}%").setBold()
            .setForegroundColor(Color.parseColor("#F30000"))
            .create()
        // jindu is read as a percentage and scaled to a fraction, so 45 becomes 0.45 for the
        // progress view while the text above shows 45%.
        mBinding.progressView.setProgress(item.jindu / 100F)
    }
}
