/*
 * Holds the details of one task as a flat record plus a few nested records, with no logic of its
 * own beyond what a Kotlin data class generates (equals, hashCode, toString, copy, componentN).
 * Every property is a var with a default, so an instance can be built with no arguments and filled
 * in field by field. Nested types group related values that also appear as plain ids on the outer
 * class.
 */
package com.velsatra.easyprompt.bean

/**
 * Nullable fields default to null, but several Ints (createtime, id, fans_number, jindu, daysdiff
 * and others) are non-null and default to 0, so for those an absent value and a real 0 cannot be
 * told apart. Id fields such as task_platform_id and the matching nested objects such as
 * task_platform are set independently, and nothing here keeps them consistent. deletetime is typed
 * Any?, so whatever value it is given is stored without a type check.
 */
data class TaskDetailBean(
    var agreementswitch: Int? = null,
    var broadcast_require: String? = null,
    var budget_total: Int? = null,
    var camera_require: String? = null,
    var component_link: String? = null,
    var cpm_price: Int? = null,
    var createtime: Int = 0,
    var createtime_text: String? = null,
    var deletetime: Any? = null,
    var des: String? = null,
    var endtime: String? = null,
    var estimate_number: Int? = null,
    var fans_number: Int = 0,
    var id: Int = 0,
    var is_broadcastswitch: Int? = null,
    var is_cameraswitch: Int? = null,
    var is_topicswitch: Int? = null,
    var likes: Int? = null,
    var likes_min: Int? = null,
    var materialfile: String? = null,
    var plays: Int? = null,
    var plays_min: Int? = null,
    var product_link: String? = null,
    var products_number: Int = 0,
    var repeat_days: Int? = null,
    var repeatswitch: Int? = null,
    var sampleswitch: Int = 0,
    var starttime: String? = null,
    var submissions: Int? = null,
    var task_category: TaskCategory? = null,
    var task_category_id: Int? = null,
    var task_component: TaskComponent? = null,
    var task_component_id: Int? = null,
    var task_extra_ids: String? = null,
    var task_industry: TaskIndustry? = null,
    var task_industry_id: Int? = null,
    var task_platform: TaskPlatform? = null,
    var task_platform_id: Int = 0,
    var title: String? = null,
    var topic_require: String? = null,
    var updatetime: Int? = null,
    var pic  : String?  = null  ,
    var rule  : String?  = null  ,
    var statement  : String?  = null  ,
    var max_income  : String?  = null  ,
    var jindu          : Int        = 0,
    var user: User? = null,
    var user_douyin: UserDouyin? = null,
    var user_douyin_id: Int = 0,
    var user_id: Int = 0,
    var task_extra  : List<TaskExtraBean>? = null,
    var user_platform  : UserPlatformBean? = null,
    var user_platform_video_id  : String? = null,
    var profile_center_link  : String? = null,
    var video_list  : List<VideoBean>? = null,
    var daysdiff: Int=0,
var item_id  :String?  = null

) {
    // A platform as an id and name pair; both are nullable.
    data class TaskPlatform(
        var id: Int? = null,
        var name: String? = null,
    )

    // A component as an id and name pair; both are nullable.
    data class TaskComponent(
        var id: Int? = null,
        var name: String? = null,
    )

    // price1 and price2 are nullable Ints; nothing in this class gives them a unit or range.
    data class TaskIndustry(
        var id: Int? = null,
        var name: String? = null,
        var price1: Int? = null,
        var price2: Int? = null,
    )

    // A category with a nullable id, link and name.
    data class TaskCategory(
        var id: Int? = null,
        var link: String? = null,
        var name: String? = null,
    )

    // The join, login and previous times are held only as strings, and this class does no date
    // parsing.
    data class User(
        var id: Int? = null,
        var jointime_text: String? = null,
        var logintime_text: String? = null,
        var mobile: String? = null,
        var nickname: String? = null,
        var prevtime_text: String? = null,
    )

    // Every field is nullable, including sec_uid, so a partially filled record is valid.
    data class UserDouyin(
        var e_account_role_text: String? = null,
        var f_time_text: String? = null,
        var gender_text: String? = null,
        var id: Int? = null,
        var jb_status_text: String? = null,
        var nickname: String? = null,
        var sq_time_text: String? = null,
        var status_text: String? = null,
var sec_uid :String?  = null
    )
    // Unlike most nested ids here, id is non-null and defaults to 0.
    data class TaskExtraBean(
        var id  : Int  = 0 ,
        var name  : String?  = null
    )
    // id is non-null and defaults to 0, while nickname and avatar may be null.
    data class UserPlatformBean(
        var id  : Int  = 0 ,
        var nickname  : String?  = null,
        var avatar  : String?  = null
    )
}
