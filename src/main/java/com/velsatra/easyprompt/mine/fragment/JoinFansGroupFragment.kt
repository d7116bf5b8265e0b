/*
 * Shows a group-join page whose text and QR image come from a config load. A skeleton placeholder
 * covers the layout until showConfig fills in the views. Tapping the join button saves the QR
 * image and then, half a second later, launches another app by package name.
 */
package com.velsatra.easyprompt.mine.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.ConfigItemBean
import com.velsatra.easyprompt.databinding.FragmentJoinFansGroupBinding
import com.velsatra.easyprompt.mine.presenter.ConfigPresenter
import com.velsatra.easyprompt.util.MediaSaver
import app.contract.ConfigContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.frame.skeleton.SkeletonBuilder
import me.charity.core.frame.skeleton.SkeletonScreen
import me.charity.core.util.ImageLoader

/**
 * 加入粉丝群
 */
@Route(path = "/mine/JoinFansGroupFragment")
@AndroidEntryPoint
class JoinFansGroupFragment :
    Hilt_JoinFansGroupFragment<FragmentJoinFansGroupBinding, ConfigContract.ConfigView, ConfigPresenter>(),
    ConfigContract.ConfigView {

    /**
     * Set in onAfterViewCreated before the config request, so showConfig can hide it; a null bean
     * returns early and leaves the skeleton showing.
     */
    private lateinit var skeleton: SkeletonScreen

    override fun getTitleText(): String = "加入宠粉群"

    private fun initData() {
        mPresenter.loadConfig()
    }

    override fun showConfig(bean: ConfigItemBean?) {
        if (bean == null) return
        ImageLoader.loadInto(R.drawable.ic_recruit_partner_bg, mBinding.ivJoinFansGroupBg)
        ImageLoader.loadInto(R.drawable.ic_join_fans_group_logo, mBinding.ivJoinFansGroupLogo)
        ImageLoader.loadInto(R.drawable.ic_recruit_partner_label_bg, mBinding.ivJoinFansGroupLabelBg)
        mBinding.tvFansGroupTip.setText(bean.cfq_des)
        // Kept in a field so a later click saves the same image that was displayed.
        qrCodeUrl = bean.cfq_image
        ImageLoader.loadInto(qrCodeUrl, mBinding.ivGroupQrCode)
        skeleton.hide()
    }

    override fun onAfterViewCreated() {
        // Built before initData so that skeleton is initialised before any showConfig call can
        // reach hide.
        skeleton = SkeletonBuilder
            .bind(mBinding.root)
            .load(R.layout.skeleton_join_fans_group)
            .show()
        setClickListeners(mBinding.tvJoinFansGroup)
        initData()
    }

    private var qrCodeUrl: String? = null


    @SingleClick
    override fun onClick(v: View) {
        // If no config has arrived yet, qrCodeUrl is still null when it is passed here.
        MediaSaver.saveImage(requireContext(), qrCodeUrl)
        // The 500 ms delay on the main looper runs openWeChat only after saveImage has been
        // called.
        android.os.Handler(Looper.getMainLooper()).postDelayed({
            openWeChat() }, 500)
    }

    private fun openWeChat() {
        com.blankj.utilcode.util.AppUtils.launchApp("com.tencent.mm")
    }
}
