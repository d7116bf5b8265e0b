/*
 * Anchored popup that offers two creation choices, folder or edition, and reports the picked one
 * to an OnItemClickListener as TYPE_FOLDER or TYPE_EDITION. Both buttons go through one onClick,
 * which closes the popup before dispatching by view id, and the listener is dropped in onDestroy.
 */
package com.velsatra.easyprompt.frame.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.AttachPopupView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.databinding.XpopupCreateDeskEditionBinding

class CreateDeskEditionPopup(context: Context) :
    AttachPopupView(context), View.OnClickListener {

    private var binding: XpopupCreateDeskEditionBinding? = null
    private var itemClickListener: OnItemClickListener? = null

    companion object {
        const val TYPE_FOLDER: Int = 0x1
        const val TYPE_EDITION: Int = 0x2
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupCreateDeskEditionBinding.bind(popupImplView)
        binding?.createDeskEdition?.setOnClickListener(this)
        binding?.createDeskFolder?.setOnClickListener(this)
    }

    /**
     * Dismissing first means the popup closes even when no listener is set or the id matches
     * neither button.
     */
    override fun onClick(v: View?) {
        dismiss()
        when(v?.id) {
            R.id.create_desk_folder -> itemClickListener?.onItemClick(TYPE_FOLDER)
            R.id.create_desk_edition -> itemClickListener?.onItemClick(TYPE_EDITION)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnItemClickListener(null)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.itemClickListener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_create_desk_edition
    }

    /**
     * A fun interface, so callers can pass a lambda that takes the chosen type constant.
     */
    fun interface OnItemClickListener {

        fun onItemClick(type: Int)
    }
}
