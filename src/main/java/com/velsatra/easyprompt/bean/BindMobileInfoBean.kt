package com.velsatra.easyprompt.bean

/**
 * Answer of binding a mobile number to a third-party sign-in: the user now signed in.
 */
data class BindMobileInfoBean(
    var userinfo: UserInfoBean? = null
)
