package com.velsatra.easyprompt.bean

/**
 * 任务类型
 */
data class TaskCategoryBean(
        var id: Int = 0,
        var name: String? = null,
        var link: String? = null
)
