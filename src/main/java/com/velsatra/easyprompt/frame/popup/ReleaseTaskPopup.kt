/*
 * Shows a bottom popup with two non-cyclic wheels, platforms on the left and categories on the
 * right. Each wheel's adapter reads the current list field on every call. Scrolling a wheel stores
 * the selected index. On confirm, both indices look up their items and hand them to the callback,
 * then the popup closes; cancel only closes it. Set both lists before the popup is created so the
 * wheels have data when they are built.
 */
package com.velsatra.easyprompt.frame.popup

import android.content.Context
import android.view.View
import com.contrarywind.adapter.WheelAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.CommonDataBean
import com.velsatra.easyprompt.bean.TaskCategoryBean
import com.velsatra.easyprompt.databinding.XpopupReleaseTaskBinding
import me.charity.core.aop.SingleClick

/**
 * 发布任务平台类型
 */
class ReleaseTaskPopup(
    context: Context
) : BottomPopupView(context), View.OnClickListener {

    /**
     * 任务平台类型选择回调
     */
    fun interface ReleaseTaskCallback {
        /**
         * platform and category are the items at the wheel positions last selected, or the first
         * items if a wheel was never scrolled.
         */
        fun onReleaseTaskSelected(platform: CommonDataBean, category: TaskCategoryBean)
    }

    /**
     * The setter replaces this list as a whole. The left adapter's count, labels and lookups all
     * come from it.
     */
    private var platformList: List<CommonDataBean> = arrayListOf()

    private var categoryList: List<TaskCategoryBean> = arrayListOf()

    private var callback: ReleaseTaskCallback? = null

    /**
     * Only the wheel listeners change these. They are not reset when a list is replaced.
     */
    private var platformIndex = 0
    private var categoryIndex = 0

    private var binding: XpopupReleaseTaskBinding? = null

    @SingleClick
    override fun onClick(v: View?) {
        handleClick(v)
    }

    private fun handleClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> dismiss()
            R.id.tv_confirm -> {
                // If either list is empty, no callback is sent, but dismiss() is still called. Both
                // indices start at 0, so confirming without scrolling picks the first item of each
                // list.
                if (platformList.isNotEmpty() && categoryList.isNotEmpty()) {
                    // Both indices come from the wheels, whose item counts equal the list sizes.
                    callback?.onReleaseTaskSelected(platformList[platformIndex], categoryList[categoryIndex])
                }
                dismiss()
            }
        }
    }

    /**
     * While the list is empty, a selection is ignored and the index stays 0.
     */
    private fun onPlatformSelected(index: Int) {
        if (platformList.isEmpty()) {
            return
        }
        platformIndex = index
    }

    private fun onCategorySelected(index: Int) {
        if (categoryList.isEmpty()) {
            return
        }
        categoryIndex = index
    }

    override fun onCreate() {
        val binding = XpopupReleaseTaskBinding.bind(popupImplView)

        // Non-cyclic, so the wheel stops at the first and last items instead of wrapping around.
        binding.wheelViewLeft.setCyclic(false)
        binding.wheelViewLeft.setAdapter(object : WheelAdapter<Any?> {
            override fun getItemsCount(): Int {
                return platformList.size
            }

            override fun getItem(index: Int): String? {
                // The label is the bean's name, which may be null because the return type is
                // String?.
                return platformList[index].name
            }

            override fun indexOf(o: Any?): Int {
                // Kotlin's indexOf compares with equals and gives -1 for an object that is not in
                // the list.
                return platformList.indexOf(o)
            }
        })

        binding.wheelViewLeft.setOnItemSelectedListener { index ->
            onPlatformSelected(index)
        }

        binding.wheelViewRight.setCyclic(false)
        // Mirrors the left wheel, but reads categoryList.
        binding.wheelViewRight.setAdapter(object : WheelAdapter<Any?> {
            override fun getItemsCount(): Int {
                return categoryList.size
            }

            override fun getItem(index: Int): String? {
                return categoryList[index].name
            }

            override fun indexOf(o: Any?): Int {
                return categoryList.indexOf(o)
            }
        })
        binding.wheelViewRight.setOnItemSelectedListener { index ->
            onCategorySelected(index)
        }

        binding.tvCancel.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
        this.binding = binding
    }

    fun setCategoryList(list: List<TaskCategoryBean>) {
        // toList stores a copy, so later changes to the caller's list do not reach the wheel.
        categoryList = list.toList()
    }

    fun setOnReleaseTaskCallback(onReleaseTaskCallback: ReleaseTaskCallback) {
        callback = onReleaseTaskCallback
    }

    fun setPlatformList(list: List<CommonDataBean>) {
        // This is a copy as well. Setting it after onCreate changes what the adapter returns, but
        // not the index already stored.
        platformList = list.toList()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_release_task
    }
}
