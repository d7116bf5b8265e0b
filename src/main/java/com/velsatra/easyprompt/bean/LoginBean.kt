/*
 * Wraps a nullable UserInfoBean, which stays null until assigned.
 */
package com.velsatra.easyprompt.bean

class LoginBean {
    /** 会员用户信息 */
    var userinfo: UserInfoBean? = null
}
