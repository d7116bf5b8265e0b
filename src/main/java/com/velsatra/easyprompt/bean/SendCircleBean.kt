/*
 * Holds a title, content and a nullable list of image strings.
 */
package com.velsatra.easyprompt.bean

class SendCircleBean {


    var images_text: List<String>? = null

    var title: String=""

    var content: String=""

}
