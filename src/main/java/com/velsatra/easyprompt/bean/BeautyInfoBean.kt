package com.velsatra.easyprompt.bean

import androidx.annotation.DrawableRes

/**
 * One row of the recording beauty popup: a beauty item (codes 20101–20124) or a filter (20201–20220), with its
 * icon, its current level (0–9) and whether it is the selected row.
 */
class BeautyInfoBean(
    var beautyType: Int,
    var beautyName: String,
    @DrawableRes var beautyImage: Int,
    var beautyLevel: Float,
    var isSelected: Boolean = false
)
