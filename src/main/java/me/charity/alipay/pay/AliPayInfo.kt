package me.charity.alipay.pay

import h4.PayData

/**
 * An Alipay order: [orderInfo] is the signed order string the server returned (the `appconfig`
 * of AliPayOrderInfoBean), handed to the Alipay SDK as it is.
 */
class AliPayInfo : PayData {
    var orderInfo: String? = null
}
