/*
 * Formats a millisecond duration by treating it as an instant in GMT, so the fields wrap. For
 * 3725000, formatMinutesSeconds gives "02:05" and drops the hour, while formatHoursMinutesSeconds
 * gives "01小时02分05秒".
 */
package com.velsatra.easyprompt.util

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object TimeFormatter {

    fun formatMinutesSeconds(milliSecond: Long): String{
        val formatter = SimpleDateFormat("mm:ss", Locale.CHINA)
        formatter.timeZone = TimeZone.getTimeZone("GMT+00:00")
        return formatter.format(milliSecond)
    }

    fun formatHoursMinutesSeconds(milliSecond: Long): String{
        val formatter = SimpleDateFormat("HH小时mm分ss秒", Locale.CHINA)
        formatter.timeZone = TimeZone.getTimeZone("GMT+00:00")
        return formatter.format(milliSecond)
    }
}
