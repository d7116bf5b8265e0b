/*
 * Holds a group record as mutable data, with a list of SendGroupUser entries that may each carry
 * one UserDouYin record. Every constructor parameter has a default, so each type can be built with
 * no arguments and filled in later.
 */
package com.velsatra.easyprompt.bean

/**
 * check_time is the only non-null field and starts at 0. As a data class, its equals, hashCode and
 * copy use all twelve constructor fields, including the nested list, whose elements may themselves
 * be null.
 */
data class GroupBean(
    var createtime: String? = null,
    var createtime_text: String? = null,
    var id: String? = null,
    var is_join: Boolean? = null,
    var name: String? = null,
    var rate: String? = null,
    var s_user_num: String? = null,
    var sendgroup_user: List<SendGroupUser?>? = null,
    var status: String? = null,
    var user_id: String? = null,
    var user_num: String? = null,
    var check_time: Long = 0
) {
    /**
     * price and sendgroup_service_price are nullable strings, so any arithmetic on them needs
     * parsing first, and userdouyin may be absent.
     */
    data class SendGroupUser(
        var createtime: String? = null,
        var id: String? = null,
        var price: String? = null,
        var sendgroup_id: String? = null,
        var sendgroup_service_price: String? = null,
        var user_douyin_id: String? = null,
        var user_id: String? = null,
        var userdouyin: UserDouYin? = null
    ) {
        /**
         * access_token, refresh_token and refresh_expires_in are all kept as nullable strings.
         */
        data class UserDouYin(
            var access_token: String? = null,
            var avatar: String? = null,
            var city: String? = null,
            var country: String? = null,
            var createtime: String? = null,
            var e_account_role: String? = null,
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
