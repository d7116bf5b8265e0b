package me.charity.core.net

import com.google.gson.JsonParseException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * 请求错误的提示文字与错误码
 */
object ApiErrors {

    /** The server's msg for an [ApiException]; a short text for a network or parse failure. */
    @JvmStatic
    fun getErrorMessage(throwable: Throwable?): String = when (throwable) {
        is ApiException -> throwable.message ?: "请求失败(${throwable.errorCode})"
        is UnknownHostException, is ConnectException -> "网络连接失败，请检查网络"
        is InterruptedIOException -> "网络连接超时，请稍后重试"
        is JsonParseException -> "数据解析失败"
        else -> throwable?.message ?: "请求失败"
    }

    /** The server's code for an [ApiException] (1 with no data, 0, 2…); -1 for any other failure. */
    @JvmStatic
    fun getErrorCode(throwable: Throwable?): Int = (throwable as? ApiException)?.errorCode?.toIntOrNull() ?: -1
}
