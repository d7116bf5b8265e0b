/*
 * Carries recording-mode display settings as a Parcelable through Parcelize, matching prompt mode
 * except that transparency defaults to 76 instead of 255.
 */
package com.velsatra.easyprompt.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class RecordingModeAttributeBean(
    //字体大小
    var fontSize: Int = 20,
    //不透明度
    var transparency: Int = 76,
    //字体颜色
    var fontColor: String = "#FFFFFF",
    //提示文字滚动速度
    var scrollSpeed: Int = 45,
    //是否开启AI提词
    var isAiPrompt: Boolean = false
) : Parcelable {
    /**
     * Lists all five settings by name and value.
     */
    override fun toString(): String {
        return "RecordingModeAttributeBean(fontSize=$fontSize, transparency=$transparency, fontColor='$fontColor', scrollSpeed=$scrollSpeed, isAiPrompt=$isAiPrompt)"
    }
}
