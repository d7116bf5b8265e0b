/*
 * Bottom sheet listing five share actions plus cancel, each forwarded to its own method of a
 * ShareTaskCallback. onCreate binds the xpopup_share_task layout and points all six text views at
 * this dialog's onClick, which maps the clicked view id to the matching callback method. The
 * callback is set through setOnTaskShareCallback; if it was never set, the action buttons only
 * dismiss the sheet.
 */
package com.velsatra.easyprompt.frame.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.databinding.XpopupShareTaskBinding
import me.charity.core.aop.SingleClick

class ShareTaskDialog(context: Context) : BottomPopupView(context),View.OnClickListener {

    private var binding:XpopupShareTaskBinding? = null
    private var callback:ShareTaskCallback? = null


    override fun onCreate() {
        super.onCreate()
        binding = XpopupShareTaskBinding.bind(popupImplView).apply {
            tvWxFriend.setOnClickListener(this@ShareTaskDialog)
            tvWxFriendCircle.setOnClickListener(this@ShareTaskDialog)
            tvDouYin.setOnClickListener(this@ShareTaskDialog)
            tvKuaiShou.setOnClickListener(this@ShareTaskDialog)
            tvCopy.setOnClickListener(this@ShareTaskDialog)
            tvCancel.setOnClickListener(this@ShareTaskDialog)
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        // Each action calls the callback before dismiss, so the callback runs while the sheet is
        // still showing; tv_cancel never reaches the callback.
        when (v?.id) {
            R.id.tv_wx_friend -> {
                callback?.onWxFriend()
                dismiss()
            }
            R.id.tv_wx_friend_circle -> {
                callback?.onWxFriendCircle()
                dismiss()
            }
            R.id.tv_dou_yin -> {
                callback?.onDouYin()
                dismiss()
            }
            R.id.tv_kuai_shou -> {
                callback?.onKuaiShou()
                dismiss()
            }
            R.id.tv_copy -> {
                callback?.onCopy()
                dismiss()
            }
            R.id.tv_cancel -> dismiss()
        }
    }

    fun setOnTaskShareCallback(onTaskShareCallback: ShareTaskCallback){
        this.callback = onTaskShareCallback
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_share_task
    }

    /**
     * One method per action button, so callers handle each target without matching on an index
     * code.
     */
    interface ShareTaskCallback{
        fun onCopy()
        fun onDouYin()
        fun onKuaiShou()
        fun onWxFriend()
        fun onWxFriendCircle()
    }
}
