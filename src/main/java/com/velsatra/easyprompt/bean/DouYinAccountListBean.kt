/*
 * Carries one page of DouYinAccountBean records plus paging counters, all nullable.
 */
package com.velsatra.easyprompt.bean

data class DouYinAccountListBean(
        var current_page: Int? = null,
        var data: List<DouYinAccountBean>? = null,
        var last_page: Int? = null,
        var per_page: Int? = null,
        var total: Int? = null
)
