/*
 * Masks a mobile number for display and returns an empty string for anything that is not an exact
 * mobile number.
 */
package com.velsatra.easyprompt.util

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.RegexUtils
object PhoneMasker {
    fun maskMobile(str: String?): String {
        if (StringUtils.isEmpty(str)) return ""
        if (!RegexUtils.isMobileExact(str)) return ""
        // Replaces indices 3 to 6 (four characters) with five asterisks, so an 11-digit number
        // keeps its first 3 and last 4 digits and becomes 12 characters long.
        return str!!.replaceRange(3,7,"*****")
    }
}
