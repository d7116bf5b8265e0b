package com.velsatra.easyprompt.frame.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.databinding.XpopupUploadSelectBinding

class UploadSelectPopup(context: Context) : BottomPopupView(context),View.OnClickListener {
    private var binding : XpopupUploadSelectBinding? = null
    private var callback :UploadSelectCallback?=null

    override fun E() {
        super.E()
        binding = XpopupUploadSelectBinding.bind(popupImplView).apply {
            ivClose.setOnClickListener(this@UploadSelectPopup)
            clProduct.setOnClickListener(this@UploadSelectPopup)
            clAlbum.setOnClickListener(this@UploadSelectPopup)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> q()
            R.id.cl_product -> {
                callback?.onSelect(1)
                q()
            }
            R.id.cl_album -> {
                callback?.onSelect(2)
                q()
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
