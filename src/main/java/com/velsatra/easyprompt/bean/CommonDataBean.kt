/*
 * Carries an id, a name, a selection flag and two prices kept as nullable strings.
 */
package com.velsatra.easyprompt.bean

data class CommonDataBean(
    var id: Int = 0,
    var name: String? = null,
    var isSelected: Boolean = false,
    var price1: String? = null,
    var price2: String? = null
)
