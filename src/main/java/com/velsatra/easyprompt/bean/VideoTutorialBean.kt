/*
 * Holds one video tutorial record: its text, media file and image references, category, status and
 * VIP flags, weight and timestamps. Every field is mutable and defaults to null, except id, which
 * defaults to 0.
 */
package com.velsatra.easyprompt.bean

data class VideoTutorialBean(
    var content: String? = null,
    var createtime: String? = null,
    var id: Long = 0,
    var image: String? = null,
    var image_text: String? = null,
    var jc_category_id: String? = null,
    var status: String? = null,
    var status_text: String? = null,
    var title: String? = null,
    var updatetime: String? = null,
    var video_file: String? = null,
    var video_file_text: String? = null,
    var vip_status: String? = null,
    var vip_status_text: String? = null,
    var weigh: String? = null
)
