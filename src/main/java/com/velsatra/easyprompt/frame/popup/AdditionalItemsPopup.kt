/*
 * A bottom sheet that lists CommonDataBean items, lets the user toggle each one by tapping its
 * title, and on confirm hands back the ones marked selected. setList stores a copy of the caller's
 * list. onCreate binds the layout, gives that copy to the adapter and wires the toggle, close and
 * confirm listeners. On confirm, the selected beans are read back from the adapter's data.
 */
package com.velsatra.easyprompt.frame.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.CommonDataBean
import com.velsatra.easyprompt.databinding.XpopupAdditionalItemsBinding
import com.velsatra.easyprompt.home.adapter.AdditionalItemsAdapter
import me.charity.core.aop.SingleClick

class AdditionalItemsPopup(context: Context) :
    BottomPopupView(context), View.OnClickListener {

    private val adapter: AdditionalItemsAdapter  by lazy {
        AdditionalItemsAdapter()
    }

    /**
     * The copy waits here until onCreate passes it to the adapter.
     */
    private var list: MutableList<CommonDataBean> = mutableListOf()

    private var binding: XpopupAdditionalItemsBinding? = null


    override fun getImplLayoutId(): Int = R.layout.xpopup_additional_items

    override fun onCreate() {
        binding = XpopupAdditionalItemsBinding.bind(popupImplView)
        binding?.let {
            it.recyclerView.adapter = adapter
            adapter.setOnItemChildClickListener { _, view, pos ->
                if (view.id == R.id.tv_title) {
                    val target = adapter.data[pos]
                    // The flag is flipped on the bean itself. setList copies only the list, not
                    // the beans, so the caller's objects see the change too.
                    target.isSelected = !target.isSelected
                    // Partial refresh: only the selection state of the item changes
                    adapter.notifyItemChanged(pos, "switch_selected")
                }
            }
            // The list is handed over only here, so setList must be called before onCreate() runs.
            adapter.setList(list)
            it.ivClose.setOnClickListener(this)
            it.tvConfirm.setOnClickListener(this)
        }
    }


    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> { dismiss() }
            R.id.tv_confirm -> {
                // The result keeps adapter order. With nothing selected, the callback still
                // receives an empty list.
                onExtraSelectCallback?.onExtraSelected(adapter.data.filter { it.isSelected })
                dismiss()
            }
        }
    }

    fun setList(list: List<CommonDataBean>) {
        this.list = list.toMutableList()
    }

    private var onExtraSelectCallback: OnExtraSelectCallback? = null

    fun setOnExtraSelectCallback(callback: OnExtraSelectCallback) {
        onExtraSelectCallback = callback
    }

    fun interface OnExtraSelectCallback {
        fun onExtraSelected(list: List<CommonDataBean>)
    }

}
