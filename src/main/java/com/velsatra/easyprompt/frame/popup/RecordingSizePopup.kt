/*
 * Shows a bottom sheet with three size buttons and a close button. Picking a size sends its index
 * to the listener and dismisses the sheet. The close button only dismisses. On either path
 * onDismiss() passes onPopupDismissed() to the listener. So after a pick the listener receives
 * onSizeSelected() first and onPopupDismissed() afterwards.
 */
package com.velsatra.easyprompt.frame.popup

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.databinding.XpopupRecordingSizeBinding

class RecordingSizePopup(context: Context) : BottomPopupView(context) {

    private var binding: XpopupRecordingSizeBinding? = null

    private var sizeChangedListener: OnRecordingSizeChangedListener? = null

    /**
     * The index passed to the listener follows the buttons bound in onCreate(): 0, 1 and 2 for
     * recording9To16, recording3To4 and recording1To1.
     */
    private fun selectOption0() {
        sizeChangedListener?.onSizeSelected(0)
        dismiss()
    }

    private fun selectOption1() {
        sizeChangedListener?.onSizeSelected(1)
        dismiss()
    }

    private fun selectOption2() {
        sizeChangedListener?.onSizeSelected(2)
        dismiss()
    }

    /**
     * Closing sends no size; the listener only hears onPopupDismissed() through onDismiss().
     */
    private fun dismissOnClick() {
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupRecordingSizeBinding.bind(popupImplView)
        binding?.let {
            it.recording9To16.setOnClickListener { selectOption0() }
            it.recording3To4.setOnClickListener { selectOption1() }
            it.recording1To1.setOnClickListener { selectOption2()}
            it.closeDialog.setOnClickListener { dismissOnClick() }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs for every way the sheet closes, not only for a size pick.
        sizeChangedListener?.onPopupDismissed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener means the popup stops holding the caller once destroyed.
        setOnRecordingSizeChangedListener(null)
    }

    fun setOnRecordingSizeChangedListener(listener: OnRecordingSizeChangedListener?) {
        sizeChangedListener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_recording_size
    }

    interface OnRecordingSizeChangedListener {
        fun onSizeSelected(position: Int)
        fun onPopupDismissed()
    }
}
