/*
 * A centered dialog showing a tip text with two buttons, each routed to one method of
 * OnDouYinSetUpCallback. setTip and the callback setter store plain fields. onCreate copies the
 * tip into the view. Every click asks for dismissal before routing to the callback, and onDestroy
 * drops the callback.
 */
package com.velsatra.easyprompt.frame.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.databinding.XpopupDouYinTipBinding
import me.charity.core.aop.SingleClick

class DouYinSetUpPopup(context: Context) : CenterPopupView(context), View.OnClickListener {

    private var callback: OnDouYinSetUpCallback? = null

    private var binding: XpopupDouYinTipBinding? = null

    private var tip: String? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_dou_yin_tip

    override fun onCreate() {
        super.onCreate()
        binding = XpopupDouYinTipBinding.bind(popupImplView)
        binding?.let {
            // The tip is read only here, so setTip must be called before onCreate. A null tip
            // leaves the view empty.
            it.tvTip.text = tip
            it.tvSelectOtherAccount.setOnClickListener(this)
            it.tvOpenDouYinSetting.setOnClickListener(this)
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        // Dismissal is requested for both buttons before the matching callback method runs.
        dismiss()
        when (v?.id) {
            R.id.tv_select_other_account -> { callback?.onOtherAccountSelected() }
            R.id.tv_open_dou_yin_setting -> { callback?.onOpenSettingClicked() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the reference means any click handled after destroy reaches no callback.
        this.callback = null
    }

    fun setOnDouYinSetUpCallback(callback: OnDouYinSetUpCallback) {
        this.callback = callback
    }

    fun setTip(tip: String?) {
        this.tip = tip
    }

    interface OnDouYinSetUpCallback {
        fun onOtherAccountSelected()
        fun onOpenSettingClicked()
    }

}
