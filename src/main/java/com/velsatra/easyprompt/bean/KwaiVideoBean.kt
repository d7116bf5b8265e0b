/*
 * Data holder for one video entry; every field, including the counts and the creation time, is an
 * optional string that defaults to null.
 */
package com.velsatra.easyprompt.bean

data class KwaiVideoBean(
        var caption: String? = null,
        var comment_count: String? = null,
        var cover: String? = null,
        var create_time: String? = null,
        var like_count: String? = null,
        var pending: String? = null,
        var photo_id: String? = null,
        var play_url: String? = null,
        var view_count: String? = null
)
