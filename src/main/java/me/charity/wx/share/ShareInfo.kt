/*
 * Describes one share, either a webpage link or an image, sent to a chat or the timeline.
 */
package me.charity.wx.share

import h4.ShareData

class ShareInfo : ShareData {

    var type: Int = TYPE_WEBPAGE

    var webpageUrl: String? = null

    var title: String? = null

    var description: String? = null

    var thumbData: ByteArray? = null

    var appId: String? = null

    var timeline: Boolean = false

    companion object {
        const val TYPE_WEBPAGE = 1
        const val TYPE_IMAGE = 2
    }
}
