package com.velsatra.easyprompt.bean

/**
 * Answer to a withdrawal request. type 1: the request was taken; type 2: an Alipay account must
 * be bound first. msg is shown to the user in both cases.
 */
data class ApplyWithdrawalBean(
    var msg: String = "",
    var type: Int = 0
)
