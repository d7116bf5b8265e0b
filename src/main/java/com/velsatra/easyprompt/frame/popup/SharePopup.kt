/*
 * Bottom sheet offering two share targets and a close button, reporting the pick through a
 * ShareSelectCallback as the SHARE_WX or SHARE_CIRCLE code. onCreate binds the inflated
 * xpopup_share layout and routes all three buttons to onClick. The caller registers the callback
 * with setOnItemClickListener, and onDestroy clears it.
 */
package com.velsatra.easyprompt.frame.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.databinding.XpopupShareBinding
import me.charity.core.aop.SingleClick

class SharePopup(context: Context) : BottomPopupView(context),View.OnClickListener {
    private var binding : XpopupShareBinding? = null
    private var listener:ShareSelectCallback?=null

    override fun onCreate() {
        super.onCreate()
        binding = XpopupShareBinding.bind(popupImplView)
        binding?.shareWx?.setOnClickListener(this)
        binding?.shareCircle?.setOnClickListener(this)
        binding?.closeDialog?.setOnClickListener(this)
    }

    @SingleClick
    override fun onClick(v: View?) {
        // Dismissal runs first for every button, so close_dialog needs no branch of its own; the
        // listener is then told only for the two share buttons, after the dismiss call.
        dismiss()
        when (v?.id) {
            R.id.share_wx -> listener?.onSelect(SHARE_WX)
            R.id.share_circle -> listener?.onSelect(SHARE_CIRCLE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnItemClickListener(null)
    }


    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_share
    }

    fun setOnItemClickListener(listener:ShareSelectCallback?){
        this.listener = listener
    }

    companion object{
        const val SHARE_WX = 1
        const val SHARE_CIRCLE = 2
    }

    interface ShareSelectCallback{
        fun onSelect(index:Int)
    }
}
