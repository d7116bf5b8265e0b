/*
 * Holds one page of task records with its paging counters; every field is mutable and has a
 * default, so an instance can be created with no arguments.
 */
package com.velsatra.easyprompt.bean

/**
 * per_page is a nullable String while the other counters are Int, and last_page defaults to 2
 * rather than 0.
 */
data class TaskPagerBean(
    var total: Int = 0,
    var per_page: String? = null,
    var current_page: Int = 0,
    var last_page: Int = 2,
    var data: List<TaskDataBean>? = null
) {
    /**
     * Describes one entry of data; task nests a TaskBean and may be null.
     */
    data class TaskDataBean(
        var id: Int = 0,
        var user_id: Int = 0,
        var createtime: Long = 0L,
        var task_id: Int = 0,
        var user_douyin_id: Int = 0,
        var videoid: String? = null,
        var status: String? = null,
        var task: TaskBean? = null,
        var reason: String? = null,
        var plays: Int = 0,
        var likes: Int = 0,
        var yugu_income: String? = null,
        var dabiao_str: String? = null,
        var status_str: String? = null
    )

}
