/*
 * Holds app update details, with version defaulting to 1.0.0 and code to 1.
 */
package com.velsatra.easyprompt.bean

import com.google.gson.annotations.SerializedName

class UpdateInfoBean {

    var version: String = "1.0.0"

    /**
     * Gson fills this from the JSON key code.
     */
    @SerializedName("code")
    var versionCode: Int = 1

    //更新地址
    var upload_file: String = ""

    //升级说明
    var upload_content: String = ""
}
