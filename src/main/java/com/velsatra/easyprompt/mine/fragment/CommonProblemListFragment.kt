/*
 * Shows a paged list of common problems. Setup adjusts the status and title bars, attaches the
 * injected adapter, binds refresh and load-more on the refresh layout to the presenter's
 * loadProblemPage, and then starts an automatic refresh to load the first page. Pages come back
 * through showProblemPage, which hands them to the base finishPaging. Tapping a row opens the rich
 * text screen with type 1 and that row's id.
 */
package com.velsatra.easyprompt.mine.fragment

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.velsatra.easyprompt.bean.CommonProblemBean
import com.velsatra.easyprompt.databinding.FragmentCommonProblemListBinding
import com.velsatra.easyprompt.mine.adapter.CommonProblemListAdapter
import com.velsatra.easyprompt.mine.presenter.ProblemListPresenter
import app.contract.CommonProblemContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.base.mvp.BasePagingBean
import javax.inject.Inject

/**
 * desc   : 常见问题列表
 */
@AndroidEntryPoint
@Route(path = "/mine/CommonProblemListFragment")
class CommonProblemListFragment :
    Hilt_CommonProblemListFragment<FragmentCommonProblemListBinding, CommonProblemContract.CommonProblemView, ProblemListPresenter>(),
    CommonProblemContract.CommonProblemView {

    @Inject
    lateinit var commonProblemListAdapter: CommonProblemListAdapter

    /**
     * 初始化页面
     */
    override fun onAfterViewCreated() {
        setupStatusBar()
        //设置标题栏适配状态栏高度
        ImmersionBar.setTitleBar(this, mBinding.titleBar)
        // The fragment itself receives the title bar's button events.
        mBinding.titleBar.setOnTitleBarListener(this)

        //初始化recyclerview
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = commonProblemListAdapter
        }
        //设置条目点击事件
        commonProblemListAdapter.setOnItemClickListener { _, _, i -> startRichTextFragment(i) }
        //初始化刷新和加载更多
        bindRefreshAndLoadMore(mBinding.smartRefreshLayout) {
            // Whatever value the base helper supplies is forwarded to the presenter unchanged.
            mPresenter.loadProblemPage(it)
        }
        // Loads data by triggering a refresh instead of calling the presenter, so the first page
        // takes the same path as the refresh bound above.
        refreshData()
    }

    @SingleClick
    private fun startRichTextFragment(position: Int) {
        navigateWithBundle(
            "/mine/RichTextFragment",
            bundleOf("richTextDetailsType" to 1, "detailsId" to commonProblemListAdapter.getItem(position).id)
        )
    }

    /**
     * 展示问题列表
     */
    override fun showProblemPage(bean: BasePagingBean<CommonProblemBean>?) {
        //使用基类的默认刷新处理展示列表数据
        finishPaging(mBinding.smartRefreshLayout, commonProblemListAdapter, bean)
    }

    private fun refreshData() {
        mBinding.smartRefreshLayout.autoRefresh()
    }

    /**
     * 配置状态栏
     */
    private fun setupStatusBar() {
        //状态栏使用浅色字体
        val bar = mImmersionBar
        // False asks for light status bar text.
        bar.statusBarDarkFont(false)
        bar.titleBar(mBinding.titleBar)
        bar.init()
    }

    /**
     * 自定义布局
     */
    override fun isCustomLayout() = !super.isCustomLayout()
}
