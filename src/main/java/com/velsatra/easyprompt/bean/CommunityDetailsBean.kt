/*
 * Mutable holder of four string fields, each defaulting to an empty string.
 */
package com.velsatra.easyprompt.bean

class CommunityDetailsBean {
    var content: String = ""

    var image_text: String = ""

    var title: String = ""

    var video_file_text: String = ""
}
