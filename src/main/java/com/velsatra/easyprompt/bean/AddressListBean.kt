/*
 * Holds one page of addresses plus the paging counters returned with it.
 */
package com.velsatra.easyprompt.bean

data class AddressListBean(
        var current_page: Int = 0,
        var data: List<AddressBean>? = null,
        var last_page: Int = 0,
        var per_page: Int = 0,
        var total: Int = 0
)
