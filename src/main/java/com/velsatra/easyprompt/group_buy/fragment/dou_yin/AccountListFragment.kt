/*
 * Lists the user's bound Douyin accounts with paging and pull-to-refresh, and lets the user pick,
 * authenticate, edit, set as default or unbind an account. selectIndex tracks the row whose status
 * is "1". It is taken from each loaded page and moved when showAccountCount swaps the flag.
 * Binding a new account goes through DouyinShareHelper.authorize, then the presenter's
 * searchAccount. The loading-hidden and empty callbacks both trigger another refresh. Tapping a
 * row hands its bean back to the opening fragment and closes this one.
 */
package com.velsatra.easyprompt.group_buy.fragment.dou_yin

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.DouYinAccountBean
import com.velsatra.easyprompt.databinding.FragmentAccountListBinding
import com.velsatra.easyprompt.group_buy.adapter.AccountListAdapter
import com.velsatra.easyprompt.group_buy.presenter.DouYinAccountPresenter
import com.velsatra.easyprompt.util.DouyinShareHelper
import app.mvp.group.DouYinAccountContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.base.mvp.BasePagingBean
import javax.inject.Inject
import kotlin.jvm.JvmStatic

// 抖音App账号
@AndroidEntryPoint
@Route(path = "/join_buy/dou_yin/AccountListFragment")
class AccountListFragment: Hilt_AccountListFragment<FragmentAccountListBinding,DouYinAccountContract.DouYinAccountView,DouYinAccountPresenter>(), DouYinAccountContract.DouYinAccountView{

    companion object {
        @JvmStatic
        fun newInstance(): AccountListFragment = AccountListFragment()
    }

    @Inject
    lateinit var mAdapter: AccountListAdapter

    /**
     * Adapter position of the default account, meaning the row with status "1". It starts at 0 and
     * is handed to the presenter as the old index when another row is set as default.
     */
    private var selectIndex = 0

    /**
     * Moves the default flag between two rows and refreshes only those rows. For example, with row
     * 2 as default and row 0 chosen, row 2 gets "0", row 0 gets "1", and selectIndex becomes 0.
     * Both positions must hold DouYinAccountBean items, or the cast fails.
     */
    override fun showAccountCount(newSelectIndex: Int, selectIndex: Int) {
        // 更新选中账号
        val oldAccountBean = mAdapter.data[selectIndex] as DouYinAccountBean
        oldAccountBean.status = "0"
        mAdapter.notifyItemChanged(selectIndex)

        val newAccountBean = mAdapter.data[newSelectIndex] as DouYinAccountBean
        newAccountBean.status = "1"
        mAdapter.notifyItemChanged(newSelectIndex)
        this@AccountListFragment.selectIndex = newSelectIndex
    }

    /**
     * Finishing a loading state reloads the list from the first page.
     */
    override fun hideAccountLoading() {
        fetchData()
    }

    /**
     * An empty result also triggers a fresh reload.
     */
    override fun showAccountEmpty() {
        fetchData()
    }

    private fun fetchData() {
        mPresenter.refreshAccounts()
    }

    override fun showAccountPage(bean: BasePagingBean<DouYinAccountBean>) {
        // If several rows carry status "1", the last one wins. If none does, or data is null,
        // selectIndex keeps its previous value.
        bean.data?.let {
            list ->
            list.forEachIndexed { index, item ->
                if (item.status == "1") {
                    selectIndex = index
                }
            }
        }
        // Hands the page to the shared paging helper, which updates the adapter and the refresh
        // layout.
        finishPaging(mBinding.refreshLayout,mAdapter,bean)
    }

    private fun setupStatusBar() {
        mImmersionBar.apply {
            titleBar(mBinding.titleBar)
            statusBarDarkFont(true)
            init()
        }
    }

    override fun showAccountError(pageNo: Int) {
        // The value received as pageNo is used directly as the adapter position to remove.
        mAdapter.removeAt(pageNo)
    }

    /**
     * 绑定抖音号
     */
    private fun showBindDialog() {
        // A "success" tag passes msg on to searchAccount, and a "failure" tag shows msg as a
        // toast. Any other tag is ignored.
        DouyinShareHelper.authorize(requireActivity()) { tag, msg ->
            if (tag == "success") {
                mPresenter.searchAccount(msg)

            } else if (tag == "failure") {
                ToastUtils.showShort(msg)
            }
        }
    }

    @SingleClick
    private fun onItemClick(view: View, position: Int) {
        // The position must be within the adapter data, and the item must be a DouYinAccountBean.
        val bean = mAdapter.data[position] as DouYinAccountBean
        when (view.id) {
            R.id.cl_container -> {
                // Returns the tapped account under the key "bean" with RESULT_OK to the opening
                // fragment, then closes this one.
                setFragmentResult(Activity.RESULT_OK, bundleOf("bean" to bean))
                pop()
            }
            R.id.tv_auth -> {
                // 认证
                if (bean.days == 0) {
                    mPresenter.bindDouYinAccount(bean.id)
                }

            }
            // The id goes under "user_dou_yin_id", the same key AccountAuthFragment reads in
            // onCreate.
            R.id.tv_change_info -> {
                // 修改资料
                navigateToWithBundle("/join_buy/dou_yin/AccountAuthFragment", bundleOf("user_dou_yin_id" to bean.id))
            }
            // Sends the tapped position and the current selectIndex, the same new/old order that
            // showAccountCount takes.
            R.id.tv_set_default -> {
                // 设为默认
                mPresenter.loadAccountPage(bean.id, position, selectIndex)
            }
            // Both the account id and its row position go to the presenter.
            R.id.tv_unbind -> {
                // 解绑
                mPresenter.deleteAccount(bean.id, position)

            }
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_bind_account -> {   // 绑定抖音号
                showBindDialog()
            }
        }
    }

    override fun isCustomLayout(): Boolean {
        return !super.isCustomLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached by super, so the status bar is set and the first load starts here.
        setupStatusBar()
        fetchData()
    }

    override fun onAfterViewCreated() {
        mBinding.recyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // Child-view clicks inside rows are routed to onItemClick with the row position.
        mAdapter.setOnItemChildClickListener { _, view, position -> onItemClick(view,position) }
        // Pull-to-refresh uses the same refreshAccounts call as fetchData.
        bindRefresh(mBinding.refreshLayout) {
            mPresenter.refreshAccounts()
        }
        mBinding.titleBar.setOnTitleBarListener(this)
        // Only the bind-account text is registered, and onClick handles it by starting
        // authorization.
        setClickListeners(mBinding.bindAccountText)
    }
}
