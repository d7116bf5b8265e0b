/*
 * Shows a bottom popup that lists items of one of three modes, chosen by setType and filled by
 * setList. Both values are read only in onCreate, so they must be set before the popup is created.
 * onCreate sets the title, a single tab and the visibility of the bind link for the mode, then
 * fills the adapter. An item tap reports the item through DouYinSelectCallback, the bind link
 * reports onAccountBind, the close icon dismisses the popup, and each of these paths ends with
 * dismiss.
 */
package com.velsatra.easyprompt.frame.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.databinding.XpopupSelectDouYinAccountBinding
import com.velsatra.easyprompt.home.adapter.DouYinAccountAdapter
import me.charity.core.aop.SingleClick

class SelectDouYinAccountPopup(context: Context):BottomPopupView(context), View.OnClickListener {

    private var binding:XpopupSelectDouYinAccountBinding?=null

    /**
     * When this is null, a tap still dismisses the popup but reports nothing.
     */
    private var douYinSelectCallback:DouYinSelectCallback?=null

    fun setOnDouYinSelectCallback(onDouYinSelectCallback: DouYinSelectCallback){
        this.douYinSelectCallback = onDouYinSelectCallback
    }

    interface DouYinSelectCallback{
        fun onAccountSelected(position: Int, account: Any)
        fun onAccountBind(position: Int)
    }

    private val adapterLazy by lazy { DouYinAccountAdapter() }
    private var accounts: MutableList<Any> = mutableListOf()
    fun setList(list: List<Any>) {
        // Stores a copy, so changes the caller makes later are not seen, and a call after onCreate
        // does not refresh the list.
        accounts = list.toMutableList()
    }
    /**
     * 0是抖音号 1是快手号 2是作品
     */
    private var accountType=0
    /**
     * Any value other than 0 or 1 falls into the works branch in onCreate.
     */
    fun setType(type:Int) {
        accountType = type
    }

    override fun onCreate() {
        val binding = XpopupSelectDouYinAccountBinding.bind(popupImplView)
        // Only modes 0 and 1 show the bind link. Every other mode hides it, so onAccountBind
        // cannot be triggered there.
        when (accountType) {
            0 -> {
                binding.tvTitle.text = "请选择抖音号"
                binding.tvBindAccount.visibility = View.VISIBLE
                val tab = binding.tabLayout.newTab()
                tab.text = "抖音号"
                tab.contentDescription = "抖音号"
                binding.tabLayout.addTab(tab)
            }
            1 -> {
                binding.tvTitle.text = "请选择快手号"
                binding.tvBindAccount.visibility = View.VISIBLE
                val tab = binding.tabLayout.newTab()
                tab.text = "快手号"
                tab.contentDescription = "快手号"
                binding.tabLayout.addTab(tab)
            }
            else -> {
                binding.tvTitle.text = "请选择作品"
                binding.tvBindAccount.visibility = View.GONE
                val tab = binding.tabLayout.newTab()
                tab.text = "作品"
                tab.contentDescription = "作品"
                binding.tabLayout.addTab(tab)
            }
        }
        binding.recyclerView.adapter = adapterLazy
        adapterLazy.setList(accounts)
        // The item is read from the adapter's own data at the tapped position. The callback's
        // first argument receives accountType, not that position.
        adapterLazy.setOnItemClickListener { _, _, position ->
            val account = adapterLazy.data[position]
            douYinSelectCallback?.onAccountSelected(accountType, account)
            dismiss()
        }
        binding.ivClose.setOnClickListener(this)
        binding.tvBindAccount.setOnClickListener(this)
        this.binding = binding
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_select_dou_yin_account

    @SingleClick
    override fun onClick(v: View?) {
        // The close icon and the bind link share this listener and are told apart by view id.
        when (v?.id) {
            R.id.iv_close -> dismiss()
            R.id.tv_bind_account -> {
                douYinSelectCallback?.onAccountBind(accountType)
                dismiss()
            }
        }
    }

}
