/*
 * Bottom sheet for choosing one of two payment types, with the ALI type preselected. Tapping a row
 * stores its type constant and swaps the checked and unchecked right-hand icons, so that one row
 * shows as checked. The close button only dismisses. The pay button dismisses and then hands the
 * stored type to OnStartPayClickListener, which is cleared in onDestroy.
 */
package com.velsatra.easyprompt.frame.popup

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.lxj.xpopup.core.BottomPopupView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.databinding.XpopupPaymentMethodBinding

class PaymentMethodPopup(context: Context) :
    BottomPopupView(context), View.OnClickListener {

    private var binding: XpopupPaymentMethodBinding? = null
    private var startPayClickListener: OnStartPayClickListener? = null
    /**
     * Starts as ALI_PAY_TYPE, matching the checked ali icon set in onCreate; if either changes
     * alone, the icons show one choice while onStartPay receives the other.
     */
    private var payType = ALI_PAY_TYPE

    companion object {
        /**
         * These values, 10 or 20, are what onStartPay receives as its type argument.
         */
        const val WX_PAY_TYPE = 10
        const val ALI_PAY_TYPE = 20
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupPaymentMethodBinding.bind(popupImplView)
        binding?.run {
            aliPay.setOnClickListener(this@PaymentMethodPopup)
            wxPay.setOnClickListener(this@PaymentMethodPopup)
            startPayLayout.setOnClickListener(this@PaymentMethodPopup)
            closeDialog.setOnClickListener(this@PaymentMethodPopup)
            aliPay.setRightIcons(null, ContextCompat.getDrawable(context, R.drawable.ic_blue_checkbox_checked))
            wxPay.setRightIcons(null, ContextCompat.getDrawable(context, R.drawable.ic_blue_checkbox_uncheck))
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ali_pay -> {
                payType = ALI_PAY_TYPE
                binding?.run {
                    aliPay.setRightIcons(null, ContextCompat.getDrawable(context, R.drawable.ic_blue_checkbox_checked))
                    wxPay.setRightIcons(null, ContextCompat.getDrawable(context, R.drawable.ic_blue_checkbox_uncheck))
                }
            }
            R.id.wx_pay -> {
                payType = WX_PAY_TYPE
                binding?.run {
                    aliPay.setRightIcons(null, ContextCompat.getDrawable(context, R.drawable.ic_blue_checkbox_uncheck))
                    wxPay.setRightIcons(null, ContextCompat.getDrawable(context, R.drawable.ic_blue_checkbox_checked))
                }
            }
            R.id.close_dialog -> {
                dismiss()
            }
            // The popup is dismissed before the callback runs, and the listener gets the last row
            // tapped, for example 10 after a tap on wx_pay, or 20 if no row was tapped.
            R.id.start_pay_layout -> {
                dismiss()
                startPayClickListener?.onStartPay(payType)
            }
        }
    }

    /**
     * Clearing the listener on destroy stops the popup from holding the caller after it closes.
     */
    override fun onDestroy() {
        super.onDestroy()
        setOnStartPayClickListener(null)
    }

    fun setOnStartPayClickListener(listener: OnStartPayClickListener?) {
        this.startPayClickListener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_payment_method
    }

    interface OnStartPayClickListener {

        fun onStartPay(type: Int)
    }
}
