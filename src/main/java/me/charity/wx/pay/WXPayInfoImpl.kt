/*
 * Bundles the signed order fields WxPay copies into a PayReq, and WxPay requires each to be
 * non-empty.
 */
package me.charity.wx.pay

import h4.PayData

data class WXPayInfoImpl(
    var sign: String? = null,
    var timestamp: String? = null,
    var partnerId: String? = null,
    var packageValue: String? = null,
    var appId: String? = null,
    var nonceStr: String? = null,
    var prepayId: String? = null
) : PayData
