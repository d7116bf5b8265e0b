package com.velsatra.easyprompt.util

import com.blankj.utilcode.util.h1_2
import com.blankj.utilcode.util.v0_2

object PhoneMasker {
    fun maskMobile(str: String?): String {
        if (h1_2.g(str)) return ""
        if (!v0_2.l(str)) return ""
        // This swaps indices 3 to 6 (four characters) for five asterisks, so "13812345678" becomes
        // "138*****5678". replaceRange throws if the string has fewer than 7 characters.
        return str!!.replaceRange(3,7,"*****")
    }
}
