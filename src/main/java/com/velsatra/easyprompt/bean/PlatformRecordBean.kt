package com.velsatra.easyprompt.bean

class PlatformRecordBean {

   var user_id: String?=null

    var title: String? = null

    //状态 0 待审核 -1拒绝 1通过
    var type = 0

    var id = 0

    /**
     * createtime defaults to 0L, so an unset record reads as zero.
     */
    var createtime: Long = 0L
}
