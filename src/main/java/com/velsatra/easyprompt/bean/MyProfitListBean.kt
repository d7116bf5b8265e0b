/*
 * Holds one profit entry's title, price and time text, each defaulting to empty.
 */
package com.velsatra.easyprompt.bean

class MyProfitListBean {

    var title: String=""

    var price: String=""

    var createtime_text: String=""
}
