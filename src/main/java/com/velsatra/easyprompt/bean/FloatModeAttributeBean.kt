/*
 * Parcelable settings for float mode: font size, transparency, hex colour string, scroll speed and
 * an AI prompt flag.
 */
package com.velsatra.easyprompt.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class FloatModeAttributeBean(
    var fontSize: Int = 20,
    var transparency: Int = 255,
    var fontColor: String = "#FFFFFF",
    var scrollSpeed: Int = 45,
    var isAiPrompt: Boolean = false
) : Parcelable {
    /**
     * Written by hand because this is not a data class; it prints all five properties.
     */
    override fun toString(): String {
        return "FloatModeAttributeBean(fontSize=$fontSize, transparency=$transparency, fontColor='$fontColor', scrollSpeed=$scrollSpeed, isAiPrompt=$isAiPrompt)"
    }
}
