/*
 * Holds one group's detail as mutable, nullable properties, with nested records for the current
 * user's entry and for two lists of entries. Each entry can carry a linked account record, and
 * list entries can also carry a SendGroupGzrecord. No code here computes or checks values: every
 * status, count and time outside SendGroupGzrecord is kept as a String, so callers compare codes
 * such as "1" or "-1" as text.
 */
package com.velsatra.easyprompt.bean

/**
 * Every constructor parameter defaults to null, so an instance can be built with no arguments and
 * filled in later. As a data class, its equals, hashCode and copy use all fifteen constructor
 * properties. copy is shallow, so a copy shares the same MutableList and nested objects with the
 * original, and editing one list changes both.
 */
data class JoinGroupDetailBean(
    var check_time: String? = null, //审核时间
    var createtime: String? = null, //创建时间
    var createtime_text: String? = null, //创建时间
    var curr_sendgroupuser: CurrSendgroupuser? = null, //Object
    var id: String? = null,
    var is_join: String? = null, //1:已加入 其他:未加入
    var name: String? = null,
    var s_user_num: String? = null, //总订单数
    var sendgroup_user: MutableList<SendgroupUser>? = null, //挂载列表
    var status: String? = null,//群查询status为1未审核2通过-1未通过  陪跑task1待审核2通过-1驳回
    var user_id: String? = null,
    var user_num: String? = null,
    var other_sendgroup_user: MutableList<SendgroupUser>? = null, //挂载列表
    var status_text: String? = null,
    var status_text1: String? = null,
) {
    /**
     * The current user's single entry. Its status codes 1 to 3 follow a different scheme from
     * SendgroupUser's status, so a value such as "3" must be read according to which type holds
     * it.
     */
    data class CurrSendgroupuser(
        var createtime: String? = null, //添加时间
        var id: String? = null,
        var price: String? = null, //价格
        var sendgroup_id: String? = null, //发单群id
        var sendgroup_service_price: String? = null, //每单提成
        var status: String? = null, //状态（1:申请中 2:审核通过 3:审核不通过）
        var user_douyin_id: String? = null,
        var user_id: String? = null, //用户id
        var userdouyin: Userdouyin? = null, //Object
    ) {
        /**
         * This type has the same fields as SendgroupUser.Userdouyin but is a distinct type. A
         * value of one can't be assigned to the other without copying each field.
         */
        data class Userdouyin(
            var access_token: String? = null,
            var avatar: String? = null,
            var city: String? = null,
            var country: String? = null,
            var createtime: String? = null,
            var e_account_role: String? = null,
            var f_time: String? = null, //抖音粉丝数
            var gender: String? = null,
            var id: String? = null,
            var jb_status: String? = null, //接单状态 1: 开启 2: 关闭
            var nickname: String? = null, //抖音昵称
            var open_id: String? = null,
            var province: String? = null,
            var refresh_expires_in: String? = null,
            var refresh_token: String? = null,
            var sec_uid: String? = null,
            var sq_time: String? = null, //关联时间
            var status: String? = null,  //1:关联 2:取消
            var union_id: String? = null,
            var user_id: String? = null, //用户id
        )
    }

    /**
     * Both sendgroup_user and other_sendgroup_user use this element type. Its nested
     * SendGroupGzrecord uses Int and Long fields with 0 defaults. A missing record is null, but a
     * missing id or time inside a record reads as 0.
     */
    data class SendgroupUser(
        var createtime: String? = null, //添加时间
        var id: String? = null,
        var price: String? = null, //底价
        var sendgroup_id: String? = null, //发单群id
        var sendgroup_service_price: String? = null, //每单提成
        var status: String? = null, //状态（1:关联 2:取消 3:审核中 4:审核不通过 7:删除）
        var user_douyin_id: String? = null,
        var user_id: String? = null, //用户id
        var userdouyin: Userdouyin? = null, //Object
        var is_settle_status: String? = null,
        var sendgroupgzrecord: SendGroupGzrecord? = null, //陪跑记录
        var gz_status_des: String? = null,
    ) {
        //陪跑记录
        data class SendGroupGzrecord(
            var id: Int = 0,
            var sendgroup_user_id: Int = 0,
            var sendgroup_id: Int = 0,
            var status: String? = null,//1待审核2通过-1驳回
            var other_sendgroup_user_id: Int = 0,
            var createtime: Long = 0L,
        )
        /**
         * This type is separate from CurrSendgroupuser.Userdouyin even though its fields are
         * identical. Changing one type does not change the other.
         */
        data class Userdouyin(
            var access_token: String? = null,
            var avatar: String? = null,
            var city: String? = null,
            var country: String? = null,
            var createtime: String? = null,
            var e_account_role: String? = null,
            var f_time: String? = null, //抖音粉丝数
            var gender: String? = null,
            var id: String? = null,
            var jb_status: String? = null, //接单状态 1: 开启 2: 关闭
            var nickname: String? = null, //抖音昵称
            var open_id: String? = null,
            var province: String? = null,
            var refresh_expires_in: String? = null,
            var refresh_token: String? = null,
            var sec_uid: String? = null,
            var sq_time: String? = null, //关联时间
            var status: String? = null,  //1:关联 2:取消
            var union_id: String? = null,
            var user_id: String? = null, //用户id
        )
    }
}
