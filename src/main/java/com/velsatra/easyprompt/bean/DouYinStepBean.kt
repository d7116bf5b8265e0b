/*
 * Describes one step record with text, image and weigh values, each nullable and defaulting to
 * null.
 */
package com.velsatra.easyprompt.bean

data class DouYinStepBean(
        var createtime: Int? = null,
        var des: String? = null,
        var id: Int? = null,
        var image: String? = null,
        var image_text: String? = null,
        var step_name: String? = null,
        var weigh: Int? = null
)
