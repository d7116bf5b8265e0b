/*
 * Binds course entries the same way as the community list: a rounded-corner cover image loaded
 * from image_text, and the title text from title.
 */
package com.velsatra.easyprompt.course.adapter

import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.CourseListBean
import com.velsatra.easyprompt.databinding.ItemCourseBinding
import me.charity.core.adapter.InnerBaseBindingQuickAdapter
import me.charity.core.util.ImageLoader

class CourseListAdapter @javax.inject.Inject
    constructor() : InnerBaseBindingQuickAdapter<CourseListBean, ItemCourseBinding>() {

    override fun convertBinding(
        mBinding: ItemCourseBinding,
        position: Int,
        item: CourseListBean
    ) {
        ImageLoader.loadRoundedCornersBare(
            item.image_text,
            R.dimen.dp_10,
            mBinding.coverImage
        )
        // position is unused, so each row depends only on its own item.
        mBinding.titleText.text = item.title
    }
}
