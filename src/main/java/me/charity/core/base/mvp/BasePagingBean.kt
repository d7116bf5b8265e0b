package me.charity.core.base.mvp

import com.google.gson.annotations.SerializedName

/**
 * One page of a paged list as the server sends it:
 * `{"total":N,"per_page":10,"current_page":p,"last_page":L,"data":[...]}`. Pages start at 1.
 */
class BasePagingBean<T> {
    @SerializedName("current_page")
    var pageNum: Int = 1

    @SerializedName("last_page")
    var lastPage: Int = 1

    @SerializedName("per_page")
    var perPage: Int = 0

    var total: Int = 0

    var data: List<T>? = null

    /**
     * True while a page after this one exists.
     */
    fun hasNextPage(): Boolean = pageNum < lastPage
}
