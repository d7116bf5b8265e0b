/*
 * Shows video tutorials in a two-column, paged grid with pull-to-refresh and gates each tutorial
 * behind VIP status. A tap on an item whose vip_status is "1" opens the course detail page
 * directly. Otherwise the presenter checks the user's VIP state for that adapter position, and
 * showVipState then either opens the course or shows a purchase prompt. The prompt's confirm
 * button navigates to the VIP equity page.
 */
package com.velsatra.easyprompt.group_buy.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.velsatra.easyprompt.bean.CheckVipStateBean
import com.velsatra.easyprompt.bean.VideoTutorialBean
import com.velsatra.easyprompt.databinding.FragmentVideoTutorialBinding
import com.velsatra.easyprompt.frame.popup.MessagePopup
import com.velsatra.easyprompt.group_buy.adapter.VideoTutorialAdapter
import com.velsatra.easyprompt.group_buy.presenter.VideoTutorialPresenter
import com.velsatra.easyprompt.util.PopupHelper
import app.mvp.group.VipTutorialContract.VipTutorialView
import me.charity.core.aop.SingleClick
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Route(path = "/join_buy/VideoTutorialFragment")
class VideoTutorialFragment : Hilt_VideoTutorialFragment<FragmentVideoTutorialBinding, VipTutorialView, VideoTutorialPresenter>(),
  VipTutorialView {

  @Inject
  lateinit var mAdapter: VideoTutorialAdapter

  companion object {

    @JvmStatic
    fun newInstance() = VideoTutorialFragment()
  }

  /**
   * Returns the opposite of the base class's answer, so this screen inverts the base class's
   * default layout mode.
   */
  override fun isCustomLayout() = !super.isCustomLayout()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The presenter is attached by super, so the status bar is set and the first load starts here.
    initStatusBar()
    loadData()
  }

  override fun onAfterViewCreated() {
    mBinding.run {

      /** 列表初始化 */
      recyclerView.run {
        adapter = mAdapter
        layoutManager = GridLayoutManager(requireContext(), 2)
        // Two columns with a spacing of 15 between cells.
        addItemDecoration(GridSpaceItemDecoration(15))
      }.also {
        /** 列表项监听 */
        mAdapter.setOnItemClickListener { _, _, position ->
          val bean = mAdapter.data[position] as VideoTutorialBean
          /** 是 VIP ? */
          if (bean.vip_status == "1") {
            openCourseDetail(bean.id)
          } else {
            /** 请求 VIP 状态 */
            mPresenter.checkVipState(position)
          }
        }
      }

      /** 刷新初始化 */
      smartRefreshLayout
          .run { bindRefresh(this) { loadData() } }

      /** 标题栏初始化 */
      titleBar.setOnTitleBarListener(this@VideoTutorialFragment)
    }
  }

  private fun loadData() {
    // Uses the base class page counter; it runs on first view creation and on every refresh.
    mPresenter.loadTutorialPage(getPage())
  }

  private fun initStatusBar() {
    mImmersionBar.run { titleBar(mBinding.titleBar);statusBarDarkFont(true);init() }
  }

  override fun showTutorialPage(basePagingBean: BasePagingBean<VideoTutorialBean>) {
    finishPaging(mBinding.smartRefreshLayout, mAdapter, basePagingBean)
  }

  override fun showVipState(checkVipStateBean: CheckVipStateBean, position: Int) {
    // Reads the bean again by position, so the list must still hold that item at the same index
    // when the reply comes.
    if (checkVipStateBean.is_vip) {
      /** 打开视频详情 */
      openCourseDetail((mAdapter.data[position] as VideoTutorialBean).id)
    } else {
      /** 显示开通 VIP 弹窗 */
      showVipPopup()
    }
  }

  private fun openCourseDetail(courseId: Long) {
    navigateToWithBundle("/course/CourseDetailsFragment", bundleOf("courseId" to courseId))
  }

  /**
   * Cancel does nothing here, and confirm opens the VIP page through startVipFragment.
   */
  private fun showVipPopup() {
    val popup = MessagePopup(requireActivity())
    val listener = object : MessagePopup.OnMessageClickListener {
      override fun onConfirm() {
        startVipFragment()
      }

      override fun onCancel() {
      }
    }
    popup.setOnMessagePopupClickListener(listener)
    popup.setMessageContent("您还不是会员，无法观看，请购买会员")
    popup.setMessageConfirm("购买会员")
    PopupHelper.showPopupAnimated(requireActivity(), popup, true)
  }

  @SingleClick
  private fun startVipFragment() {
    navigateTo("/mine/VipEquityFragment")
  }
}
