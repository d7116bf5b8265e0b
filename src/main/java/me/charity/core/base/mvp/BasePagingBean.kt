package me.charity.core.base.mvp

import com.google.gson.annotations.SerializedName

/**
 * 分页数据：{"total","per_page","current_page","last_page","data":[…]}，页码从 1 开始
 */
class BasePagingBean<T>(
    @SerializedName("current_page") val pageNum: Int = 1,
    val data: List<T>? = null,
    @SerializedName("last_page") private val lastPage: Int = 1
) {
    fun hasNextPage(): Boolean = pageNum < lastPage
}
