package com.velsatra.easyprompt.course.fragment

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.velsatra.easyprompt.bean.CourseDetailsBean
import com.velsatra.easyprompt.course.presenter.CourseDetailPresenter
import com.velsatra.easyprompt.databinding.FragmentCourseDetailsBinding
import com.velsatra.easyprompt.frame.videocontroller.CompleteView
import com.velsatra.easyprompt.frame.videocontroller.CourseDetailsView
import com.velsatra.easyprompt.frame.videocontroller.ErrorView
import com.velsatra.easyprompt.frame.videocontroller.StandardVideoController
import app.course.CourseDetailsContract
import dagger.hilt.android.AndroidEntryPoint

/**
 * 课程详情: plays the course's video through the app's controller.
 */
@AndroidEntryPoint
@Route(path = "/course/CourseDetailsFragment")
class CourseDetailsFragment :
    Hilt_CourseDetailsFragment<FragmentCourseDetailsBinding, CourseDetailsContract.View, CourseDetailPresenter>(),
    CourseDetailsContract.View {

    /**
     * Assigned in setupVideoController, before the details are asked for.
     */
    private lateinit var mCourseDetailsView: CourseDetailsView

    /**
     * Filled from the route argument "courseId". It stays 0 if the argument is missing.
     */
    @Autowired(name = "courseId")
    @JvmField
    var courseId: Long = 0

    private fun setupVideoController() {
        val controller = StandardVideoController(requireContext())
        controller.setEnableOrientation(false)
        // Shown when the video has played to its end
        controller.addControlComponent(CompleteView(requireContext()))
        // Shown when playback fails
        controller.addControlComponent(ErrorView(requireContext()))
        mCourseDetailsView = CourseDetailsView(requireContext())
        controller.addControlComponent(mCourseDetailsView)
        mBinding.videoPlayer.setVideoController(controller)
    }

    /**
     * A null bean leaves the page unchanged, with no data and no playback.
     */
    override fun showCourseDetails(courseDetailsBean: CourseDetailsBean?) {
        if (courseDetailsBean != null) {
            mCourseDetailsView.setData(courseDetailsBean)
            mBinding.videoPlayer.setUrl(courseDetailsBean.video_file_text)
            mBinding.videoPlayer.start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached by super, so the first load starts here.
        initData()
    }

    private fun initData() {
        // The controller must exist before a fast response reaches showCourseDetails.
        setupVideoController()
        mPresenter.loadCourseDetails(courseId)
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
        // Playback does not outlive the page.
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
