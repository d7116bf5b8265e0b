/*
 * Lists the videos of the task held by the parent TaskDetailFragment and opens a tapped video in
 * the matching app. Each time the page becomes visible, loadData copies the parent's platform id
 * and video list into this fragment and its adapter, and it fetches nothing itself. A tap on
 * platform 1 goes through the presenter, whose answer arrives in showTaskVideoDetail. Any other
 * platform id builds the app link straight from the item.
 */
package com.velsatra.easyprompt.home.fragment.detail

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.velsatra.easyprompt.bean.DouYinVideoBean
import com.velsatra.easyprompt.bean.VideoBean
import com.velsatra.easyprompt.databinding.FragmentTaskVideoListBinding
import com.velsatra.easyprompt.home.adapter.TaskVideoListAdapter
import com.velsatra.easyprompt.home.presenter.TaskPresenter
import app.mvp.task.TaskListContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TaskVideoListFragment : Hilt_TaskVideoListFragment<FragmentTaskVideoListBinding, TaskListContract.TaskListView, TaskPresenter>(), TaskListContract.TaskListView {

    @Inject
    lateinit var mAdapter: TaskVideoListAdapter
    /**
     * Stays 0 until loadData has read a detail, so taps before that take the non-1 branch.
     */
    private var taskPlatformId = 0

    companion object {

        @JvmStatic
        fun newInstance(): TaskVideoListFragment {
            return TaskVideoListFragment()
        }

    }

    override fun isCustomLayout(): Boolean {
        return !super.isCustomLayout()
    }

    override fun onAfterViewCreated() {
        with(mBinding) {
            recyclerView.adapter = mAdapter
            // position indexes mAdapter.data, which loadData replaces each time the page becomes
            // visible.
            mAdapter.setOnItemClickListener { _, _, position ->
                openVideo(mAdapter.data[position])
            }
        }
    }

    private fun openVideo(item: VideoBean) {
        val workId = item.videoid
        if (taskPlatformId == 1) {  //  抖音 Aweme
            val dyPk = AppUtils.isAppInstalled("com.ss.android.ugc.aweme")
            if (!dyPk) {
                ToastUtils.showShort("请安装抖音App")
                return
            }
            // Platform 1 resolves the video through the mPresenter. showTaskVideoDetail opens the
            // app link once the share URL comes back.
            mPresenter.checkTaskPlatform(item.user_platform_id.toString(), item.videoid)
        } else {    //  快手
            val ksSk = AppUtils.isAppInstalled("com.smile.gifmaker")
            if (!ksSk) {
                ToastUtils.showShort("请安装快手App")
                return
            }
            // A null or empty video id makes the tap do nothing, with no toast.
            if (!workId.isNullOrEmpty()) {
                val target = "kwai://work/$workId?userId=${item.user_platform_id}"
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(target))
                startActivity(browserIntent)
            }
        }
    }

    override fun showTaskVideoDetail(data: DouYinVideoBean) {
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

    /**
     * The page shows the parent's detail each time it comes into view, so it is current once the
     * parent's load has finished.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        loadData()
    }

    private fun loadData() {
        // The cast requires this fragment to sit inside a TaskDetailFragment; any other parent, or
        // none, throws a cast exception.
        val detail = (parentFragment as TaskDetailFragment).getTaskDetailBean()
        // A null detail leaves the previous platform id and adapter list in place.
        if (detail != null) {
            taskPlatformId = detail.task_platform_id
            mAdapter.setList(detail.video_list)
        }
    }


}
