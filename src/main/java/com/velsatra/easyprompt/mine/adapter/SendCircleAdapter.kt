/*
 * Binds material post rows, each with a title, content text and a horizontal strip of images fed
 * by a nested image adapter. A row's nested RecyclerView is set up once, on the first bind that
 * finds it without an adapter. Later binds of a recycled row only hand the new image list to that
 * adapter. The save and copy-content views are registered for child clicks that the host handles.
 */
package com.velsatra.easyprompt.mine.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.SendCircleBean
import com.velsatra.easyprompt.databinding.ItemSendCircleMaterialBinding
import me.charity.core.adapter.InnerBaseBindingQuickAdapter
import me.charity.core.frame.decoration.SpacesItemDecoration
import javax.inject.Inject

/**
 * desc   : 物料列表适配器
 */
class SendCircleAdapter @Inject constructor() :
    InnerBaseBindingQuickAdapter<SendCircleBean, ItemSendCircleMaterialBinding>() {
    init {
        addChildClickViewIds(R.id.save_material, R.id.copy_content_layout)
    }

    override fun convertBinding(
        mBinding: ItemSendCircleMaterialBinding,
        position: Int,
        item: SendCircleBean
    ) {
        // Row views are recycled, so this check stops the layout manager, adapter and spacing
        // decoration from being added again on every bind; without it, decorations would pile up
        // and the gaps would grow.
        if (mBinding.materialRecyclerView.adapter == null) {
            // 初始化物料图片 RecyclerView
            mBinding.materialRecyclerView.run {
                // 设置水平排列
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = SendCircleMaterialImageAdapter()
                val itemDecoration = SpacesItemDecoration()
                itemDecoration.setColorAndSpacing(R.color.transparent, 10, 10, 10)
                itemDecoration.setOrientation(RecyclerView.HORIZONTAL)
                addItemDecoration(itemDecoration)
            }
        }
        mBinding.materialTitle.text = item.title
        mBinding.materialContent.text = item.content
        ((mBinding.materialRecyclerView.adapter) as SendCircleMaterialImageAdapter).setList(item.images_text)
    }
}
