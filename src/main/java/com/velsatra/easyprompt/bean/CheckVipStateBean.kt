package com.velsatra.easyprompt.bean

/**
 * Answer of /api/user/isCheckVip: whether the signed-in user is a VIP now.
 */
data class CheckVipStateBean(
    var is_vip: Boolean = false
)
