/*
 * Mutable holder for one page of TaskBean items with its paging counters.
 */
package com.velsatra.easyprompt.bean

class PagerTaskBean {
    var current_page = 0
    var data: List<TaskBean>? = null
    var last_page = 0
    var per_page: String? = null
    var total = 0
}
