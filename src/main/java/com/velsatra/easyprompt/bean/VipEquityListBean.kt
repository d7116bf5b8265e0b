/*
 * One equity entry; card_ids is nullable, and name and image text default to empty strings.
 */
package com.velsatra.easyprompt.bean

class VipEquityListBean {
    var card_ids:String? = null
    var name = ""
    var image_text = ""
}
