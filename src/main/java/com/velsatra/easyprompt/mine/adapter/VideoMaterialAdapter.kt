/*
 * Binds video material rows with title, content and thumbnail, and routes taps on four child views
 * to the adapter's child-click listener.
 */
package com.velsatra.easyprompt.mine.adapter

import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.VideoMaterialBean
import com.velsatra.easyprompt.databinding.ItemVideoMaterialBinding
import javax.inject.Inject
import me.charity.core.adapter.InnerBaseBindingQuickAdapter

class VideoMaterialAdapter @Inject constructor() : InnerBaseBindingQuickAdapter<VideoMaterialBean, ItemVideoMaterialBinding>() {

    init {
        // Only these ids are reported through the child-click callback; taps on other child views
        // are not.
        addChildClickViewIds(R.id.player_container, R.id.material_thumb, R.id.save_material, R.id.copy_content_layout)
    }

    override fun convertBinding(mBinding: ItemVideoMaterialBinding, position: Int, item: VideoMaterialBean) {
        mBinding.run {
            materialTitle.text = item.title
            materialContent.text = item.content
            materialThumb.setThumb(item.image_text)
        }

    }

}
