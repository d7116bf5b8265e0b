/*
 * Shows a list of Douyin step entries loaded through the presenter and collects a trimmed URL from
 * a text field. On confirm, it sends that URL and the Douyin id to submitGroupInfo; the id comes
 * from the "user_dou_yin_id" argument read in onCreate. onAfterViewCreated wires the text watcher,
 * list adapter and click listeners. showDouYinSteps fills the adapter, and showEmptyState closes
 * the fragment.
 */
package com.velsatra.easyprompt.group_buy.fragment.dou_yin

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.DouYinStepBean
import com.velsatra.easyprompt.databinding.FragmentAccountAuthBinding
import com.velsatra.easyprompt.group_buy.adapter.AccountAuthAdapter
import com.velsatra.easyprompt.group_buy.presenter.DouyinUserPresenter
import app.mvp.group.GroupListContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import javax.inject.Inject
import kotlin.jvm.JvmStatic

// 抖音App账号
@AndroidEntryPoint
@Route(path = "/join_buy/dou_yin/AccountAuthFragment")
class AccountAuthFragment: Hilt_AccountAuthFragment<FragmentAccountAuthBinding,GroupListContract.GroupListView,DouyinUserPresenter>(), GroupListContract.GroupListView{

    companion object {
        @JvmStatic
        fun newInstance(): AccountAuthFragment = AccountAuthFragment()
    }

    @Inject
    lateinit var mAdapter: AccountAuthAdapter

    /**
     * Read from arguments in onCreate. It stays null when the "user_dou_yin_id" argument is
     * absent, and is passed unchanged to submitGroupInfo.
     */
    private var douYinId : String? = null

    /**
     * Rewritten after every edit of urlEditText. It is null until the user first types, so
     * confirming before any edit submits a null URL.
     */
    private var url : String? = null

    /**
     * The presenter's empty callback does not show an empty view: it closes this fragment with
     * pop().
     */
    override fun showEmptyState() {
        pop()
    }

    private fun fetchData() {
        mPresenter.loadDouYinSteps()
    }

    private fun setupStatusBar() {
        mImmersionBar.apply {
            titleBar(mBinding.titleBar)
            statusBarDarkFont(true)
            init()
        }
    }

    override fun showDouYinSteps(list: List<DouYinStepBean>) {
        // Replaces the adapter's whole contents with the received list.
        mAdapter.setList(list)
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_confirm -> {
                // Either argument may be null at this point: url before any typing, douYinId when
                // no argument was supplied.
                mPresenter.submitGroupInfo(url, douYinId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            douYinId = it.getString("user_dou_yin_id")
        }
    }

    override fun isCustomLayout(): Boolean {
        // Inverts whatever the base class reports.
        return !super.isCustomLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached by super, so the status bar is set and the first load starts here.
        setupStatusBar()
        fetchData()
    }

    override fun onAfterViewCreated() {
        mBinding.urlEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // The trim predicate strips leading and trailing characters whose code is at or
                // below a space, so "  abc\n" is stored as "abc".
                url = editable.toString().trim { it <= ' ' }
            }
        })
        mBinding.recyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // Title bar events are delivered to this fragment.
        mBinding.titleBar.setOnTitleBarListener(this)
        // Registers this fragment as the confirm text's click listener, so the tap reaches
        // onClick.
        setClickListeners(mBinding.confirmText)
    }
}
