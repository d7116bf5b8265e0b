/*
 * Lets the user pick, preview and submit a square QR image. wechatCode holds either a local
 * compressed file path from the picker or a remote URL from user info or an upload result. On
 * submit, a value starting with "http" goes straight to uploadAvatar. Anything else goes to
 * uploadFile, whose result reaches showUploadResult; that stores fullurl and then calls
 * uploadAvatar. onUploadStart shows the success toast and pops the screen.
 */
package com.velsatra.easyprompt.mine.fragment

import android.Manifest
import android.view.View
import app.contract.UploadContract
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.UploadCallbackBean
import com.velsatra.easyprompt.bean.UserInfoBean
import com.velsatra.easyprompt.databinding.FragmentUploadWxCodeBinding
import com.velsatra.easyprompt.mine.presenter.MinePresenter
import com.velsatra.easyprompt.frame.GlideImageEngine
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.Permissions
import me.charity.core.util.ImageLoader

@Route(path = "/mine/UploadWxCodeFragment")
@AndroidEntryPoint
class UploadWxCodeFragment :
    Hilt_UploadWxCodeFragment<FragmentUploadWxCodeBinding, UploadContract.UploadView, MinePresenter>(),
    UploadContract.UploadView {

    /**
     * This is a local file path or a URL. Null means no image is chosen, which shows the
     * placeholder and hides the delete button.
     */
    private var wechatCode: String? = null

    private fun updatePreview() {
        val wechatCode = this.wechatCode
        // ic_upload_code is passed as the placeholder for a null value.
        ImageLoader.loadCenterCrop(
            wechatCode,
            R.drawable.ic_upload_code,
            mBinding.partnerImage
        )
        mBinding.delPartnerImage.visibility = if (this.wechatCode == null) View.GONE else View.VISIBLE
    }

    @Permissions(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    private fun startGalleryAndCrop() {
        // One image is picked from the gallery or the camera, cropped to 1:1 without rotation, and
        // compressed; with single direct return the result comes back as soon as it is chosen.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .isCamera(true)
            .imageEngine(GlideImageEngine.getInstance())
            .minSelectNum(1)
            .maxSelectNum(1)
            .imageSpanCount(3)
            .selectionMode(1)
            .isSingleDirectReturn(true) // 单选 并且 开启裁剪 是否直接返回
            .isEnableCrop(true) // 是否裁剪
            .withAspectRatio(1, 1) // 裁剪比例
            .freeStyleCropMode(1)
            .rotateEnabled(false) // 是否可旋转图片
            .isDragFrame(true) // 是否可拖动裁剪框(固定)
            .circleDimmedLayer(false) // 是否将裁剪框、预览框显示为圆形
            .showCropFrame(true) // 是否显示裁剪边框
            .showCropGrid(false) // 是否显示裁剪网格
            .isCompress(true) // 是否压缩
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // A null list is ignored. Otherwise the first item's compressPath replaces the
                    // current value, so a later submit takes the uploadFile branch.
                    if (result != null) {
                        wechatCode = result[0].compressPath
                        updatePreview()
                    }
                }

                override fun onCancel() {
                }
            })
    }

    override fun showUploadResult(uploadCallbackBean: UploadCallbackBean) {
        // Storing the returned fullurl means a repeated submit now takes the "http" branch instead
        // of uploading the file again.
        wechatCode = uploadCallbackBean.fullurl
        mPresenter.uploadAvatar(wechatCode)
    }

    override fun onUploadStart() {
        showToast("上传成功")
        this.pop()
    }

    private fun onUploadCancel() {
        mPresenter.cancelUpload()
    }

    override fun showUserInfo(userInfoBean: UserInfoBean) {
        // Prefills the preview with the code the server already holds for the user.
        wechatCode = userInfoBean.wechat_code
        updatePreview()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.partner_image -> {
                startGalleryAndCrop()
            }

            R.id.del_partner_image -> {
                // Clearing the value resets the preview to the placeholder and hides the delete
                // button.
                wechatCode = null
                updatePreview()
            }

            R.id.submit -> {
                // The empty check comes first, so the !! below only runs on a non-empty value.
                if (StringUtils.isEmpty(wechatCode)) {
                    showToastText("请上传二维码图片")
                    return
                }
                if (wechatCode!!.startsWith("http")) {
                    mPresenter.uploadAvatar(wechatCode)
                } else {
                    mPresenter.uploadFile(wechatCode)
                }
            }
        }
    }

    override fun getTitleText(): String {
        return "上传二维码"
    }

    override fun onAfterViewCreated() {
        // The title bar is set to white, and the preview is drawn once with the current value,
        // which is null on first creation.
        getTitleBar()?.setBackgroundColor(ColorUtils.getColor(R.color.white))
        setClickListeners(
            mBinding.partnerImage,
            mBinding.delPartnerImage,
            mBinding.submit
        )
        updatePreview()
        onUploadCancel()
    }
}
