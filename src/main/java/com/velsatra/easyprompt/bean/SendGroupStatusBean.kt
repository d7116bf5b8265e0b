package com.velsatra.easyprompt.bean

/**
 * Both fields are nullable, so a missing value differs from false or zero.
 */
data class SendGroupStatusBean(
    var send_group_num: Int? = null,//有用户增加时，推送给房主增加人员数量
    var send_group_status: Boolean? = null//发单群的状态：false 关闭  true 解散
)
