/*
 * Read-only withdrawal record: id, two amount strings, creation time, status text and remarks.
 */
package com.velsatra.easyprompt.bean

class WithdrawalRecordBean {
    val id: Long = 0
    val price: String = ""
    val withdrawal_price: String = ""
    val createtime: Long = 0
    val status_text: String = ""
    val remarks: String = ""
}
