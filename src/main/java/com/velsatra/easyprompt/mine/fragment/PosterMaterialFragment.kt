/*
 * Shows a looping carousel of poster materials and lets the user save or share the image of the
 * page currently on screen. onAfterViewCreated sets up the banner, shows a skeleton placeholder
 * and asks the presenter for posters. The presenter's result comes back through showPosters, which
 * fills the banner and removes the placeholder. Each page change copies that page's image_text
 * into imageText. Both the save action and the share action read only that field, so neither has
 * an image until a page has been selected.
 */
package com.velsatra.easyprompt.mine.fragment

import android.graphics.Bitmap
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.PosterMaterialBean
import com.velsatra.easyprompt.databinding.FragmentPosterMaterialBinding
import com.velsatra.easyprompt.mine.presenter.PosterPresenter
import com.velsatra.easyprompt.frame.popup.SharePopup
import com.velsatra.easyprompt.mine.adapter.PosterMaterialAdapter
import com.velsatra.easyprompt.util.MediaSaver
import com.velsatra.easyprompt.util.PopupHelper
import com.zhpan.bannerview.BannerViewPager
import app.contract.PosterContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.Permissions
import me.charity.core.aop.SingleClick
import me.charity.core.frame.skeleton.SkeletonBuilder
import me.charity.core.frame.skeleton.SkeletonScreen
import me.charity.core.util.ImageLoader
import me.charity.third.base.ShareHelper
import me.charity.wx.share.ShareInfo
import me.charity.wx.share.WxShare
import i4.ShareCallback

@AndroidEntryPoint
@Route(path = "/mine/PosterMaterialFragment")
class PosterMaterialFragment :
    Hilt_PosterMaterialFragment<FragmentPosterMaterialBinding, PosterContract.PosterView, PosterPresenter>(),
    PosterContract.PosterView {

    /**
     * Assigned in showSkeleton just before the posters are requested, and hidden in showPosters,
     * so showPosters must not run before onAfterViewCreated.
     */
    private lateinit var mSkeleton: SkeletonScreen
    private lateinit var mMaterialBanner: BannerViewPager<PosterMaterialBean>
    /**
     * The image_text of the last selected page. It stays null until onPageSelected fires at least
     * once.
     */
    private var imageText: String? = null

    override fun isCustomLayout() = !super.isCustomLayout()

    override fun onAfterViewCreated() {
        // The non-null assertion throws right away if the layout has no poster_banner view.
        mMaterialBanner = mBinding.root.findViewById<BannerViewPager<PosterMaterialBean>>(R.id.poster_banner)!!
        // Sets up a manually swiped looping banner with no indicator (8 is View.GONE) and 13dp
        // reveal width on each side.
        mMaterialBanner.setAutoPlay(false)
            .setCanShowIndicator(false)
            .setPageStyle(0)
            .setRoundCorner(0)
            .setCanLoop(true)
            .setIndicatorVisibility(8)
            .setPageMargin(resources.getDimensionPixelOffset(R.dimen.dp_15))
            .setRevealWidth(
                resources.getDimensionPixelOffset(R.dimen.dp_13),
                resources.getDimensionPixelOffset(R.dimen.dp_13)
            )
            .setLifecycleRegistry(lifecycle)
            .setAdapter(PosterMaterialAdapter())
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Keeps imageText in step with the visible page, so save and share act on what
                    // the user sees.
                    imageText = mMaterialBanner.data[position].image_text
                }
            })
            .create()
        setClickListeners(mBinding.savePoster, mBinding.sharePoster)
        // Puts the placeholder up before the load starts, so it covers the empty banner until
        // showPosters runs.
        showSkeleton()
    }

    private fun showSkeleton() {
        mSkeleton = SkeletonBuilder.bind(mBinding.root)
            .load(R.layout.skeleton_poster_material).show()
        mPresenter.loadPosters()
    }

    override fun showPosters(posters: List<PosterMaterialBean>?) {
        // A null list returns early, which leaves the skeleton showing and the save/share buttons
        // hidden.
        if (posters == null) return
        mMaterialBanner.refreshData(posters)
        mBinding.saveShareGroup.visibility = View.VISIBLE
        mSkeleton.hide()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.save_poster -> {
                savePosterMaterial()
            }
            R.id.share_poster -> {
                showSharePopup()
            }
        }
    }

    /**
     * On error the library's message is shown, or the generic failure text if that message is
     * null. A cancel shows nothing.
     */
    private val shareListener = object : ShareCallback {
        override fun onSuccess() {
            showToast("分享成功")
        }

        override fun onError(code: Int, msg: String?) {
            showToastText(msg ?: "分享失败")
        }

        override fun onCancel() {

        }
    }

    private fun showSharePopup() {
        val popup = SharePopup(requireActivity())
        popup.setOnItemClickListener(object : SharePopup.ShareSelectCallback {
            override fun onSelect(index: Int) {
            onShareItemClick(index)
        }
        })
        PopupHelper.showPopupAnimated(requireActivity(), popup, true)
    }

    private fun onShareItemClick(index: Int) {
        // Any index other than 1 or 2 is ignored.
        when (index) {
            1 -> {
                // 分享给好友
                shareMaterial(false)
            }
            2 -> {
                // 分享到朋友圈
                shareMaterial(true)
            }
        }
    }

    private fun shareMaterial(isTimeline: Boolean) {
        // isEmpty is true for both null and "", so sharing before any page is selected shows a
        // failure toast and stops.
        if (StringUtils.isEmpty(imageText)) {
            showToastText("分享失败")
            return
        }
        // Context and activity are taken here, on the calling thread, because requireContext and
        // requireActivity throw if the fragment is detached when they are called.
        val context = requireContext()
        val activity = requireActivity()
        // Loading the bitmap and calling the share both run on a new thread instead of the
        // caller's thread.
        Thread {
            val logo: Bitmap? = ImageLoader.loadBitmap(context, imageText)
            val shareInfo = ShareInfo()
            shareInfo.type = 2
            shareInfo.thumbData = ConvertUtils.bitmap2Bytes(logo)
            //本App wx分享的appId
            shareInfo.appId = "YOUR_WECHAT_APP_ID"
            // Set to true for the timeline choice (index 2) and false for a direct share (index
            // 1).
            shareInfo.timeline = isTimeline
            ShareHelper.share(
                WxShare,
                activity,
                shareInfo,
                shareListener
            )
        }.start()
    }

    @Permissions(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE"
    )
    @SingleClick
    private fun savePosterMaterial() {
        // Saves whatever image imageText points to at the time of the tap.
        MediaSaver.saveImage(requireContext(), imageText)
    }
}
