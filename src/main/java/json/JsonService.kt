package json

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.google.gson.Gson

import java.lang.reflect.Type

/**
 * ARouter's serialization provider (`/service/JsonService`): objects passed with `withObject`
 * travel as JSON text and are read back into the target field's type with Gson.
 */
@Route(path = "/service/JsonService")
class JsonService : SerializationService {

    private val gson = Gson()

    override fun init(context: Context?) {}

    override fun <T : Any?> json2Object(input: String?, clazz: Class<T>?): T? {
        return gson.fromJson(input, clazz)
    }

    override fun object2Json(instance: Any?): String {
        return gson.toJson(instance)
    }

    override fun <T : Any?> parseObject(input: String?, clazz: Type?): T? {
        return gson.fromJson(input, clazz)
    }
}
