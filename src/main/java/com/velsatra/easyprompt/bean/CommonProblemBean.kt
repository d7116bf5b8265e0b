package com.velsatra.easyprompt.bean

/**
 * A help entry: the list gives id and title, the detail adds content (HTML).
 */
data class CommonProblemBean(
    var id: Int = 0,
    var title: String = "",
    var content: String? = null
)
