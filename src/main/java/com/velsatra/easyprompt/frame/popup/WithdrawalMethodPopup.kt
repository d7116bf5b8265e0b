/*
 * Shows a bottom sheet for choosing between two payment types, each with a checkbox icon, and a
 * button that confirms the choice. One click handler sorts clicks by view id. Selecting an option
 * sets payType and swaps the checked and unchecked icons, so only the chosen row shows as checked.
 * The start button dismisses the sheet and passes payType to the listener. Close dismisses without
 * calling it. onDestroy() clears the listener.
 */
package com.velsatra.easyprompt.frame.popup

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.lxj.xpopup.core.BottomPopupView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.databinding.XpopupWithdrawalMethodBinding

class WithdrawalMethodPopup(context: Context) : BottomPopupView(context), View.OnClickListener {

    private var binding: XpopupWithdrawalMethodBinding? = null

    companion object {
        /**
         * These are the only values payType takes and passes to onStartPay().
         */
        const val TYPE_WX_PAY = 1
        const val TYPE_ALI_PAY = 2
    }

    /**
     * Must agree with the icons set in onCreate(), where aliPay starts checked.
     */
    private var payType = TYPE_ALI_PAY

    private var startPayClickListener: OnStartPayClickListener? = null

    override fun onCreate() {
        super.onCreate()
        binding = XpopupWithdrawalMethodBinding.bind(popupImplView)
        binding?.let {
            it.aliPay.setOnClickListener(this)
            it.wxPay.setOnClickListener(this)
            it.startPayLayout.setOnClickListener(this)
            it.closeDialog.setOnClickListener(this)

            // The initial icons show aliPay as checked and wxPay as unchecked.
            it.aliPay.setRightIcons(null, ContextCompat.getDrawable(context, R.drawable.ic_blue_checkbox_checked))
            it.wxPay.setRightIcons(null, ContextCompat.getDrawable(context,R.drawable.ic_blue_checkbox_uncheck))
        }
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so the click is ignored.
        when (v?.id) {
            R.id.ali_pay -> {
                payType = TYPE_ALI_PAY

                // The icons are set on both rows in each branch, so the checked state always moves
                // from one row to the other.
                binding?.aliPay?.setRightIcons(
                    null,
                    ContextCompat.getDrawable(context, R.drawable.ic_blue_checkbox_checked)
                )

                binding?.wxPay?.setRightIcons(
                    null,
                    ContextCompat.getDrawable(context, R.drawable.ic_blue_checkbox_uncheck)
                )
            }
            R.id.wx_pay -> {
                payType = TYPE_WX_PAY

                binding?.aliPay?.setRightIcons(
                    null,
                    ContextCompat.getDrawable(context, R.drawable.ic_blue_checkbox_uncheck)
                )

                binding?.wxPay?.setRightIcons(
                    null,
                    ContextCompat.getDrawable(context, R.drawable.ic_blue_checkbox_checked)
                )
            }
            // Closing never calls onStartPay(), so the listener hears nothing in that case.
            R.id.close_dialog -> dismiss()
            R.id.start_pay_layout -> {
                // payType is passed after dismiss(), so the listener gets the last selected type, 1 or
                // 2.
                dismiss()
                startPayClickListener?.onStartPay(payType)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener here stops the popup from holding the caller after destroy.
        setOnStartPayClickListener(null)
    }

    fun setOnStartPayClickListener(listener: OnStartPayClickListener?) {
        startPayClickListener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_withdrawal_method
    }

    interface OnStartPayClickListener {
        /**
         * payType is 1 or 2, the same values as the companion constants.
         */
        fun onStartPay(payType: Int)
    }
}
