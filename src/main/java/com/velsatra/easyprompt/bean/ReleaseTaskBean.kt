/*
 * Holds the id of a released task, kept as a nullable String.
 */
package com.velsatra.easyprompt.bean

/**
 * 任务发布成功后返回
 */
class ReleaseTaskBean {
    var task_id: String? = null//任务id
}
