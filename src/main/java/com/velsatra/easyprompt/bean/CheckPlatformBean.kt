/*
 * Holds two flags, an integer count, a nullable string figure and a status code, all with
 * defaults.
 */
package com.velsatra.easyprompt.bean

data class CheckPlatformBean (
    var fans:Boolean = false,
    var products:Boolean = false,
    var fan_number: Int = 0,            // 粉丝
    var product_number:String? = null, // 数据
    var sq_status: Int = 0                  //授权检测
)
