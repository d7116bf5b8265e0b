/*
 * Holds two strings, an image and a description, both defaulting to empty.
 */
package com.velsatra.easyprompt.bean

class RecruitPartnerBean {

    var hehuo_image: String=""

    var hehuo_des: String=""
}
