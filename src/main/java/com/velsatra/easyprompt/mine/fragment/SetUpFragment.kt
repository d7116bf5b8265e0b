package com.velsatra.easyprompt.mine.fragment

import android.view.View
import androidx.core.os.bundleOf
import app.contract.UpdateContract
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.d_2
import com.blankj.utilcode.util.h1_2
import com.blankj.utilcode.util.o_2
import com.blankj.utilcode.util.q_2
import com.blankj.utilcode.util.u_2
import com.lxj.xpopup.XPopup
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.ConfigItemBean
import com.velsatra.easyprompt.bean.UpdateInfoBean
import com.velsatra.easyprompt.frame.popup.AppUpdatePopup
import com.velsatra.easyprompt.frame.popup.MessagePopup
import com.velsatra.easyprompt.util.PhoneMasker
import com.velsatra.easyprompt.util.PopupHelper
import com.velsatra.easyprompt.util.UserSettings
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.AppComponents
import me.charity.core.aop.SingleClick
import me.charity.core.util.CacheSizeUtil

@Route(path = "/mine/SetUpFragment")
@AndroidEntryPoint
class SetUpFragment : Hilt_SetUpFragment(), UpdateContract.UpdateView {

    /**
     * Cached contact code; once it is set, later taps open the popup straight away instead of
     * calling loadConfig again.
     */
    private var wechatCode: String? = null

    /**
     * Only called from onClick when h1_2.g(wechatCode) is false, or from showConfig right after
     * wechatCode gets a non-null value; the !! below relies on this.
     */
    private fun showContactWayPopup() {
        val popup = MessagePopup(requireActivity())
        popup.setOnMessagePopupClickListener(object : MessagePopup.OnMessageClickListener {
            override fun onConfirm() {
                q_2.c(wechatCode)
                d_2.S("com.tencent.mm")
            }
        })
        popup.setOnPopupAfterShowListener {
            // The message is built after the popup shows, as three spans: the label, the code in a
            // highlight colour and a paste hint. messageContent is not used here.
            SpanUtils.c0(popup.messageContentView).a("微信号").G(u_2.a(R.color.c_4d4d4d))
                .a(wechatCode!!).G(u_2.a(R.color.c_1b69f1))
                .a("已复制可前往微信粘贴搜索").p()
        }
        popup.messageTitle = "联系方式"
        PopupHelper.showPopup(requireActivity(), popup)
    }

    private fun showDeleteAccountPopup() {
        val popup = MessagePopup(requireActivity())
        popup.setOnMessagePopupClickListener(object : MessagePopup.OnMessageClickListener {
            override fun onConfirm() {
                presenter.downloadUpdate()
            }
        })
        popup.messageTitle = "账号注销"
        popup.messageContent = "确定注销账号吗？"
        PopupHelper.showPopup(requireActivity(), popup)
    }

    private fun showLogoutPopup() {
        val popup = MessagePopup(requireActivity())
        popup.setOnMessagePopupClickListener(object : MessagePopup.OnMessageClickListener {
            override fun onConfirm() {
                // Logging out clears the stored login state before leaving this screen.
                UserSettings.saveLoginState(false, null)
                pop()
            }
        })
        popup.messageTitle = "退出登录"
        popup.messageContent = "确定退出登录吗？"
        PopupHelper.showPopup(requireActivity(), popup)
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.check_app_update -> {
                presenter.checkUpdate()
            }

            R.id.clear_cache -> {
                // The size label is read only after every clear step has run, so it shows the size
                // that remains.
                AppComponents.get(requireContext()).clearCache()
                o_2.d()
                o_2.c()
                mBinding.clearCache.setRightText(CacheSizeUtil.getCacheSize(requireContext()))
            }

            R.id.contact_way -> {
                // With no usable cached code, the config is fetched first; showConfig then opens
                // the popup.
                if (h1_2.g(wechatCode)) {
                    presenter.loadConfig()
                } else {
                    showContactWayPopup()
                }

            }

            R.id.delete_account -> {
                showDeleteAccountPopup()
            }

            R.id.log_out -> {
                showLogoutPopup()
            }

            R.id.modify_ali_pay_account -> {
                navigateTo("/mine/ModifyAliPayAccountFragment")
            }

            R.id.privacy_statement -> {
                // The same fragment serves both documents; richTextDetailsType selects which one
                // (3 here, 2 for the user agreement).
                launchRouteWithBundle("/mine/RichTextFragment", bundleOf("richTextDetailsType" to 3))
            }

            R.id.replace_mobile -> {
                launchRoute("/entrance/ReplaceMobileActivity")
            }

            R.id.upload_wx_code -> {
                navigateTo("/mine/UploadWxCodeFragment")
            }

            R.id.user_agreement -> {
                launchRouteWithBundle("/mine/RichTextFragment", bundleOf("richTextDetailsType" to 2))
            }
        }
    }

    override fun showUpdateInfo(bean: UpdateInfoBean?) {
        // A null bean shows nothing at all, not even the up-to-date toast.
        if (bean != null) {
            // The update popup is offered only when the server versionCode is strictly greater
            // than d_2.A(); an equal or lower value gives the up-to-date toast.
            if (bean.versionCode > d_2.A()) {
                val popup = AppUpdatePopup(requireActivity())
                popup.setUpdateInfo(bean)
                XPopup.Builder(requireActivity())
                    .M(false)
                    .L(false)
                    .X(true)
                    .h0(u_2.a(R.color.black))
                    .t(popup)
                    .M()
            } else {
                showToast("已经是最新版本")
            }
        }
    }

    override fun onUpdateStart() {
        UserSettings.saveLoginState(false, null)
        this.pop()
    }

    override fun showConfig(bean: ConfigItemBean?) {
        // On failure wechatCode keeps its old value, so the next tap on contact_way calls
        // loadConfig again.
        if (bean != null && !h1_2.g(bean.wechat_code)) {
            wechatCode = bean.wechat_code
            showContactWayPopup()
        } else {
            showToastText("获取失败")
        }
    }

    override fun refreshInfo() {
        mBinding.replaceMobile.setRightText(PhoneMasker.maskMobile(UserSettings.getUserMobile()))
        mBinding.checkAppUpdate.setRightText(d_2.C())
    }

    override fun getTitleText(): String {
        return "设置"
    }

    override fun onAfterViewCreated() {
        mBinding.apply {
            setClickListeners(
                modifyAliPayAccount,
                contactWay,
                userAgreement,
                privacyStatement,
                checkAppUpdate,
                replaceMobile,
                clearCache,
                logOut,
                uploadWxCode,
                deleteAccount
            )
            // The cache size is filled in once here and refreshed only after clear_cache is
            // tapped.
            clearCache.setRightText(CacheSizeUtil.getCacheSize(requireContext()))
        }
    }
}
