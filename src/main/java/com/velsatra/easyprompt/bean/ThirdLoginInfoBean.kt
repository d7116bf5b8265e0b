/*
 * Holds read-only login result fields; is_bind defaults to 1, others to null.
 */
package com.velsatra.easyprompt.bean

class ThirdLoginInfoBean {

    val is_bind: Int = 1

    val openid: String? = null

    val userinfo: UserInfoBean? = null

    val cache_key: String? = null

}
