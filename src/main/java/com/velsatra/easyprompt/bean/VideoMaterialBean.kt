/*
 * Video material item; every field is a non-null string defaulting to empty.
 */
package com.velsatra.easyprompt.bean

class VideoMaterialBean {
    var video_file_text: String = ""
    var title: String = ""
    var content: String = ""
    var image_text: String = ""
}
