/*
 * Holds one task record as a Kotlin data class, together with nested data classes for the user,
 * platform, industry, component and category records it can carry. Every constructor parameter has
 * a default, so a TaskBean can be built with no arguments and filled in later through its mutable
 * properties. Equality, hashCode, toString and copy come from the data-class modifier and cover
 * every constructor property, including the nested objects.
 */
package com.velsatra.easyprompt.bean

/**
 * Only id, plays_min, level and jindu are non-null and start at 0; every other field starts as
 * null, so readers must handle absence. The three time fields typed Any? accept a value of any
 * type, so callers need a type check before using them.
 */
data class TaskBean(
    var agreementswitch: Int? = null,
    var broadcast_require: String? = null,
    var budget_total: Int? = null,
    var camera_require: String? = null,
    var component_link: String? = null,
    var cpm_price: Int? = null,
    var createtime: Any? = null,
    var createtime_text: String? = null,
    var deletetime: Any? = null,
    var des: String? = null,
    var endtime: String? = null,
    var estimate_number: Int? = null,
    var fans_number: Int? = null,
    var id: Int = 0,
    var is_broadcastswitch: Int? = null,
    var is_cameraswitch: Int? = null,
    var is_topicswitch: Int? = null,
    var likes_min: Int? = null,
    var materialfile: String? = null,
    var plays_min: Int = 0,
    var product_link: String? = null,
    var products_number: Int? = null,
    var repeat_days: Int? = null,
    var repeatswitch: Int? = null,
    var sampleswitch: Int? = null,
    var starttime: String? = null,
    var task_category_id: Int? = null,
    var task_component_id: Int? = null,
    var task_extra_ids: String? = null,
    var task_industry_id: Int? = null,
    var task_platform_id: Int? = null,
    var title: String? = null,
    var topic_require: String? = null,
    var updatetime: Any? = null,
    var user_douyin_id: Int? = null,
    var user_id: Int? = null,
    var task_category: TaskCategory? = null,
    var task_component: TaskComponent? = null,
    var task_industry: TaskIndustry? = null,
    var task_platform: TaskPlatform? = null,
    var user: User? = null,
    var user_douyin: UserDouyin? = null,

    var pic: String? = null,
    var level: Int = 0,
    var jindu: Int = 0,
    var max_income: String? = null,
    var status_str: String? = null,
    var has_send: String? = null,
    var play_all: String? = null,
    var submissions: String? = null
) {
    // Nested without the inner modifier, so this and the classes below hold no reference to an
    // enclosing TaskBean and can be created on their own.
    data class UserDouyin(
        var e_account_role_text: String? = null,
        var f_time_text: String? = null,
        var gender_text: String? = null,
        var id: Int? = null,
        var jb_status_text: String? = null,
        var nickname: String? = null,
        var sq_time_text: String? = null,
        var status_text: String? = null
    )

    data class User(
        var id: Int? = null,
        var jointime_text: String? = null,
        var logintime_text: String? = null,
        var mobile: String? = null,
        var nickname: String? = null,
        var prevtime_text: String? = null
    )

    data class TaskPlatform(
        var id: Int? = null,
        var name: String? = null
    )

    // Both prices are nullable and default to null, independent of cpm_price and budget_total on
    // the outer class.
    data class TaskIndustry(
        var id: Int? = null,
        var name: String? = null,
        var price1: Int? = null,
        var price2: Int? = null
    )

    data class TaskComponent(
        var id: Int? = null,
        var name: String? = null
    )

    data class TaskCategory(
        var id: Int? = null,
        var link: String? = null,
        var name: String? = null
    )
}
