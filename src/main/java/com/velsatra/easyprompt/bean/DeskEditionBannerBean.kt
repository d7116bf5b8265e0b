/*
 * Mutable banner entry with an id, integer type, image, name and url fields.
 */
package com.velsatra.easyprompt.bean

class DeskEditionBannerBean {
    /** 跳转id */
    var id: Long = 0

    /** 跳转外链路由类型 */
    var id_type_int: Int = 0

    /** banner图 */
    var image_text: String = ""

    /** 文件名称 */
    var name: String = ""

    /** 跳转网页的路径 */
    var url: String = ""
}
