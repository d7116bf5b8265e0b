/*
 * Mutable list entry: an id, a nullable status string, a cover image and a title.
 */
package com.velsatra.easyprompt.bean

class CourseListBean {
    /** 记录数id */
    var id: Long = 0

    /** 会员是否可播放 */
    var  vip_status: String? = null

    /** 封面图 */
    var image_text: String = ""

    /** 标题 */
    var title: String = ""
}
