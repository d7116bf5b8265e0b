package com.velsatra.easyprompt.bean

/**
 * Empty by default, so an unset URL reads as an empty string.
 */
class UploadCallbackBean {
    // Full URL of the uploaded file
    var fullurl: String = ""
}
