/*
 * Carries a task order preview; every field is mutable, nullable and starts as null.
 */
package com.velsatra.easyprompt.bean

data class PreviewTaskOrderBean(
        var charge: Int? = null,
        var pay_price: String? = null,//待付金额
        var task_id: Int? = null,
        var task_service_price: String? = null,//任务手续费
        var title: String? = null,//标题
)
