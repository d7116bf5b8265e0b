package com.velsatra.easyprompt.bean

/**
 * An Alipay order: appconfig is the signed order string handed to the Alipay SDK as it is.
 */
class AliPayOrderInfoBean {
    val order_id: String? = null
    val appconfig: String = ""
}
