/*
 * Read-only VIP level record: id, creation time, count, three integer rates, a price string and a
 * name.
 */
package com.velsatra.easyprompt.bean

class UserVipInfoBean {
    val createtime:Long = 0
    val id:Long = 0
    val num:Int = 0
    val one_rate:Int = 0
    val three_rate:Int = 0
    val two_rate:Int = 0
    val money:String = ""
    val name:String = ""
}
