/*
 * Centered popup that shows the agreement text with two tappable links and an exit and an agree
 * button. onCreate binds the layout named by getImplLayoutId, wires both buttons and builds the
 * styled message. Agree dismisses the popup and calls the registered listener, while exit
 * dismisses it, goes to the home screen and then ends the app. Each link opens the rich-text route
 * with its own type number.
 */
package com.velsatra.easyprompt.frame.popup

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.core.CenterPopupView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.databinding.XpopupUserAgreementBinding
import me.charity.core.aop.SingleClick

/** 用户协议提示弹框 */
class UserAgreementPopup(context: Context) : CenterPopupView(context) {

    /**
     * Stays null until onCreate binds it to popupImplView.
     */
    private var binding: XpopupUserAgreementBinding? = null
    private var agreeListener : OnAgreeClickListener ?= null

    fun interface OnAgreeClickListener{ fun onAgree() }

    fun setOnAgreeClickListener(listener: OnAgreeClickListener?){ agreeListener = listener }

    override fun getImplLayoutId(): Int { return R.layout.xpopup_user_agreement }

    override fun onCreate() {
        binding = XpopupUserAgreementBinding.bind(popupImplView)
        binding?.apply {
            cancelExit.setOnClickListener { onExitClick(it) }
            agreeContinue.setOnClickListener { onAgreeClick(it) }
            // With SpanUtils, setClickSpan applies to the segment appended just before it, so each
            // link covers only its bracketed title.
            SpanUtils.with(messageContent)
                .append("\t\t感谢您选择易提词APP！\n\t\t我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益在您使用我们的产品前，请务必审慎阅读").apply {
                    append("《用户协议》").setClickSpan(UserAgreementLinkSpan())
                    append("和")
                    append("《隐私政策》").setClickSpan(PrivacyPolicyLinkSpan())
                }
                .append(
                    "内的所有条款，尤其是：\n" +
                    "\t\t1.我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款；\n" +
                    "\t\t2.约定我们的限制责任、免责条款；\n" +
                    "\t\t3.其他以颜色或加粗进行标识的重要条款。\n" +
                    "\t\t您点击“同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部内容，如您同意以上协议内容，请点击“同意并继续”，开始使用我们的产品和服务！")
                .create()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener stops the destroyed popup from holding a reference to the caller.
        setOnAgreeClickListener(null)
    }

    private fun onExitClick(v: View) {
        dismiss()
        ActivityUtils.startHomeActivity()
        // The 500 ms delay lets the home screen come up before the app exits.
        Handler(Looper.getMainLooper()).postDelayed({ exitApp() }, 500)
    }

    private fun exitApp() { AppUtils.exitApp() }

    /**
     * The listener is optional; with none set, agreeing only dismisses the popup.
     */
    private fun onAgreeClick(v: View) {
        dismiss()
        agreeListener?.onAgree()
    }

    /**
     * Both span classes are identical except for richTextDetailsType: 3 here and 2 in
     * UserAgreementLinkSpan.
     */
    class PrivacyPolicyLinkSpan : ClickableSpan() {
        @SingleClick
        override fun onClick(widget: View) {
            ARouter.getInstance().build("/mine/RichTextFragment")
                .withInt("richTextDetailsType", 3)
                .navigation()
        }

        override fun updateDrawState(ds: TextPaint) {
            // The super call sets the link color and an underline; the next two lines replace
            // both.
            super.updateDrawState(ds)
            ds.color = ColorUtils.getColor(R.color.c_ff4831)
            ds.isUnderlineText = false
        }
    }

    class UserAgreementLinkSpan : ClickableSpan() {
        @SingleClick
        override fun onClick(widget: View) {
            ARouter.getInstance().build("/mine/RichTextFragment")
                .withInt("richTextDetailsType", 2)
                .navigation()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ColorUtils.getColor(R.color.c_ff4831)
            ds.isUnderlineText = false
        }
    }
}
