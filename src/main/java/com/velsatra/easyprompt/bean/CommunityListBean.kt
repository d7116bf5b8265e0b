/*
 * Holds an id defaulting to zero, plus title and image text strings.
 */
package com.velsatra.easyprompt.bean

class CommunityListBean {
    var id: Long = 0

    var image_text: String = ""

    var title: String = ""
}
