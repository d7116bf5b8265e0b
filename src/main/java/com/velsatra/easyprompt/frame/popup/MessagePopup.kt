/*
 * A centered dialog with a title, content text and cancel and confirm buttons. The texts can be
 * set before or after it is shown. Each setter stores its text in a field and, once onCreate has
 * bound the views, also writes it straight to the view. onCreate copies the fields into the views,
 * using fixed default labels for the title and both buttons when none was set. A button tap
 * dismisses the dialog and then calls the click listener. Both listeners are cleared on destroy.
 */
package com.velsatra.easyprompt.frame.popup

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.CenterPopupView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.databinding.XpopupMessageBinding
import me.charity.core.aop.SingleClick

class MessagePopup(context: Context) : CenterPopupView(context), View.OnClickListener {
    private var binding: XpopupMessageBinding? = null
    private var title: String? = null
    private var content: String? = null
    private var cancelText: String? = null
    private var confirmText: String? = null
    private var messageClickListener: OnMessageClickListener? = null
    private var afterShowListener: OnPopupAfterShowListener? = null

    override fun onCreate() {
        super.onCreate()
        binding = XpopupMessageBinding.bind(popupImplView)
        binding?.apply {
            // A null title or button text falls back to a built-in label. The content has no
            // fallback, so it stays empty if it was never set.
            this.messageTitle.text = this@MessagePopup.title ?: "提示"
            this.messageContent.text = this@MessagePopup.content
            this.messageCancel.text = this@MessagePopup.cancelText ?: "取消"
            this.messageConfirm.text = this@MessagePopup.confirmText ?: "确认"
            this.messageCancel.setOnClickListener(this@MessagePopup)
            this.messageConfirm.setOnClickListener(this@MessagePopup)
        }
        // This fires at the end of onCreate, after the binding exists and the texts and click
        // handlers are applied. The view getters below therefore return non-null inside onShown.
        afterShowListener?.onShown()
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_message

    /**
     * Each of these view getters returns null until onCreate has bound the layout.
     */
    val messageCancelView: AppCompatTextView?
        /**
         * 获取取消按钮
         *
         * @return TextView
         */
        get() = binding?.messageCancel

    val messageConfirmView: AppCompatTextView?
        /**
         * 获取确认按钮
         *
         * @return TextView
         */
        get() = binding?.messageConfirm

    val messageContentView: AppCompatTextView?
        /**
         * 获取文本内容
         *
         * @return TextView
         */
        get() = binding?.messageContent

    val messageTitleView: AppCompatTextView?
        /**
         * 获取标题
         *
         * @return TextView
         */
        get() = binding?.messageTitle

    @SingleClick
    override fun onClick(v: View?) {
        // Dismissal comes before notification, so the listener runs while the dialog is already
        // closing. A view with any other id, or a null view, only dismisses.
        dismiss()
        when (v?.id) {
            R.id.message_cancel -> if (messageClickListener != null) {
                messageClickListener!!.onCancel()
            }

            R.id.message_confirm -> if (messageClickListener != null) {
                messageClickListener!!.onConfirm()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both listeners are dropped here, so a dialog instance shown again needs them registered
        // afresh.
        setOnMessagePopupClickListener(null)
        setOnPopupAfterShowListener(null)
    }

    /**
     * This can be called before or after onCreate. The field keeps the text for onCreate, and the
     * binding check updates a view that already exists.
     */
    fun setMessageCancel(popupCancel: String) {
        this.cancelText = popupCancel
        binding?.apply {
            this.messageCancel.text = popupCancel
        }
    }

    fun setMessageConfirm(popupConfirm: String) {
        this.confirmText = popupConfirm
        binding?.let {
            it.messageConfirm.text = popupConfirm
        }
    }

    fun setMessageContent(popupContent: String) {
        this.content = popupContent
        binding?.let {
            it.messageContent.text = popupContent
        }
    }


    fun setMessageTitle(popupTitle: String) {
        this.title = popupTitle
        binding?.let {
            it.messageTitle.text = popupTitle
        }
    }

    fun setOnMessagePopupClickListener(listener: OnMessageClickListener?) {
        this.messageClickListener = listener
    }

    fun setOnPopupAfterShowListener(listener: OnPopupAfterShowListener?) {
        this.afterShowListener = listener
    }

    interface OnPopupAfterShowListener {
        fun onShown()
    }

    interface OnMessageClickListener {
        /**
         * Both have empty default bodies, so implementers handle only the buttons they care about.
         */
        fun onCancel() {
        }

        fun onConfirm() {
        }
    }

}
