package com.velsatra.easyprompt.course.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.velsatra.easyprompt.bean.CheckVipStateBean
import com.velsatra.easyprompt.bean.CourseListBean
import com.velsatra.easyprompt.course.adapter.CourseListAdapter
import com.velsatra.easyprompt.course.presenter.CourseListPresenter
import com.velsatra.easyprompt.databinding.FragmentCourseListBinding
import com.velsatra.easyprompt.frame.popup.MessagePopup
import com.velsatra.easyprompt.util.PopupHelper
import app.course.CourseListContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.aop.SingleClick
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration

/**
 * 课程列表: the paged courses of one category. A course marked free (vip_status "1") opens at
 * once; any other opens only after the server says the user is a VIP, else the VIP gate shows.
 */
@AndroidEntryPoint
@Route(path = "/course/CourseListFragment")
class CourseListFragment :
    Hilt_CourseListFragment<FragmentCourseListBinding, CourseListContract.View, CourseListPresenter>(),
    CourseListContract.View {

    @Inject
    lateinit var courseListAdapter: CourseListAdapter

    /**
     * Filled from the route argument "tabId" (the course category), or 0 if it is absent.
     */
    @Autowired(name = "tabId")
    @JvmField
    var tabId: Long = 0

    private fun onItemClick(position: Int) {
        val course = courseListAdapter.getItem(position)
        if (course.vip_status == "1") {
            startCourseDetailsFragment(course.id)
        } else {
            // The purchase check: the server answers whether this user is a VIP now.
            mPresenter.buyCourse(course)
        }
    }

    @SingleClick
    private fun startCourseDetailsFragment(courseId: Long) {
        navigateToWithBundle(
            "/course/CourseDetailsFragment",
            bundleOf("courseId" to courseId)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached by super, so the first load starts here.
        initData()
    }

    private fun initData() {
        mBinding.smartRefreshLayout.autoRefresh()
    }

    /**
     * This can be null when loading fails, because the presenter still reports a result.
     */
    override fun showCourseList(pagingBean: BasePagingBean<CourseListBean>?) {
        finishPaging(mBinding.smartRefreshLayout, courseListAdapter, pagingBean)
    }

    override fun showVipAndCourses(checkVipStateBean: CheckVipStateBean, course: CourseListBean) {
        if (checkVipStateBean.is_vip) {
            startCourseDetailsFragment(course.id)
        } else {
            showVipPopup()
        }
    }

    private fun showVipPopup() {
        val popup = MessagePopup(requireActivity())
        popup.setOnMessagePopupClickListener(object : MessagePopup.OnMessageClickListener {
            override fun onCancel() {}

            // Only confirming leads to the VIP page.
            override fun onConfirm() {
                startVipFragment()
            }
        })
        popup.setMessageContent("您还不是会员，无法观看，请购买会员")
        popup.setMessageConfirm("购买会员")
        PopupHelper.showPopupAnimated(requireActivity(), popup, true)
    }

    @SingleClick
    private fun startVipFragment() {
        navigateTo("/mine/VipEquityFragment")
    }

    override fun isCustomLayout(): Boolean {
        return super.isCustomLayout().not()
    }

    override fun onAfterViewCreated() {
        val recyclerView = mBinding.recyclerView
        // Two columns, with 15 as the item spacing.
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        recyclerView.adapter = courseListAdapter
        recyclerView.addItemDecoration(GridSpaceItemDecoration(15))
        courseListAdapter.setOnItemClickListener { _, _, position -> onItemClick(position) }

        // Each page number requested by the refresh layout is loaded for this category.
        bindRefreshAndLoadMore(mBinding.smartRefreshLayout) { page ->
            mPresenter.loadCourseList(page, tabId)
        }
    }
}
