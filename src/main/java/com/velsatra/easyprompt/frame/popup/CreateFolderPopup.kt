/*
 * Centered dialog for entering a folder name, optionally prefilled, with clear, cancel and confirm
 * buttons. setFolderName may run before or after the view exists: the name is stored, and it is
 * also written to the input if that is already bound, while onCreate writes the stored name at
 * bind time. A text watcher shows the clear button only while the input has text. Confirm rejects
 * an empty name with a toast and otherwise hands the name to the listener before dismissing;
 * cancel notifies the listener and dismisses.
 */
package com.velsatra.easyprompt.frame.popup

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.databinding.XpopupCreateFolderBinding
import me.charity.core.aop.SingleClick

@SuppressLint("ViewConstructor")
class CreateFolderPopup(context: Context, ) : CenterPopupView(context), View.OnClickListener {

    private var messageClickListener: OnMessagePopupClickListener? = null
    private var binding: XpopupCreateFolderBinding? = null
    /**
     * Keeps the default name until onCreate binds the input, since setFolderName can be called
     * while binding is still null.
     */
    private var folderName: String? = null

    override fun onCreate() {
        super.onCreate()
        binding = XpopupCreateFolderBinding.bind(popupImplView)
        binding?.run {
            folderNameInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    binding?.clearText?.visibility = if (StringUtils.isEmpty(editable)) View.GONE else View.VISIBLE
                }
            })
            // Set after the watcher is attached, so the clear button's visibility already reflects
            // a prefilled name.
            folderNameInput.setText(folderName)
            clearText.setOnClickListener(this@CreateFolderPopup)
            messageCancel.setOnClickListener(this@CreateFolderPopup)
            messageConfirm.setOnClickListener(this@CreateFolderPopup)
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clear_text -> {
                binding?.run {
                    folderNameInput.setText("")
                }
            }
            R.id.message_cancel -> {
                messageClickListener?.onCancel()
                dismiss()
            }
            R.id.message_confirm -> {
                val name = binding?.run {
                    folderNameInput.text
                }.toString()
                // Only a zero-length name is rejected; a name made only of spaces is passed on.
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.showShort("请输入文件夹名称")
                    return
                }
                messageClickListener?.onConfirm(name)
                dismiss()
            }
        }
    }

    /**
     * Clearing the listener on destroy stops the popup from holding the caller after it is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        setOnMessagePopupClickListener(null)
    }

    /**
     * 设置默认文件夹名称
     */
    fun setFolderName(folderName: String) {
        this.folderName = folderName
        binding?.folderNameInput?.run {
            setText(folderName)
        }
    }

    /**
     * 设置创建文件夹弹框点击事件监听器
     */
    fun setOnMessagePopupClickListener(listener: OnMessagePopupClickListener?) {
        messageClickListener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_create_folder
    }

    /**
     * onCancel has an empty default body, so implementers need to supply only onConfirm.
     */
    interface OnMessagePopupClickListener {

        /**
         * 确定
         */
        fun onConfirm(name: String)

        /**
         * 取消
         */
        fun onCancel() {

        }

    }
}
