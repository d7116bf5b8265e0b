/*
 * One VIP tier card: name, images, price and a nullable list of VipEquityListBean entries. It also
 * carries the member's VIP state and the invite status and description.
 */
package com.velsatra.easyprompt.bean

class VipEquityBannerBean {
    var name: String? = null
    var bg_image_text: String = ""
    var image_text: String = ""
    var price: String = ""
    var qy: MutableList<VipEquityListBean>? = null

    //会员类型,会员id
    var id:Long = 0
    var isVip = false
    var vipEndTimeText = ""

    //邀请好友状态
    var ly_status = ""

    //邀请好友描述
    var ly_des = ""
}
