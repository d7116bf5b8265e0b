/*
 * A bottom sheet with a non-cyclic wheel of CommonDataBean names that returns the bean under the
 * wheel on confirm. setTaskComponentList stores a copy of the list. The wheel's adapter reads that
 * field on each call, and the selection listener records the chosen index. On confirm, the bean at
 * that index goes to the callback, unless the list is empty.
 */
package com.velsatra.easyprompt.frame.popup

import android.content.Context
import android.view.View
import com.contrarywind.adapter.WheelAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.CommonDataBean
import com.velsatra.easyprompt.databinding.XpopupComponentsBinding
import me.charity.core.aop.SingleClick

class ComponentsPopup(context: Context) : BottomPopupView(context), View.OnClickListener {

    private var binding: XpopupComponentsBinding? = null

    private var taskComponentList: MutableList<CommonDataBean> = mutableListOf()

    private var callback: OnTaskComponentSelectCallback? = null

    /**
     * Starts at 0, so confirming without scrolling returns the first bean. It is updated only
     * while the list is non-empty.
     */
    private var selectedIndex: Int = 0

    override fun getImplLayoutId(): Int = R.layout.xpopup_components

    override fun onCreate() {
        binding = XpopupComponentsBinding.bind(popupImplView)
        binding?.let {
            it.wheelView.setCyclic(false)
            // The wheel reads the field on every call, so a list set after onCreate() is seen on its next
            // read.
            it.wheelView.setAdapter(object : WheelAdapter<Any> {
                override fun getItemsCount(): Int = taskComponentList.size

                override fun getItem(index: Int): String? = taskComponentList[index].name

                // Returns -1 for an object not in the list.
                override fun indexOf(o: Any?): Int = taskComponentList.indexOf(o)
            })
            it.wheelView.setOnItemSelectedListener {
                if (taskComponentList.isNotEmpty()) {
                    selectedIndex = it
                }
            }
            it.tvCancel.setOnClickListener(this)
            it.tvConfirm.setOnClickListener(this)
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> { dismiss() }
            R.id.tv_confirm -> {
                if (taskComponentList.isNotEmpty()) {
                    // For example, with three beans and the wheel stopped on index 2, the third
                    // bean is delivered.
                    callback?.onComponentSelected(taskComponentList[selectedIndex])
                }
                dismiss()
            }
        }
    }

    fun setOnTaskComponentSelectCallback(callback: OnTaskComponentSelectCallback) {
        this.callback = callback
    }

    fun setTaskComponentList(list: MutableList<CommonDataBean>) {
        // Copied, so later changes to the caller's list do not reach the wheel.
        this.taskComponentList = list.toMutableList()
    }

    fun interface OnTaskComponentSelectCallback {
        fun onComponentSelected(bean: CommonDataBean)
    }
}
