/*
 * Mutable holder of configuration text fields. Non-null fields default to empty strings, while
 * several, including most of the sendgroup fields, default to null, so callers must null-check
 * them.
 */
package com.velsatra.easyprompt.bean

class ConfigItemBean {
    var cfq_des: String = ""

    var cfq_image: String = ""

    var contact_us: String = ""

    /**  合伙人  */
    var hehuo_des: String = ""

    /**  合伙人  */
    var hehuo_image: String = ""

    /** 充值卡卡密 */
    var rechange_card: String = ""

    /** 用户协议  */
    var user_xy: String = ""

    /** 用户隐私  */
    var user_yssm: String = ""

    /**  客服微信  */
    var wechat_code: String = ""

    /**
     * Nullable, unlike the fields around it, so readers must handle null.
     */
    var dy_check_des: String? = null
    var problem_des: String = ""

    var share_des: String = ""

    var sq_status: String? = null

    /**  群发规则  */
    var sendgroup_gz: String? = null

    /**  群发须知  */
    var sendgroup_xy: String? = null

    var sendgroup_fqpt_des: String? = null

    var sendgroup_price_des: String? = null

    /**
     * Stored as a string rather than a number, so any arithmetic needs parsing first.
     */
    var sendgroup_price: String? = null

    var sendgroup_user_num: String? = null

    var sendgroup_ptjl_des: String? = null
    var withdrawal_des: String = ""

    var qd_image: String = ""

    var beian: String = ""

    var login_des: String = ""

    /** 服务协议  */
    var user_fwxy: String = ""

    var zdffgz: String = ""

    var qd_url: String = ""
}
