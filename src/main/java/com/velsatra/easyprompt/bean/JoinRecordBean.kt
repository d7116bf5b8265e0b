/*
 * Holds one join record as a tree of mutable data classes: the record carries its Sendgroup and a
 * list of SendgroupUser entries, and each entry may carry one Userdouyin. Every property has a
 * default, so each class can be built with no arguments and filled in later, and nothing here
 * checks or converts values.
 */
package com.velsatra.easyprompt.bean

/**
 * Prices, rates and counts such as price, rate and s_user_num are nullable strings, so callers
 * must parse them and handle null; is_join is the only field here with a non-null default, false.
 */
data class JoinRecordBean(
    var createtime: String? = null,
    var id: String? = null,
    var is_join: Boolean = false,
    var is_settle_status: String? = null,
    var price: String? = null,
    var rate: String? = null,
    var s_user_num: String? = null,
    var sendgroup: Sendgroup? = null,
    var sendgroup_id: String? = null,
    var sendgroup_service_price: String? = null,
    var sendgroup_user: List<SendgroupUser>? = null,
    var status: String? = null,
    var user_douyin_id: String? = null,
    var user_id: String? = null
) {
    /**
     * check_time is a Long that starts at 0 rather than null.
     */
    data class Sendgroup(
        var createtime: String? = null,
        var createtime_text: String? = null,
        var id: String? = null,
        var name: String? = null,
        var status: String? = null,
        var status_text: String? = null,
        var user_id: String? = null,
        var user_num: String? = null,
        var check_time: Long = 0
    )

    /**
     * Repeats parent fields such as price and sendgroup_id for each user, and userdouyin stays
     * null unless it is set.
     */
    data class SendgroupUser(
        var createtime: String? = null,
        var id: String? = null,
        var is_settle_status: String? = null,
        var price: String? = null,
        var sendgroup_id: String? = null,
        var sendgroup_service_price: String? = null,
        var status: String? = null,
        var user_douyin_id: String? = null,
        var user_id: String? = null,
        var userdouyin: Userdouyin? = null
    ) {
        /**
         * The generated equals compares all twenty fields, the token strings included.
         */
        data class Userdouyin(
            var access_token: String? = null,
            var avatar: String? = null,
            var city: String? = null,
            var country: String? = null,
            var createtime: String? = null,
            var e_account_role: String? = null,
            var f_time: String? = null,
            var gender: String? = null,
            var id: String? = null,
            var jb_status: String? = null,
            var nickname: String? = null,
            var open_id: String? = null,
            var province: String? = null,
            var refresh_expires_in: String? = null,
            var refresh_token: String? = null,
            var sec_uid: String? = null,
            var sq_time: String? = null,
            var status: String? = null,
            var union_id: String? = null,
            var user_id: String? = null
        )
    }
}
