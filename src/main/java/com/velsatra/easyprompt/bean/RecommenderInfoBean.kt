package com.velsatra.easyprompt.bean

/**
 * Both fields default to empty strings rather than null.
 */
class RecommenderInfoBean {

    //上级手机号
    var mobile: String = ""

    //上级用户名
    var nickname: String = ""

}
