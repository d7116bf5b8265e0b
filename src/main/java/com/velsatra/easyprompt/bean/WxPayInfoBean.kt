/*
 * Holds WeChat Pay app payment parameters; every field is a nullable string.
 */
package com.velsatra.easyprompt.bean

import com.google.gson.annotations.SerializedName

class WxPayInfoBean {
    val appid:String ?= null
    val noncestr:String ?= null
    val partnerid:String ?= null
    val prepayid:String ?= null
    val sign:String ?= null
    val timestamp:String ?= null
    /**
     * Gson reads the JSON key "package" into this field, because package cannot serve as a plain
     * Kotlin identifier.
     */
    @SerializedName("package")
    val wxPackage:String ?= null
}
