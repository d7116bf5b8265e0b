/*
 * Nested mutable data holders: a top-level result holds a list of video entries, each optionally
 * holding a counters object, and every property defaults to null.
 */
package com.velsatra.easyprompt.bean

data class DouYinVideoBean(
    var cursor: Long? = null,
    var description: String? = null,
    var error_code: Int? = null,
    var has_more: Boolean? = null,
    var list: List<VideoBean?>? = null
) {
    /**
     * Both the list holding these entries and each entry in it may be null.
     */
    data class VideoBean(
        var cover: String? = null,
        var create_time: Int? = null,
        var is_reviewed: Boolean? = null,
        var is_top: Boolean? = null,
        var item_id: String? = null,
        var media_type: Int? = null,
        var share_url: String? = null,
        var statistics: Statistics? = null,
        var title: String? = null,
        var video_status: Int? = null
    ) {
        /**
         * Counts left unset stay null, not zero.
         */
        data class Statistics(
            var comment_count: Int? = null,
            var digg_count: Int? = null,
            var download_count: Int? = null,
            var forward_count: Int? = null,
            var play_count: Int? = null,
            var share_count: Int? = null
        )
    }
}
