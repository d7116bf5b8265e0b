/*
 * Lists the user's Kwai accounts and lets them bind a new one, set a default, unbind, re-authorise
 * or pick one. Every load goes through refreshKwaiAccount on the presenter. Three presenter
 * callbacks (showKwaiRefresh, hideKwaiLoading and showKwaiEmpty) just reload the list, while
 * showKwaiCount removes a single row. Row buttons are routed by view id to presenter calls, and
 * tapping a row's container hands that account back as a fragment result and closes the screen.
 * Binding and re-authorising both go through KwaiShareHelper.loginWithKwai, whose success message
 * is passed on to searchKwaiAccount.
 */
package com.velsatra.easyprompt.home.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.KwaiAccountBean
import com.velsatra.easyprompt.databinding.FragmentKwaiListBinding
import com.velsatra.easyprompt.databinding.ItemDefaultEmptyBinding
import com.velsatra.easyprompt.home.adapter.KwaiListAdapter
import com.velsatra.easyprompt.home.presenter.KwaiAccountPresenter
import com.velsatra.easyprompt.util.KwaiShareHelper
import app.mvp.task.KwaiAccountContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import me.charity.core.aop.SingleClick
import me.charity.core.util.ImageLoader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@AndroidEntryPoint
@Route(path = "/home/KwaiListFragment")
class KwaiListFragment : Hilt_KwaiListFragment<FragmentKwaiListBinding, KwaiAccountContract.KwaiAccountView, KwaiAccountPresenter>(),
    KwaiAccountContract.KwaiAccountView {
    companion object {
        @JvmStatic
        fun newInstance(): KwaiListFragment {
            return KwaiListFragment()
        }
    }

    @Inject
    lateinit var mAdapter: KwaiListAdapter

    private fun loadData() {
        // No page number is passed, so every reload asks the presenter for the same list.
        mPresenter.refreshKwaiAccount()
    }

    private fun initImmersionBar() {
        mImmersionBar.run {
            titleBar(mBinding.titleBar)
            statusBarDarkFont(true)
            init()
        }
    }

    /**
     * This callback and the two like it further down only trigger loadData, so each of those
     * presenter events re-fetches the accounts.
     */
    override fun showKwaiRefresh() {
        loadData()
    }

    override fun showKwaiAccount(bean: KwaiAccountBean) {
        // Page 1 replaces the rows; any later page is appended, with null data becoming an empty
        // list.
        if (bean.current_page == 1) {
            mAdapter.setList(bean.data)
        } else {
            mAdapter.addData(bean.data ?: arrayListOf())
        }
    }

    override fun hideKwaiLoading() {
        loadData()
    }

    override fun showKwaiCount(count: Int) {
        // count is used as an adapter position, so 2 removes the third row; it has to lie within
        // the current data.
        mAdapter.removeAt(count)
    }

    override fun showKwaiEmpty() {
        loadData()
    }

    override fun isCustomLayout(): Boolean = !super.isCustomLayout()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached by super, so the first load starts here.
        loadData()
    }

    override fun onAfterViewCreated() {
        initImmersionBar()
        mBinding.recyclerView.adapter = mAdapter

        ItemDefaultEmptyBinding.bind(layoutInflater.inflate(R.layout.item_default_empty, mBinding.recyclerView, false)).also { item ->
            ImageLoader.loadInto(R.drawable.ic_video_material_list_empty, item.emptyImage)
            item.emptyContent.setText("暂无快手账号数据...")
            mAdapter.setEmptyView(item.root)
        }
        // Child clicks are used instead of whole-row clicks so that each row's buttons can be told
        // apart by view id in onItemClick.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            onItemClick(view, position)
        }

        mBinding.smartRefreshLayout.run {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // The refresh indicator closes after 1500 ms, whether or not the reload has
                    // answered by then.
                    loadData()
                    refreshLayout.finishRefresh(1500)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Load-more requests nothing; it only closes the footer after 1500 ms.
                    refreshLayout.finishLoadMore(1500)
                }
            })
        }

        mBinding.titleBar.setOnTitleBarListener(this)
        setClickListeners(mBinding.tvBindAccount)
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_bind_account -> {
                // On "success" the returned message is sent to searchKwaiAccount, on "failure" it
                // is shown as a toast, and any other code is ignored.
                requireActivity().let { activity ->
                    KwaiShareHelper.loginWithKwai(activity) { code, msg ->
                        when (code) {
                            "success" -> {
                                mPresenter.searchKwaiAccount(msg)
                            }
                            "failure" -> {
                                ToastUtils.showShort(msg)
                            }
                        }
                    }
                }
            }
        }
    }

    @SingleClick
    private fun onItemClick(view: View, position: Int) {
        // The position is read against the adapter's data at click time.
        val item = mAdapter.data[position]
        when (view.id) {
            R.id.tv_set_default -> {
                mPresenter.bindKwaiAccount(item.id)
            }
            R.id.tv_unbind -> {
                mPresenter.loadKwaiPage(item.id, position)
            }
            R.id.cl_container -> {
                // bundleOf accepts the account only if KwaiAccountBean is Parcelable or
                // Serializable; otherwise it throws IllegalArgumentException.
                setFragmentResult(-1, bundleOf("bean" to item))
                pop()
            }
            R.id.tv_auth -> {
                // An account that has run out of days has to be authorised again
                if (item.days == 0) {
                    // Runs the same login and search flow as the bind button.
                    requireActivity().let { activity ->
                        KwaiShareHelper.loginWithKwai(activity) { code, msg ->
                            when (code) {
                                "success" -> {
                                    mPresenter.searchKwaiAccount(msg)
                                }
                                "failure" -> {
                                    ToastUtils.showShort(msg)
                                }
                            }
                        }
                    }
                } else {
                    // Any days value other than 0, negative values included, deletes the account
                    // instead.
                    mPresenter.deleteKwaiAccount(item.id)
                }
            }
        }
    }
}
