/*
 * Shows a centred popup where the user types a count. onCreate picks the title and description
 * from flag and routes both buttons through onClick. Confirm sends the trimmed, non-empty text to
 * the callback and closes the popup, while cancel only closes it. The text is passed on as a
 * string, never parsed.
 */
package com.velsatra.easyprompt.frame.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.databinding.XpopupReleaseTaskCountBinding
import me.charity.core.aop.SingleClick

/**
 * 发布任务弹框
 */
class ReleaseTaskCountPopup(
    context: Context
) : CenterPopupView(context), View.OnClickListener {

    /**
     * 数量输入回调
     */
    fun interface CountCallback {
        /**
         * flag is the value given to setFlag, and count is the trimmed input, which is never
         * empty.
         */
        fun onCountSelected(flag: Int, count: String)
    }

    /**
     * Stays null until onCreate ends, so handleClick reads the input field through safe calls.
     */
    private var binding: XpopupReleaseTaskCountBinding? = null
    private var countCallback: CountCallback? = null

    /**
     * 0：报名者粉丝数，1：作品数
     */
    private var flag = 0

    @SingleClick
    override fun onClick(v: View?) {
        handleClick(v)
    }

    private fun handleClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> dismiss()
            R.id.tv_confirm -> {
                // The predicate strips spaces and control characters from both ends, so "  50\n"
                // becomes "50".
                val text = binding?.etCount?.text.toString().trim { it <= ' ' }
                if (text.isEmpty()) {
                    return
                }
                // With no callback set, confirm simply dismisses.
                countCallback?.onCountSelected(flag, text)
                dismiss()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        // Binds to popupImplView, the view inflated from getImplLayoutId.
        val binding = XpopupReleaseTaskCountBinding.bind(popupImplView)

        // flag is read only here, so setFlag must be called before onCreate() runs. 0 selects the
        // fan-count texts; any other value selects the works-count texts.
        if (flag == 0) {
            binding.tvTitle.text = "请输入报名者粉丝数要求"
            binding.tvDesc.text = "数值在10-10000之间\n" +
                    "每提高1000粉丝门槛，需要加总赏金50元\n" +
                    "您当前的要求需要总赏金100元"
        } else {
            binding.tvTitle.text = "请输入报名者作品数要求"
            binding.tvDesc.text = "数值在3-50之间"
        }

        binding.tvCancel.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
        this.binding = binding
    }

    fun setFlag(flag: Int) {
        this.flag = flag
    }

    fun setOnCountCallback(onCountCallback: CountCallback) {
        countCallback = onCountCallback
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_release_task_count
    }
}
