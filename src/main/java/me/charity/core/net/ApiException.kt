package me.charity.core.net

import java.io.IOException

/**
 * 接口业务错误：服务器的 code 不是 1，或 data 为空。
 *
 * Callers read the server's code as [errorCode] or [code] (the same value) and its msg as message.
 */
class ApiException(val errorCode: String, message: String?) : IOException(message) {
    val code: String get() = errorCode
}
