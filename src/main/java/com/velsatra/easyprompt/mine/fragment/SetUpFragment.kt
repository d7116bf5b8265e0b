/*
 * Runs the settings screen. It turns taps on a list of bars into presenter requests, confirmation
 * popups or route navigation. Presenter results come back through the UpdateView callbacks:
 * showUpdateInfo, showConfig and onUpdateStart. The wechatCode field is the only state kept
 * between taps. It is filled by the first successful showConfig and reused after that, so later
 * contact taps skip loadConfig. The cache size, masked mobile number and version name are written
 * into the bars once the view is created, and the cache size is written again after clearing.
 */
package com.velsatra.easyprompt.mine.fragment

import android.view.View
import androidx.core.os.bundleOf
import app.contract.UpdateContract
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.ConfigItemBean
import com.velsatra.easyprompt.bean.UpdateInfoBean
import com.velsatra.easyprompt.databinding.FragmentSetUpBinding
import com.velsatra.easyprompt.mine.presenter.AppUpdatePresenter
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
class SetUpFragment :
    Hilt_SetUpFragment<FragmentSetUpBinding, UpdateContract.UpdateView, AppUpdatePresenter>(),
    UpdateContract.UpdateView {

    /**
     * Contact code taken from the config result. It stays null until showConfig receives a
     * non-empty wechat_code and is then kept for the life of the fragment.
     */
    private var wechatCode: String? = null

    /**
     * Only called from onClick when StringUtils.isEmpty(wechatCode) is false, or from showConfig right after
     * wechatCode gets a non-null value; the !! below relies on this.
     */
    private fun showContactWayPopup() {
        val popup = MessagePopup(requireActivity())
        // Confirm first copies the code to the clipboard and then launches the app with the given
        // package id; cancel does nothing.
        popup.setOnMessagePopupClickListener(object : MessagePopup.OnMessageClickListener {
            override fun onCancel() {}

            override fun onConfirm() {
                ClipboardUtils.copyText(wechatCode)
                AppUtils.launchApp("com.tencent.mm")
            }
        })
        // The styled text is written only after the popup reports it is shown, reading
        // messageContentView at that point. It has three segments: a grey label, the code in the
        // blue colour, and a trailing note.
        popup.setOnPopupAfterShowListener(object : MessagePopup.OnPopupAfterShowListener {
            override fun onShown() {
            SpanUtils.with(popup.messageContentView!!).append("微信号").setForegroundColor(ColorUtils.getColor(R.color.c_4d4d4d))
                .append(wechatCode!!).setForegroundColor(ColorUtils.getColor(R.color.c_1b69f1))
                .append("已复制可前往微信粘贴搜索").create()
            }
        })
        popup.setMessageTitle("联系方式")
        PopupHelper.showPopup(requireActivity(), popup)
    }

    /**
     * The only local effect of confirming is the downloadUpdate request; any follow-up arrives
     * through the presenter's view callbacks.
     */
    private fun showDeleteAccountPopup() {
        val popup = MessagePopup(requireActivity())
        popup.setOnMessagePopupClickListener(object : MessagePopup.OnMessageClickListener {
            override fun onCancel() {}

            override fun onConfirm() {
                mPresenter.downloadUpdate()
            }
        })
        popup.setMessageTitle("账号注销")
        popup.setMessageContent("确定注销账号吗？")
        PopupHelper.showPopup(requireActivity(), popup)
    }

    private fun showLogoutPopup() {
        val popup = MessagePopup(requireActivity())
        popup.setOnMessagePopupClickListener(object : MessagePopup.OnMessageClickListener {
            override fun onCancel() {}

            override fun onConfirm() {
                // Logout clears the saved login state and closes this screen without calling the
                // presenter.
                UserSettings.saveLoginState(false, null)
                pop()
            }
        })
        popup.setMessageTitle("退出登录")
        popup.setMessageContent("确定退出登录吗？")
        PopupHelper.showPopup(requireActivity(), popup)
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.check_app_update -> {
                mPresenter.checkUpdate()
            }

            // Clears the app component cache, then the internal and external cache directories.
            // The size is recomputed afterwards so the bar shows what remains.
            R.id.clear_cache -> {
                AppComponents.get(requireContext()).clearCache()
                CleanUtils.cleanInternalCache()
                CleanUtils.cleanExternalCache()
                mBinding.clearCacheBar.setRightText(CacheSizeUtil.getCacheSize(requireContext()))
            }

            R.id.contact_way -> {
                // With no cached code, this tap only requests the config. showConfig then caches
                // the code and opens the popup, so the user sees it on the same tap.
                if (StringUtils.isEmpty(wechatCode)) {
                    mPresenter.loadConfig()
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
                // The agreement and privacy screens share one route; richTextDetailsType picks the
                // content, 2 for the agreement and 3 for the privacy statement.
                navigateWithBundle("/mine/RichTextFragment", bundleOf("richTextDetailsType" to 3))
            }

            R.id.replace_mobile -> {
                // This target is an Activity route, so it uses navigate rather than navigateTo,
                // which the fragment routes use.
                navigate("/entrance/ReplaceMobileActivity")
            }

            R.id.upload_wx_code -> {
                navigateTo("/mine/UploadWxCodeFragment")
            }

            R.id.user_agreement -> {
                navigateWithBundle("/mine/RichTextFragment", bundleOf("richTextDetailsType" to 2))
            }
        }
    }

    override fun showUpdateInfo(bean: UpdateInfoBean?) {
        // A null bean is ignored silently, with neither popup nor toast.
        if (bean != null) {
            // The update popup is offered only when the server versionCode is strictly greater
            // than AppUtils.getAppVersionCode(); an equal or lower value gives the up-to-date toast.
            if (bean.versionCode > AppUtils.getAppVersionCode()) {
                val popup = AppUpdatePopup(requireActivity())
                popup.setUpdateInfo(bean)
                // Outside touches and back presses are disabled, so the update popup cannot be
                // dismissed that way.
                XPopup.Builder(requireActivity())
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .hasShadowBg(true)
                    .navigationBarColor(ColorUtils.getColor(R.color.black))
                    .asCustom(popup)
                    .show()
            } else {
                showToast("已经是最新版本")
            }
        }
    }

    /**
     * This has the same local effect as confirming logout: the login state is cleared and the
     * screen is popped.
     */
    override fun onUpdateStart() {
        UserSettings.saveLoginState(false, null)
        this.pop()
    }

    override fun showConfig(bean: ConfigItemBean?) {
        // A null bean or an empty wechat_code shows the failure toast and leaves wechatCode
        // unchanged, so the next tap asks for the config again.
        if (bean != null && !StringUtils.isEmpty(bean.wechat_code)) {
            wechatCode = bean.wechat_code
            showContactWayPopup()
        } else {
            showToastText("获取失败")
        }
    }

    /**
     * The mobile number goes through PhoneMasker before display. The bar shows the version name,
     * while showUpdateInfo compares the version code.
     */
    private fun refreshInfo() {
        mBinding.replaceMobileBar.setRightText(PhoneMasker.maskMobile(UserSettings.getUserMobile()))
        mBinding.checkAppUpdateBar.setRightText(AppUtils.getAppVersionName())
    }

    override fun getTitleText(): String {
        return "设置"
    }

    override fun onAfterViewCreated() {
        mBinding.apply {
            setClickListeners(
                modifyAliPayAccountBar,
                contactWayBar,
                userAgreementBar,
                privacyStatementBar,
                checkAppUpdateBar,
                replaceMobileBar,
                clearCacheBar,
                logOutBar,
                uploadWxCodeBar,
                deleteAccountBar
            )
            // The cache size is computed here once per view creation and refreshed only by the
            // clear-cache branch.
            clearCacheBar.setRightText(CacheSizeUtil.getCacheSize(requireContext()))
        }
        refreshInfo()
    }
}
