/*
 * Holds one account record in mutable fields, all nullable strings except days, which is 0 when
 * not set.
 */
package com.velsatra.easyprompt.bean

import java.io.Serializable

/**
 * All parameters have defaults, so a no-argument constructor also exists; Serializable allows Java
 * object serialization.
 */
data class DouYinAccountBean(
        var avatar: String? = null,
        var city: String? = null,
        var country: String? = null,
        var createtime: String? = null,
        var days: Int = 0,
        var e_account_role: String? = null,
        var gender: String? = null,
        var id: String? = null,
        var nickname: String? = null,
        var open_id: String? = null,
        var province: String? = null,
        var sq_time: String? = null,
        var status: String? = null,
        var union_id: String? = null,
        var user_id: String? = null
) : Serializable
