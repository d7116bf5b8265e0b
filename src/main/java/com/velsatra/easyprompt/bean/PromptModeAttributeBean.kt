/*
 * Carries prompt-mode display settings as a Parcelable, so Parcelize generates the code that
 * writes and restores all five constructor properties.
 */
package com.velsatra.easyprompt.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PromptModeAttributeBean(
    //字体大小
    var fontSize: Int = 20,
    //不透明度
    var transparency: Int = 255,
    //字体颜色
    var fontColor: String = "#FFFFFF",
    //提示文字滚动速度
    var scrollSpeed: Int = 45,
    //是否开启AI提词
    var isAiPrompt: Boolean = false
) : Parcelable {
    /**
     * Lists all five settings by name and value under the label PromptAttributeBean.
     */
    override fun toString(): String {
        return "PromptAttributeBean(fontSize=$fontSize, transparency=$transparency, fontColor='$fontColor', scrollSpeed=$scrollSpeed, isAiPrompt=$isAiPrompt)"
    }
}
