/*
 * Holds one flag that starts false, so the tab stays hidden until set.
 */
package com.velsatra.easyprompt.bean

/**
 * 定制tab隐藏
 */
class TabStatusBean {
    var is_show: Boolean = false//false隐藏、true展示
}
