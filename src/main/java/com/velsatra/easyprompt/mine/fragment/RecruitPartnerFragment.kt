/*
 * Shows a partner-recruitment screen. On view creation it covers the layout with a skeleton
 * placeholder and asks the presenter for recruit data. When the presenter answers through
 * showRecruitPartner, the screen fills in its fixed artwork, the description text and the QR-code
 * image, then hides the skeleton. The QR image URL is kept in a field so the save button can write
 * that same image to the device and then, half a second later, open another app.
 */
package com.velsatra.easyprompt.mine.fragment

import android.Manifest
import android.os.Handler
import android.os.Looper
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.RecruitPartnerBean
import com.velsatra.easyprompt.databinding.FragmentRecruitPartnerBinding
import com.velsatra.easyprompt.mine.presenter.RecruitPartnerPresenter
import com.velsatra.easyprompt.util.MediaSaver
import app.contract.RecruitContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.Permissions
import me.charity.core.aop.SingleClick
import me.charity.core.frame.skeleton.SkeletonBuilder
import me.charity.core.frame.skeleton.SkeletonScreen
import me.charity.core.util.ImageLoader

@AndroidEntryPoint
@Route(path = "/mine/RecruitPartnerFragment")
class RecruitPartnerFragment :
    Hilt_RecruitPartnerFragment<FragmentRecruitPartnerBinding, RecruitContract.RecruitView, RecruitPartnerPresenter>(),
    RecruitContract.RecruitView {
    private lateinit var skeleton: SkeletonScreen

    /**
     * Stays null until showRecruitPartner receives a non-null bean, so tapping save before the
     * data arrives passes null to MediaSaver.saveImage.
     */
    private var imageUrl: String? = null

    private fun loadData() {
        mPresenter.applyRecruit()
    }

    override fun getTitleText(): String {
        return "招募合伙人"
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.save_album -> saveQRCode()
        }
    }

    @Permissions(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
    )
    @SingleClick
    private fun saveQRCode() {
        MediaSaver.saveImage(requireContext(), imageUrl)
        // "com.tencent.mm" is the WeChat package
        Handler(Looper.getMainLooper()).postDelayed(
            { AppUtils.launchApp("com.tencent.mm") },
            500L
        )
    }

    override fun showRecruitPartner(bean: RecruitPartnerBean?) {
        // A null bean changes nothing: the skeleton stays visible and imageUrl keeps its previous
        // value.
        bean?.let {
            val imageLoader = ImageLoader
            imageLoader.loadInto(
                R.drawable.ic_recruit_partner_bg,
                mBinding.recruitPartnerBg
            )
            imageLoader.loadInto(
                R.drawable.ic_recruit_partner_logo,
                mBinding.recruitPartnerLogo
            )
            imageLoader.loadInto(
                R.drawable.ic_recruit_partner_label_bg,
                mBinding.recruitPartnerLabelBg
            )
            mBinding.shareTip.text = it.hehuo_des
            imageUrl = it.hehuo_image
            imageLoader.loadInto(it.hehuo_image, mBinding.inviteQrCode)
            // The skeleton is a lateinit field set in onAfterViewCreated, so this callback must
            // only arrive after that method has run.
            skeleton.hide()
        }
    }

    override fun onAfterViewCreated() {
        // This must be assigned before loadData is called, because the response path ends in
        // skeleton.hide().
        skeleton = SkeletonBuilder
            .bind(mBinding.root)
            .load(R.layout.skeleton_join_fans_group)
            .show()
        setClickListeners(mBinding.saveAlbum)
        loadData()
    }
}
