/*
 * Holds one video record whose fields are all nullable and default to null, so a record can be
 * built with no arguments and any value never set stays null.
 */
package com.velsatra.easyprompt.bean

/**
 * 视频分析
 */
data class VideoBean(
    var title: String? = null,
    var cover: String? = null,
    var createtime: Int? = null,
    var id: Int? = null,
    var income_all: String? = null,
    var likes: Int? = null,
    var plays: Int? = null,
    var reason: Any? = null,
    var status: String? = null,
    var status_text: String? = null,
    var task_id: Int? = null,
    var user: User? = null,
    var user_address_id: Int? = null,
    var user_platform_id: Int? = null,
    var user_id: Int? = null,
    var videoid: String? = null,
    var user_platform_video_id: String? = null
) {
    /**
     * Nested inside the video record, giving it only a user id and nickname, both null until set.
     */
    data class User(
        var id: Int? = null,
        var nickname: String? = null,
        )
}
