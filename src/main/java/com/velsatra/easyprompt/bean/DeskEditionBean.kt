/*
 * Parcelable data class shown in the adapter library's multi-type lists, where itemType just
 * returns type_status to pick the row layout.
 */
package com.velsatra.easyprompt.bean

import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeskEditionBean(
    /** 创建时间 */
    var createtime_text: String = "",
    /** 记录数id */
    var id: Long = 0,
    /** 父id */
    var pid: Long = 0,
    /** 标题 */
    var title: String = "",
    /** 内容 */
    var content: String = "",
     /** 目录文件类型: DESK_EDITION 或 DESK_FOLDER */
    var type_status: Int = 1,
    /** 使用状态 */
    var isUsing: Boolean = false,
) : MultiItemEntity, Parcelable {
    /**
     * Valid type_status values: 2 is a folder, 1 an edition, and 1 is the default.
     */
    companion object {
        const val DESK_FOLDER: Int = 2
        const val DESK_EDITION: Int = 1
    }

    /**
     * Computed on every read, so changing type_status changes the view type immediately.
     */
    override val itemType: Int get() {
       return type_status
    }
}
