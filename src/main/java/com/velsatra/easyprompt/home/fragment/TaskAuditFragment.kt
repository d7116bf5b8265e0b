/*
 * Shows a paged list of submitted work for one task and lets the user open, approve or reject each
 * entry. onCreate reads the task id and platform id from the arguments, onViewCreated starts the
 * first load, and refresh or load-more rerun the same loadData call with the page from the base
 * class. The presenter answers through the view callbacks. showTaskAudit fills or extends the
 * adapter, showVideoCount drops a row after a decision, and showDouYinVideo turns a resolved share
 * URL into an app link. Platform id 1 needs that presenter round trip before a video opens; every
 * other id opens directly.
 */
package com.velsatra.easyprompt.home.fragment

import android.view.View
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.DouYinVideoBean
import com.velsatra.easyprompt.bean.TaskAuditBean
import com.velsatra.easyprompt.databinding.FragmentTaskAuditBinding
import com.velsatra.easyprompt.databinding.ItemDefaultEmptyBinding
import com.velsatra.easyprompt.frame.popup.MessagePopup
import com.velsatra.easyprompt.home.adapter.TaskAuditAdapter
import com.velsatra.easyprompt.home.presenter.TaskAuditPresenter
import com.velsatra.easyprompt.util.PopupHelper
import app.mvp.task.DouYinVideoContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.util.ImageLoader
import javax.inject.Inject

@Route(path = "/home/TaskAuditFragment")
@AndroidEntryPoint
class TaskAuditFragment : Hilt_TaskAuditFragment<FragmentTaskAuditBinding, DouYinVideoContract.DouYinVideoView, TaskAuditPresenter>(), DouYinVideoContract.DouYinVideoView {

    @Inject
    lateinit var mAdapter: TaskAuditAdapter
    /**
     * Replaced on every showTaskAudit call, and the adapter is handed the same task at the same
     * time.
     */
    private var task: TaskAuditBean.Task? = null
    private var taskId = 0
    private var taskPlatformId = 0


    companion object {

        @JvmStatic
        fun newInstance(): TaskAuditFragment {
            return TaskAuditFragment()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both ids stay 0, so the first load asks for task 0 and taps take the
        // non-1 platform branch.
        arguments?.let {
            taskId = it.getInt("task_id")
            taskPlatformId = it.getInt("task_platform_id")
        }
    }

    override fun isCustomLayout(): Boolean {
        return !super.isCustomLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached by super, so the first load starts here.
        loadData()
    }

    override fun onAfterViewCreated() {
        with(mBinding) {
            mImmersionBar.titleBar(titleBar).statusBarDarkFont(true).init()
            titleBar.setOnTitleBarListener(this@TaskAuditFragment)
            recyclerView.adapter = mAdapter
            val itemBinding =
                ItemDefaultEmptyBinding.bind(layoutInflater.inflate(R.layout.item_default_empty, recyclerView, false))
            ImageLoader.loadInto(R.drawable.ic_video_material_list_empty, itemBinding.emptyImage)
            itemBinding.emptyContent.text = "暂无发布数据..."
            mAdapter.setEmptyView(itemBinding.root)
            // position indexes mAdapter.data directly. The view id picks the action, and ids other
            // than the three below are ignored.
            mAdapter.setOnItemChildClickListener { _, view, position ->
                val item = mAdapter.data[position]
                when (view.id) {
                    R.id.tv_see_work -> openWork(item)
                    // Status 1 approves and 2 rejects. Nothing is sent until the popup's confirm
                    // button is pressed.
                    R.id.tv_audit -> showConfirm(item.id, 1, position)
                    R.id.tv_refuse -> showConfirm(item.id, 2, position)
                }
            }
            // Pull-to-refresh and load-more both call loadData, which reads getPage() afresh on
            // each call.
            bindRefreshAndLoadMore(smartRefreshLayout) { loadData() }
        }
    }

    private fun openWork(item: TaskAuditBean.TaskUser.DataBean) {
        val workId = item.videoid
        // Platform 1 cannot open the video from the item alone: the presenter resolves the share
        // URL first and showDouYinVideo launches it. If the app is missing, a toast is shown and
        // no request is made.
        if (taskPlatformId == 1) {  //  抖音 Aweme
            val dyPk = AppUtils.isAppInstalled("com.ss.android.ugc.aweme")
            if (!dyPk) {
                ToastUtils.showShort("请安装抖音App")
                return
            }
            mPresenter.auditVideo(item.user_platform_id.toString(), item.videoid)
        } else {    //  快手
            val ksSk = AppUtils.isAppInstalled("com.smile.gifmaker")
            if (!ksSk) {
                ToastUtils.showShort("请安装快手App")
                return
            }
            // A null or empty video id skips the launch with no message.
            if (!workId.isNullOrEmpty()) {
                val target = "kwai://work/$workId?userId=${item.user_platform_id}"
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(target))
                startActivity(browserIntent)
            }
        }
    }

    private fun showConfirm(id: Int, status: Int, position: Int) {
        val popup = MessagePopup(requireActivity())
        popup.setMessageTitle("系统提示")
        // Any status other than 1 gets the reject wording.
        popup.setMessageContent("是否确认${if (status == 1) "通过" else "拒绝"}？")
        popup.setOnMessagePopupClickListener(object : MessagePopup.OnMessageClickListener {
            override fun onCancel() {}

            override fun onConfirm() {
                mPresenter.submitVideo(id, status, null, position)
            }
        })
        PopupHelper.showPopupAnimated(requireActivity(), popup, true)
    }

    override fun showDouYinVideo(data: DouYinVideoBean) {
        // Only error_code 0 with a non-empty list and a share URL containing '?' opens anything;
        // every other response is dropped without a message.
        if (data.error_code == 0) {
            if (!data.list.isNullOrEmpty()) {
                val item = data.list!![0]
                item?.share_url?.let {
                    if (it.contains("?")) {
                        val result = it.split("?")
                        if (result.isNotEmpty()) {
                            // The last path segment of the share URL is the video id
                            var url = result[0]
                            if (url.last() == '/') {
                                url = url.substring(0, url.length - 1);
                            }
                            val index = url.lastIndexOf("/");
                            if (index != -1) {
                                val sub = url.substring(index + 1);
                                val target = "snssdk1128://aweme/detail/$sub"
                                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(target))
                                startActivity(browserIntent)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun showVideoCount(count: Int) {
        // The value is used as an adapter position, and the row at that position is removed from
        // the list.
        mAdapter.removeAt(count)
    }

    override fun showTaskAudit(data: TaskAuditBean) {
        task = data.task
        mAdapter.setTask(data.task)
        val items = data.task_user
        if (items != null) {
            val page = items.current_page
            mBinding.apply {
                // Page 1 replaces the list and ends a refresh. Later pages append and end a
                // load-more, and a null data list appends nothing.
                if (page == 1) {
                    mAdapter.setList(items.data)
                    smartRefreshLayout.finishRefresh()
                } else {
                    mAdapter.addData(items.data ?: arrayListOf())
                    smartRefreshLayout.finishLoadMore()
                }
            }
            // Load-more stays on while pages remain: page 2 of 3 enables it, and page 3 of 3
            // disables it.
            mBinding.smartRefreshLayout.setEnableLoadMore(items.current_page < items.last_page)
        }
    }

    private fun loadData() {
        mPresenter.loadVideoPage(taskId, getPage())
    }


}
