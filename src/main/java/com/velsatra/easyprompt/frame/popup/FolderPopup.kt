/*
 * A bottom sheet that shows folders in a vertical list and returns the tapped folder to a
 * listener. Call setFolderData before the popup is created, because onCreate is the only place
 * that hands the stored list to the adapter. A later call changes only the stored copy, not the
 * list on screen.
 */
package com.velsatra.easyprompt.frame.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.DeskEditionBean
import com.velsatra.easyprompt.databinding.XpopupFolderBinding
import com.velsatra.easyprompt.edition.adapter.DialogFolderAdapter

class FolderPopup(context: Context) : BottomPopupView(context) {
    private var binding: XpopupFolderBinding? = null
    private var onItemClickListener: OnFolderSelectListener? = null
    private var folders: MutableList<DeskEditionBean>? = null

    override fun onCreate() {
        super.onCreate()
        binding = XpopupFolderBinding.bind(popupImplView)
        val adapter = DialogFolderAdapter()
        // The folder is looked up by position in the adapter's own data, so the result matches the
        // row that was tapped. The popup dismisses first and then notifies the listener.
        adapter.setOnItemClickListener { _, _, position ->
            dismiss()
            onItemClickListener?.onSelect(adapter.data[position])
        }
        adapter.setList(folders)

        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }

        binding?.closeDialog?.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After destroy the listener is gone, so it must be registered again if this instance is
        // reused.
        setOnItemClickListener(null)
    }

    fun setFolderData(folderList: List<DeskEditionBean>) {
        // Copying the list means later changes to the caller's list are not seen here.
        this.folders = folderList.toMutableList()
    }

    fun setOnItemClickListener(listener: OnFolderSelectListener?) {
        this.onItemClickListener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_folder


    fun interface OnFolderSelectListener {
        fun onSelect(deskEdition: DeskEditionBean)
    }

}
