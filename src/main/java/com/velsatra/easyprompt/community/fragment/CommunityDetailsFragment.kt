/*
 * Plays one community post's video and shows its details over the player. When the view is
 * created, initData builds the video controller and then asks the presenter to load the post named
 * by communityId. The presenter answers through showCommunityDetails, which fills the details
 * overlay and starts playback. The player follows the fragment's life: it resumes when the
 * fragment becomes visible, pauses when it is hidden and is released when the view is destroyed.
 */
package com.velsatra.easyprompt.community.fragment

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.velsatra.easyprompt.bean.CommunityDetailsBean
import com.velsatra.easyprompt.community.presenter.CommunityDetailsPresenter
import com.velsatra.easyprompt.databinding.FragmentCommunityDetailsBinding
import com.velsatra.easyprompt.frame.videocontroller.CommunityDetailsView
import com.velsatra.easyprompt.frame.videocontroller.CompleteView
import com.velsatra.easyprompt.frame.videocontroller.ErrorView
import com.velsatra.easyprompt.frame.videocontroller.StandardVideoController
import app.community.CommunityDetailsContract
import dagger.hilt.android.AndroidEntryPoint

/**
 * 社区详情
 */
@AndroidEntryPoint
@Route(path = "/community/CommunityDetailsFragment")
class CommunityDetailsFragment : Hilt_CommunityDetailsFragment<FragmentCommunityDetailsBinding, CommunityDetailsContract.View, CommunityDetailsPresenter>(),
    CommunityDetailsContract.View {

    /**
     * Overlay that receives the loaded bean. It is lateinit, so setupVideoController must run
     * before showCommunityDetails, or reading it throws.
     */
    private lateinit var mCommunityDetailsView: CommunityDetailsView

    /**
     * Post id, under the same "communityId" key that the list screen puts in its bundle; it stays
     * 0 if nothing fills it.
     */
    @Autowired(name = "communityId")
    @JvmField
    var communityId: Long = 0


    private fun setupVideoController() {

        // 组合现有的控制组件
        val controller = StandardVideoController(requireContext())
        controller.setEnableOrientation(false)

        // 添加播放完成时显示的布局
        val completeView = CompleteView(requireContext())
        controller.addControlComponent(completeView)
        // 添加错误时显示的界面
        val errorView = ErrorView(requireContext())
        controller.addControlComponent(errorView)

        // Kept in a field rather than a local so that showCommunityDetails can hand it data later.
        mCommunityDetailsView = CommunityDetailsView(requireContext())

        controller.addControlComponent(mCommunityDetailsView)

        mBinding.videoPlayer.setVideoController(controller)

    }

    /**
     * A null bean is ignored: no data, no URL and no playback, and nothing else is shown.
     */
    override fun showCommunityDetails(bean: CommunityDetailsBean?) {
        if (bean != null) {
            mCommunityDetailsView.setData(bean)
            mBinding.videoPlayer.setUrl(bean.video_file_text)
            mBinding.videoPlayer.start()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached by super, so the first load starts here.
        initData()
    }

    private fun initData() {
        // The controller is built first and the load is started second, so the overlay exists
        // before any result comes back.
        setupVideoController()
        mPresenter.loadCommunityDetails(communityId)
    }


    override fun onSupportVisible() {
        val immersionBar = mImmersionBar
        immersionBar.statusBarDarkFont(false)
        immersionBar.titleBar(mBinding.titleBar)
        immersionBar.init()
        mBinding.videoPlayer.resume()
    }

    override fun onSupportInvisible() {
        mBinding.videoPlayer.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.videoPlayer.release()
    }

    override fun isCustomLayout(): Boolean {
        return super.isCustomLayout().not()
    }

    override fun onAfterViewCreated() {
        ImmersionBar.setTitleBar(this, mBinding.titleBar)
        mBinding.titleBar.setOnTitleBarListener(this)
    }

}
