/*
 * Holds a read-only tab id and name, defaulting to zero and empty.
 */
package com.velsatra.easyprompt.bean

class TabInfoBean {
    val id: Long = 0

    val name: String = ""
}
