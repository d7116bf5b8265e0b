/*
 * Holds four read-only share strings, each null by default.
 */
package com.velsatra.easyprompt.bean

class ShareAppInfoBean {
    val share_title: String? = null

    val share_content: String? = null

    val share_url: String? = null

    val share_image: String? = null
}
