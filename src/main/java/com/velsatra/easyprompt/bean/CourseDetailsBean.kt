/*
 * Three read-only string properties, each initialised to an empty string.
 */
package com.velsatra.easyprompt.bean

class CourseDetailsBean {
    val image_text: String = ""
    val title: String = ""
    val video_file_text: String = ""
}
