package me.charity.core.net

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import okhttp3.Response
import rxhttp.wrapper.parse.TypeParser
import java.io.IOException
import java.lang.reflect.Type

/**
 * 统一解析服务器返回：{"code":1,"msg":"…","data":…}
 *
 * Subclassed with the data type, e.g. `object : ResponseParser<UserInfoBean>() {}`; emits data. A code other than 1,
 * or a null data, becomes an [ApiException] with the server's code and msg.
 */
open class ResponseParser<T> : TypeParser<T> {

    constructor() : super()

    /** For the generated asResponse / asResponseList / page calls, which know the type only at run time. */
    constructor(type: Type) : super(type)

    override fun onParse(response: Response): T {
        val body = response.body?.string().orEmpty()
        if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
        val envelope = JsonParser.parseString(body).takeIf { it.isJsonObject }?.asJsonObject
            ?: throw JsonParseException("not an envelope: ${body.take(80)}")
        val code = envelope.get("code")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        val msg = envelope.get("msg")?.takeUnless { it.isJsonNull }?.asString
        val data = envelope.get("data")
        if (code != "1" || data == null || data.isJsonNull) throw ApiException(code, msg)
        val type = types[0]
        // A String result takes whatever data the server sends, as text.
        @Suppress("UNCHECKED_CAST")
        if (type == String::class.java && !data.isJsonPrimitive) return data.toString() as T
        return gson.fromJson(data, type)
    }

    private companion object {
        val gson = Gson()
    }
}
