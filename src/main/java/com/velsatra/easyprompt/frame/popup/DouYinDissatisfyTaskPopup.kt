/*
 * A bottom sheet showing two task rows, each with two values and a completion icon, plus a tip
 * shown only when not authorized. The three setters fill plain fields. onCreate renders them once.
 * Confirm then either forwards to the callback, when not authorized, or simply closes.
 */
package com.velsatra.easyprompt.frame.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.databinding.XpopupDouYinDissatisfyTaskBinding
import me.charity.core.aop.SingleClick

class DouYinDissatisfyTaskPopup(context: Context) : BottomPopupView(context), View.OnClickListener {

    private var binding: XpopupDouYinDissatisfyTaskBinding? = null

    private var firstCount: Int = 0
    private var secondCount: Int = 0
    private var firstDone: Boolean = false
    private var label: String? = null
    private var labelCount: Int  = 0
    private var secondDone = false
    private var authorized = false

    private var callback: OnDissatisfyTaskCallback? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_dou_yin_dissatisfy_task

    /**
     * Every field is read only here, so all setters must be called before onCreate() runs.
     */
    override fun onCreate() {
        binding = XpopupDouYinDissatisfyTaskBinding.bind(popupImplView)
        binding?.let {
            // Values are turned into text by string templates, so a null label is displayed as
            // "null".
            it.tvCurrentFansCount.text = "$firstCount"
            it.tvCurrentWorkCount.text = "$label"
            if (firstDone) {
                it.ivFansState.setImageResource(R.drawable.ic_task_complete)
            } else {
                it.ivFansState.setImageResource(R.drawable.ic_task_close)
            }
            // This field holds the second argument of setFirstTaskState, while the label count
            // fills the other total view.
            it.tvTotalFansCount.text = "$secondCount"
            it.tvTotalWorkCount.text = "$labelCount"
            if (secondDone) {
                it.ivProductState.setImageResource(R.drawable.ic_task_complete)
            } else {
                it.ivProductState.setImageResource(R.drawable.ic_task_close)
            }
            // The tip is hidden exactly when the authorized flag is true, matching the case where
            // confirm skips the callback.
            if (authorized) {
                it.tvAuthTip.visibility = GONE
            } else {
                it.tvAuthTip.visibility = VISIBLE
            }
            it.ivClose.setOnClickListener(this)
            it.tvConfirm.setOnClickListener(this)
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> { dismiss() }
            R.id.tv_confirm -> {
                // The callback fires only while not authorized, and dismiss() runs either way.
                if (!authorized) {
                    callback?.onConfirm()
                }
                dismiss()
            }
        }
    }

    /**
     * The first and second arguments go to firstCount and secondCount, and the flag picks the
     * fans-row icon.
     */
    fun setFirstTaskState(mFansCount: Int, mMaxFansCount: Int, mFansTaskDone: Boolean) {
        this.firstCount = mFansCount
        this.secondCount = mMaxFansCount
        this.firstDone = mFansTaskDone
    }

    /**
     * The label fills the current-work view, the count the total-work view, and the flag picks the
     * product-row icon.
     */
    fun setSecondTaskInfo(label: String?, count: Int, done: Boolean) {
        this.label = label
        this.labelCount = count
        this.secondDone = done
    }

    fun setAuth(auth: Boolean) {
        this.authorized = auth
    }

    fun setOnDissatisfyTaskCallback(callback: OnDissatisfyTaskCallback) {
        this.callback = callback
    }

    fun interface OnDissatisfyTaskCallback {
        fun onConfirm()
    }

}
