/*
 * Models a task paired with a page of user entries for it, as mutable data classes whose fields
 * all have defaults, so any of them can be built with no arguments.
 */
package com.velsatra.easyprompt.bean

data class TaskAuditBean(var task: Task? = null, var task_user: TaskUser? = null) {

    /**
     * Every field is nullable, and the start, end and creation times stay as strings with no
     * parsing here.
     */
    data class Task(
        var category_name: String? = null,
        var createtime_text: String? = null,
        var endtime: String? = null,
        var id: Int? = null,
        var likes_min: Int? = null,
        var plays_min: Int? = null,
        var starttime: String? = null,
        var status: String? = null,
        var status_str: String? = null,
        var task_category_id: Int? = null,
        var title: String? = null,
        var user_id: Int? = null,
    )


    /**
     * The paging counters default to 0 rather than null, so a missing count reads as 0, while a
     * null data list stays distinct from an empty one.
     */
    data class TaskUser(
        var total: Int = 0,
        var per_page: Int = 0,
        var current_page: Int = 0,
        var last_page: Int = 0,
        var data: List<DataBean>? = null
    ) {
        /**
         * Cover and reason are typed Any?, so their content type is not fixed; id and
         * user_platform_id default to 0 instead of null.
         */
        data class DataBean(
            var cover: Any? = null,
            var createtime: String? = null,
            var dabiao_str: String? = null,
            var has_income: Int? = null,
            var id: Int = 0,
            var likes: Int? = null,
            var plays: Int? = null,
            var reason: Any? = null,
            var status: String? = null,
            var status_text: String? = null,
            var task_id: Int? = null,
            var user_address: String? = null,
            var user_address_id: Int? = null,
            var user_platform_id: Int = 0,
            var user_id: Int? = null,
            var videoid: String? = null
        )
    }

}
