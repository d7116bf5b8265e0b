/*
 * Pairs an order id with its nested WxPayInfoBean payment parameters; either may be null.
 */
package com.velsatra.easyprompt.bean

class WxPayOrderInfoBean {
    val order_id:String ?= null
    val appconfig:WxPayInfoBean ?= null
}
