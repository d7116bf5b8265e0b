/*
 * Lists share-circle materials in a paged RecyclerView. The refresh layout calls the presenter's
 * loadCirclePage, and the presenter returns each page through showCircleList. That method passes
 * the refresh layout, the injected adapter and the page to finishPaging. Child clicks on an item
 * either copy its text to the clipboard or save its images through MediaSaver. An inflated empty
 * view, with its own image and message, is registered on the adapter.
 */
package com.velsatra.easyprompt.mine.fragment

import android.Manifest
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClipboardUtils
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.SendCircleBean
import com.velsatra.easyprompt.databinding.FragmentSendCircleMaterialBinding
import com.velsatra.easyprompt.databinding.ItemDefaultEmptyBinding
import com.velsatra.easyprompt.mine.adapter.SendCircleAdapter
import com.velsatra.easyprompt.mine.presenter.SendCirclePresenter
import com.velsatra.easyprompt.util.MediaSaver
import app.contract.CircleContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.aop.Permissions
import me.charity.core.aop.SingleClick
import me.charity.core.frame.decoration.SpacesItemDecoration
import me.charity.core.util.ImageLoader

@AndroidEntryPoint
@Route(path = "/mine/SendCircleMaterialFragment")
class SendCircleFragment :
    Hilt_SendCircleFragment<FragmentSendCircleMaterialBinding, CircleContract.CircleView, SendCirclePresenter>(),
    CircleContract.CircleView {

    @Inject
    lateinit var sendCircleAdapter: SendCircleAdapter

    private fun loadData() {
        // Loading goes through the refresh callback registered by bindRefreshAndLoadMore, not
        // through a direct presenter call, so it must run after that binding is set up.
        mBinding.smartRefreshLayout.autoRefresh()
    }

    override fun isCustomLayout(): Boolean {
        // This returns the opposite of whatever the base class returns, so changing the base
        // default also flips this fragment.
        return !super.isCustomLayout()
    }

    override fun showCircleList(bean: BasePagingBean<SendCircleBean>?) {
        finishPaging(mBinding.smartRefreshLayout, sendCircleAdapter, bean)
    }

    override fun onAfterViewCreated() {
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = sendCircleAdapter
            // The divider color is transparent, so the spacing values of 10, 10 and 10 give plain
            // gaps between items.
            addItemDecoration(SpacesItemDecoration().setColorAndSpacing(R.color.transparent, 10, 10, 10))
        }
        sendCircleAdapter.run {
            // The view is inflated against the RecyclerView for layout params, with attachToRoot
            // false, so the adapter can attach it itself through setEmptyView.
            val emptyBinding = ItemDefaultEmptyBinding.bind(
                layoutInflater.inflate(
                    R.layout.item_default_empty,
                    mBinding.recyclerView,
                    false
                )
            ).apply {
                ImageLoader.loadInto(
                    R.drawable.ic_send_circle_material_list_empty,
                    emptyImage
                )
                emptyContent.setText("暂无发圈素材...")
            }
            setEmptyView(emptyBinding.root)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.copy_content_layout -> {
                        // The item is looked up by the clicked position, and only its content
                        // field is copied as plain text.
                        val data = sendCircleAdapter.data[position]
                        ClipboardUtils.copyText(data.content)
                        showToast("已复制到剪切板")
                    }
                    R.id.save_material -> saveImages(position)
                }
            }
        }
        // Each refresh or load-more passes the value supplied by bindRefreshAndLoadMore to
        // loadCirclePage, and the results come back through showCircleList.
        bindRefreshAndLoadMore(mBinding.smartRefreshLayout) { mPresenter.loadCirclePage(it) }
        loadData()
    }

    @Permissions(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
    )
    @SingleClick
    private fun saveImages(position: Int) {
        val item = sendCircleAdapter.data[position]
        // The item's whole images_text value is handed to MediaSaver in a single call, not one
        // call per image.
        val imagesList = item.images_text
        MediaSaver.saveImages(requireContext(), imagesList)
    }
}
