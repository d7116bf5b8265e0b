/*
 * Mutable pair of nullable strings, both defaulting to null, so it can be built empty.
 */
package com.velsatra.easyprompt.bean

data class FileBean(
    var url:String?=null,
    var fullurl:String?=null
)
