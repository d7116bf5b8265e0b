/*
 * Holds one account's state: token and ids, balances, VIP flags and expiry, payout accounts, and
 * links to recommender, VIP-level and nested commission beans. The commission figures live in the
 * nested CommissioninfoBean, whose three fields are nullable strings.
 */
package com.velsatra.easyprompt.bean

import java.math.BigDecimal

class UserInfoBean {
    var token = ""
    var user_id: Long = 0
    var nickname = ""
    var mobile = ""
    var avatar = ""
    /**
     * Money amounts are strings defaulting to "0.00", while team_price alone is a nullable
     * BigDecimal, so the two kinds need different handling.
     */
    var money = "0.00"
    var total_money = "0.00"
    var is_vip = 0

    /**
     * vip类型
     */
    var vip_type = 0
    var vip_time = 0L
    var vip_time_text = ""
    var commissioninfo: CommissioninfoBean? = null
    var ali_account = ""
    var ali_name = ""

    //收款码内容
    var wechat_code = ""

    //邀请人信息
    var rec_info: RecommenderInfoBean? = null

    //自身加上下线总额
    var team_price: BigDecimal? = null

    //vip配置信息
    var user_level_info: UserVipInfoBean? = null
    var id:Long = 0
    class CommissioninfoBean {
        /**
         * 自身
         */
        var my_commission_price: String ?= null
        /**
         * 总下线
         */
        var my_team_price: String ?= null
        /**
         * 总收益
         */
        var total_commission_price: String ?= null
    }
}
