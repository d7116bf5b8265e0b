package me.charity.core.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.charity.core.base.mvp.BasePagingBean
import mvp.BasePresenter
import mvp.BaseView

/**
 * MVP片段。
 *
 * 想要使用MVP模式时可以继承该基类。
 */
abstract class BaseMvpFragment<VB : ViewBinding, V : BaseView, P : BasePresenter<V>> :
    BaseViewFragment<VB>(),
    BaseView {

    /**
     * 分页回调
     */
    fun interface PagingCallback {
        /**
         * 当页面请求
         *
         * @param page 页
         */
        fun onPageRequest(page: Int)
    }

    /**
     * Presenter
     */
    protected lateinit var mPresenter: P

    /**
     * 页
     */
    private var page = 1

    /**
     * The view exists once onCreateView has run, so the presenter is attached before super, whose
     * onAfterViewCreated lets subclasses load through it. mPresenter must be assigned by the
     * subclass before this point, or the lateinit read throws. The cast to V is not checked at
     * runtime, so the subclass itself must implement V.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        @Suppress("UNCHECKED_CAST")
        mPresenter.attachView(this as V)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the presenter is detached and must not touch the view.
        mPresenter.detachView()
    }

    /**
     * 绑定刷新
     *
     * @param refreshLayout  刷新布局
     * @param pagingCallback 分页回调
     */
    protected fun bindRefresh(
        refreshLayout: SmartRefreshLayout,
        pagingCallback: PagingCallback
    ) {
        // The page is reset before the callback, so a refresh always requests page 1.
        refreshLayout.setOnRefreshListener {
            page = 1
            pagingCallback.onPageRequest(page)
        }
    }

    /**
     * 绑定刷新和加载更多
     *
     * @param refreshLayout  刷新布局
     * @param pagingCallback 分页回调
     */
    protected fun bindRefreshAndLoadMore(
        refreshLayout: SmartRefreshLayout,
        pagingCallback: PagingCallback
    ) {
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            // 刷新：回到第一页
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                pagingCallback.onPageRequest(page)
            }

            // 加载更多：请求下一页
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page advances before the request. If the result comes back null,
                // finishPagingEmpty steps it back, e.g. 3 → 4 → 3.
                page += 1
                pagingCallback.onPageRequest(page)
            }
        })
    }

    /**
     * 设置列表数据
     *
     * @param refreshLayout    刷新布局
     * @param baseQuickAdapter 列表适配器
     * @param list             列表
     */
    fun <T : Any> setListData(
        refreshLayout: SmartRefreshLayout,
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        list: List<T>?
    ) {
        // The page counter is left unchanged here.
        baseQuickAdapter.setList(list)
        refreshLayout.finishRefresh()
    }

    /**
     * 处理分页结果
     *
     * @param refreshLayout    刷新布局
     * @param baseQuickAdapter 列表适配器
     * @param bean             分页数据
     */
    protected fun <T : Any> finishPaging(
        refreshLayout: SmartRefreshLayout,
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        bean: BasePagingBean<T>?
    ) {
        if (bean == null) {
            finishPagingEmpty(refreshLayout)
        } else {
            applyPagingBean(refreshLayout, baseQuickAdapter, bean)
        }
    }

    /**
     * 完成分页为空
     *
     * @param refreshLayout 刷新布局
     */
    private fun finishPagingEmpty(refreshLayout: SmartRefreshLayout) {
        // A page of 1 means the empty result answered a refresh, not a load more.
        if (page == 1) {
            refreshLayout.finishRefresh()
        } else {
            refreshLayout.finishLoadMore()
        }
        // This undoes the advance made by load more. The page never ends below 1, and a value of 0
        // or less set through setPage becomes 1.
        if (page > 1) {
            page -= 1
        } else {
            page = 1
        }
    }

    /**
     * 应用分页Bean
     *
     * @param refreshLayout    刷新布局
     * @param baseQuickAdapter 列表适配器
     * @param bean             分页数据
     */
    private fun <T : Any> applyPagingBean(
        refreshLayout: SmartRefreshLayout,
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        bean: BasePagingBean<T>
    ) {
        // The first page replaces the adapter contents. Later pages only append, and an empty or
        // null list appends nothing.
        if (bean.pageNum == 1) {
            baseQuickAdapter.setList(bean.data)
            if (bean.hasNextPage()) {
                refreshLayout.finishRefresh()
            } else {
                refreshLayout.finishRefreshWithNoMoreData() // 无更多数据
            }
        } else {
            bean.data?.let {
                if (it.isNotEmpty()) {
                    baseQuickAdapter.addData(it)
                }
            }
            if (bean.hasNextPage()) {
                refreshLayout.finishLoadMore()
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        // The page follows the pageNum reported in the result, not the local count. With a local
        // page of 4 and a pageNum of 3, the next load more asks for 4.
        page = bean.pageNum
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun showToast(message: String) {
        ToastUtils.showShort(message)
    }

    override fun showToastText(message: String) {
        ToastUtils.showShort(message)
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun onNetworkError() {
        ToastUtils.showShort("网络连接已断开")
    }

    override fun onRetry() {
    }

    override fun getRequiredContext(): Context {
        return requireContext()
    }

    fun getPage(): Int {
        return page
    }

    /**
     * No range check is made; values below 1 are only corrected on an empty result.
     */
    fun setPage(page: Int) {
        this.page = page
    }
}
