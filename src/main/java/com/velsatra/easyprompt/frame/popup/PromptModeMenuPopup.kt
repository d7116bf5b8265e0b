/*
 * A bottom sheet that lets the user pick one of three modes and reports the choice to a single
 * listener as an integer constant from the companion object. onCreate binds the views and routes
 * the three mode rows and the close row to one onClick. Every tap dismisses the popup before any
 * callback, and the listener is cleared on destroy.
 */
package com.velsatra.easyprompt.frame.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.databinding.XpopupPromptModeMenuBinding
import me.charity.core.aop.SingleClick

class PromptModeMenuPopup(context: Context) : BottomPopupView(context), View.OnClickListener {

    private var binding: XpopupPromptModeMenuBinding? = null
    private var onItemClickListener: OnModeSelectListener? = null

    override fun onCreate() {
        super.onCreate()
        binding = XpopupPromptModeMenuBinding.bind(popupImplView)
        binding?.apply {
            recordingMode.setOnClickListener(this@PromptModeMenuPopup)
            promptMode.setOnClickListener(this@PromptModeMenuPopup)
            floatMode.setOnClickListener(this@PromptModeMenuPopup)
            closeDialog.setOnClickListener(this@PromptModeMenuPopup)

        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        // closeDialog matches no branch, so tapping it only dismisses. A null view does the same.
        dismiss()
        when (v?.id) {
            R.id.recording_mode -> {
                onItemClickListener?.onMode(RECORDING_MODE)
            }

            R.id.prompt_mode -> {
                onItemClickListener?.onMode(PROMPT_MODE)
            }

            R.id.float_mode -> {
                onItemClickListener?.onMode(FLOAT_MODE)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnItemClickListener(null)
    }

    fun setOnItemClickListener(listener: OnModeSelectListener?) {
        this.onItemClickListener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_prompt_mode_menu

    /**
     * The mode passed in is one of RECORDING_MODE, PROMPT_MODE or FLOAT_MODE, never a view id.
     */
    fun interface OnModeSelectListener {
        fun onMode(mode: Int)
    }

    /**
     * These are the codes passed to onMode: 1 for recording, 2 for prompt and 3 for float.
     */
    companion object {
        const val RECORDING_MODE = 1
        const val PROMPT_MODE = 2
        const val FLOAT_MODE = 3
    }
}
