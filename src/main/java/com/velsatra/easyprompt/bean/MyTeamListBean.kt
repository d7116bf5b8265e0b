/*
 * Holds one team member row, with strings defaulting to empty, counts to zero, and order_price
 * left null until set.
 */
package com.velsatra.easyprompt.bean

import java.math.BigDecimal

class MyTeamListBean {

    var nickname: String=""

    //头像
    var avatar: String=""

    var createtime_text: String=""

    var vip_type_text: String=""

    //邀请人手机号
    var mobile: String=""

    //发放的收益
    var order_price: BigDecimal? = null

    //我邀请的人数
    var team_num: Int=0

    //我邀请的人的订单数量
    var order_num: Int=0

}
