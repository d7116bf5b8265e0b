/*
 * Groups task settings: money limits, commission ratios, completion rate and text for agreement,
 * rules and statement.
 */
package com.velsatra.easyprompt.bean

/**
 * Every field is a nullable String defaulting to null, the numeric ones included.
 */
class TaskConfigBean {
    var free_charge_money: String? = null//抢单抽成免费的底线
    var receive_task_charge: String? = null//接单者的抽佣比例
    var send_task_charge: String? = null//发单者的抽佣比例
    var task_agreement: String? = null//发任务协议
    var task_cmp_rate: String? = null//任务完成率（%）
    var task_min_money: String? = null//发布任务标价的底线
    var task_rule: String? = null//任务规则
    var task_statement: String? = null//任务申明
}
