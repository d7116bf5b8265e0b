package com.velsatra.easyprompt.group_buy.fragment.dou_yin

import android.app.Activity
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
import me.charity.core.base.mvp.BaseRecyclerFragment
import javax.inject.Inject
import kotlin.jvm.JvmStatic

// 抖音App账号
@AndroidEntryPoint
@Route(path = "/join_buy/dou_yin/AccountListFragment")
class AccountListFragment: BaseRecyclerFragment<FragmentAccountListBinding,DouYinAccountContract.DouYinAccountView>(), DouYinAccountContract.DouYinAccountView{

    companion object {
        @JvmStatic
        fun newInstance(): AccountListFragment = AccountListFragment()
    }

    @Inject
    lateinit var mAdapter: AccountListAdapter

    /**
     * Row whose status is "1"; 0 until a loaded page says otherwise.
     */
    private var selectIndex = 0

    /**
     * Moves the default mark: the row at selectIndex gets status "0" and the row at newSelectIndex
     * gets "1". Both indices must lie inside the adapter's data.
     */
    override fun showAccountCount(newSelectIndex: Int, selectIndex: Int) {
        // 更新选中账号
        val oldAccountBean = mAdapter.data[selectIndex] as DouYinAccountBean
        oldAccountBean.status = "0"
        mAdapter.notifyItemChanged(selectIndex)

        val newAccountBean = mAdapter.data[newSelectIndex] as DouYinAccountBean
        newAccountBean.status = "1"
        mAdapter.notifyItemChanged(newSelectIndex)
        // Keeps the field pointing at the row now marked "1", so the next change clears the right
        // row.
        this@AccountListFragment.selectIndex = newSelectIndex
    }

    /**
     * Reloads the list; the empty state does the same.
     */
    override fun hideAccountLoading() {
        fetchData()
    }

    override fun showAccountEmpty() {
        fetchData()
    }

    override fun fetchData() {
        (presenter as DouYinAccountPresenter).refreshAccounts()
    }

    override fun showAccountPage(bean: BasePagingBean<DouYinAccountBean>) {
        // Scans the page for status "1". The last match wins, and with no match or null data
        // selectIndex keeps its old value.
        bean.data?.let {
            list ->
            list.forEachIndexed { index, item ->
                if (item.status == "1") {
                    selectIndex = index
                }
            }
        }
        finishPaging(binding.smartRefreshLayout,mAdapter,bean)
    }

    override fun setupStatusBar() {
        getImmersionBar().apply {
            titleBar(binding.titleBar)
            statusBarDarkFont(true)
            init()
        }
    }

    override fun showAccountError(pageNo: Int) {
        mAdapter.N0(pageNo)
    }

    /**
     * 绑定抖音号
     */
    private fun showBindDialog() {
        // "success" hands msg to searchAccount and "failure" shows it; any other tag is ignored.
        DouyinShareHelper.authorize(requireActivity()) { tag, msg ->
            if (tag == "success") {
                (presenter as DouYinAccountPresenter).searchAccount(msg)

            } else if (tag == "failure") {
                ToastUtils.W(msg)
            }
        }
    }

    @SingleClick
    private fun onItemClick(view: View, position: Int) {
        val bean = mAdapter.data[position] as DouYinAccountBean
        when (view.id) {
            R.id.cl_container -> {
                // Hands the tapped account back under "bean" before closing.
                setResult(Activity.RESULT_OK, bundleOf("bean" to bean))
                pop()
            }
            R.id.tv_auth -> {
                // 认证
                if (bean.days == 0) {
                    (presenter as DouYinAccountPresenter).bindDouYinAccount(bean.id)
                }

            }
            R.id.tv_change_info -> {
                // 修改资料
                navigate("/join_buy/dou_yin/AccountAuthFragment", bundleOf("user_dou_yin_id" to bean.id))
            }
            R.id.tv_set_default -> {
                // 设为默认
                (presenter as DouYinAccountPresenter).loadAccountPage(bean.id, position, selectIndex)
            }
            R.id.tv_unbind -> {
                // 解绑
                (presenter as DouYinAccountPresenter).deleteAccount(bean.id, position)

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

    override fun onAfterViewCreated() {
        binding.recyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }
        mAdapter.a { _, view, position -> onItemClick(view,position) }
        bindRefresh(binding.smartRefreshLayout) {
            (presenter as DouYinAccountPresenter).refreshAccounts()
        }
        binding.titleBar.y(this)
        setClickListeners(binding.tvBindAccount)
    }
}
