/*
 * Bottom sheet with a non-cyclic wheel for picking one entry from a caller-supplied list. setList
 * stores the entries, the wheel adapter reads them for display, the selection listener records the
 * position in selectedIndex, and confirm hands that position and its item to
 * SingleDataSelectCallback.
 */
package com.velsatra.easyprompt.frame.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.CommonDataBean
import com.velsatra.easyprompt.bean.TaskCategoryBean
import com.velsatra.easyprompt.databinding.XpopupSingleDataBinding
import com.contrarywind.adapter.WheelAdapter
import me.charity.core.aop.SingleClick

class SingleDataPopup(context: Context) : BottomPopupView(context),View.OnClickListener {
    private var binding : XpopupSingleDataBinding? = null
    private var callback :SingleDataSelectCallback?=null
    private var items = mutableListOf<Any>()
    /**
     * Starts at 0, so confirming without scrolling returns the first entry.
     */
    private var selectedIndex = 0

    override fun onCreate() {
        binding = XpopupSingleDataBinding.bind(popupImplView).apply {
            wheelView.setCyclic(false)
            wheelView.adapter = object: WheelAdapter<Any> {
                // Reads the items field on each call instead of capturing a list, so the list most
                // recently passed to setList is what the wheel counts and shows.
                override fun getItemsCount(): Int = items.size

                // Shows the name of bean items, other items as they are
                override fun getItem(i: Int): Any? {
                    return when (val it = items[i]) {
                        is TaskCategoryBean -> it.name
                        is CommonDataBean -> it.name
                        is String -> it
                        else -> it
                    }
                }

                override fun indexOf(o: Any?): Int {
                    return items.indexOf(o)
                }

            }
            wheelView.setOnItemSelectedListener {
                if (items.isNotEmpty()){
                    selectedIndex = it
                }
            }

            tvCancel.setOnClickListener(this@SingleDataPopup)
            tvConfirm.setOnClickListener(this@SingleDataPopup)
        }
    }


    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.tv_confirm -> {
                if (items.isNotEmpty()){
                    // The raw item goes back, not its shown name: for items [a TaskCategoryBean
                    // named "A", "B"], the wheel shows A and B, and scrolling to B then confirming
                    // calls onSelect(1, "B"). An empty list skips the callback and only dismisses.
                    callback?.onSelect(index = selectedIndex,items[selectedIndex])
                }
                dismiss()
            }
        }
    }

    fun setList(list:List<Any>){
        this.items = list.toMutableList()
    }

    fun setOnSingleDataSelectCallback(onSingleDataSelectCallback:SingleDataSelectCallback){
        callback = onSingleDataSelectCallback
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_single_data
    }

    fun interface SingleDataSelectCallback{
        fun onSelect(index :Int,item :Any)
    }
}
