/*
 * Bottom sheet offering two upload sources, cl_product and cl_album, plus a close icon, reporting
 * the pick as a plain integer to an UploadSelectCallback. onCreate binds the xpopup_upload_select
 * layout and sends all three clicks to onClick.
 */
package com.velsatra.easyprompt.frame.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.databinding.XpopupUploadSelectBinding

class UploadSelectPopup(context: Context) : BottomPopupView(context),View.OnClickListener {
    private var binding : XpopupUploadSelectBinding? = null
    private var callback :UploadSelectCallback?=null

    override fun onCreate() {
        super.onCreate()
        binding = XpopupUploadSelectBinding.bind(popupImplView).apply {
            ivClose.setOnClickListener(this@UploadSelectPopup)
            clProduct.setOnClickListener(this@UploadSelectPopup)
            clAlbum.setOnClickListener(this@UploadSelectPopup)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // cl_product maps to 1 and cl_album to 2; each notifies the callback before
            // dismissing, while iv_close dismisses with no callback.
            R.id.iv_close -> dismiss()
            R.id.cl_product -> {
                callback?.onSelect(1)
                dismiss()
            }
            R.id.cl_album -> {
                callback?.onSelect(2)
                dismiss()
            }
        }
    }

    fun setOnUploadSelectCallback(onUploadSelectCallback: UploadSelectCallback){
        callback = onUploadSelectCallback
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_upload_select
    }

    fun interface UploadSelectCallback{
        fun onSelect(index:Int)
    }
}
