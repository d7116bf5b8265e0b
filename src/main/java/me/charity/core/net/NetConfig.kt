package me.charity.core.net

import android.content.Context
import android.content.pm.PackageManager
import me.charity.core.util.MmkvUtil
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * 网络配置：服务器地址、OkHttp、请求头
 *
 * The server's base URL is a setting, never in code: the system property [API_URL], else the manifest meta-data of
 * that name. Every request carries the stored login token (MMKV `token`) as the header `token`.
 */
object NetConfig {

    const val API_URL = "easyprompt.api.url"

    private var baseUrl: HttpUrl? = null

    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val token = MmkvUtil.getString("token", "")
            val request = chain.request()
            chain.proceed(if (token.isNullOrEmpty()) request else request.newBuilder().header("token", token).build())
        }
        .build()

    @JvmStatic
    fun init(context: Context) {
        val url = System.getProperty(API_URL) ?: context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.getString(API_URL)
        baseUrl = url?.toHttpUrlOrNull()
    }

    /** An absolute URL as is; a path ("/api/…") against the server's base URL. */
    fun url(path: String?): HttpUrl = path?.toHttpUrlOrNull()
        ?: baseUrl?.resolve(path.orEmpty())
        ?: throw IllegalStateException("no server address: set $API_URL before NetConfig.init")
}
