package me.charity.core.util

import android.os.Parcelable
import com.tencent.mmkv.MMKV

/**
 * 本地缓存封装工具类
 */
object MmkvUtil {

    // 初始化工具―定义默认MMKV 延迟创建 Mmkv
    private val mmkvLazy = lazy(DefaultMmkvProvider())

    /**
     * lazy without a mode is synchronized, so MMKV.defaultMMKV() runs once, on first access. MMKV
     * must be initialised before any method here is called.
     */
    private val mmkv: MMKV
        get() = mmkvLazy.value

    /**
     * 删除数据
     *
     * @param key 键
     */
    fun remove(key: String?) {
        mmkv.remove(key).apply()
    }

    /**
     * 判断数据是否存在
     *
     * @param key 键
     * @return `true`: 存在<br></br>`false`: 不存在
     */
    operator fun contains(key: String?): Boolean {
        return mmkv.containsKey(key)
    }

    /**
     * 保存任意类型数据
     *
     * @param key 键
     * @param value 值
     * @return `true` 表示写入成功
     */
    fun put(key: String?, value: Any?): Boolean {
        // Only the listed types are written. Any other value, including null, writes nothing and
        // returns false. A Set is assumed to hold strings.
        return when (value) {
            is String -> mmkv.encode(key, value)
            is Parcelable -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Float -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Double -> mmkv.encode(key, value)
            is ByteArray -> mmkv.encode(key, value)
            is Set<*> -> mmkv.encode(key, value as Set<String?>)
            else -> false
        }
    }

    fun getAny(key: String?, defaultValue: Any?): Any? {
        // The branch is chosen by the runtime type of defaultValue, so the default must be
        // non-null and of the stored type; otherwise the result is null. For ByteArray the default
        // is ignored.
        return when (defaultValue) {
            is String -> mmkv.decodeString(key, defaultValue)
            is Boolean -> mmkv.decodeBool(key, defaultValue)
            is Int -> mmkv.decodeInt(key, defaultValue)
            is Float -> mmkv.decodeFloat(key, defaultValue)
            is Long -> mmkv.decodeLong(key, defaultValue)
            is Double -> mmkv.decodeDouble(key, defaultValue)
            is ByteArray -> mmkv.decodeBytes(key)
            is Set<*> -> mmkv.decodeStringSet(key, defaultValue as Set<String>)
            else -> null
        }
    }

    /**
     * 获取 Boolean 类型
     *
     * @param key 键
     * @param defaultValue 默认值
     * @return Boolean 类型数据
     */
    fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        // In this and the other typed getters, any exception is printed and the default is
        // returned instead.
        try {
            return mmkv.getBoolean(key, defaultValue)
        }catch (e:Exception){
            e.printStackTrace()
        }
        return defaultValue
    }

    /**
     * 获取 Double 类型
     *
     * @param key 键
     * @param defaultValue 默认值
     * @return Double 类型数据
     */
    fun getDouble(key: String?, defaultValue: Double): Double{
        try {
            return mmkv.decodeDouble(key, defaultValue)
        }catch (e:Exception){
            e.printStackTrace()
        }
        return defaultValue
    }

    /**
     * 获取 Float 类型
     *
     * @param key 键
     * @param defaultValue 默认值
     * @return Float 类型数据
     */
    fun getFloat(key: String?, defaultValue: Float): Float{
        try {
            return mmkv.getFloat(key, defaultValue)
        }catch (e:Exception){
            e.printStackTrace()
        }
        return defaultValue
    }

    /**
     * 获取 Int 类型
     *
     * @param key 键
     * @param defaultValue 默认值
     * @return Int 类型数据
     */
    fun getInt(key: String?, defaultValue: Int): Int {
        try {
            return mmkv.getInt(key, defaultValue)
        }catch (e:Exception){
            e.printStackTrace()
        }
        return defaultValue
    }

    /**
     * 获取 Long 类型
     *
     * @param key 键
     * @param defaultValue 默认值
     * @return Long 类型数据
     */
    fun getLong(key: String?, defaultValue: Long): Long {
        try {
            return mmkv.getLong(key, defaultValue)
        }catch (e:Exception){
            e.printStackTrace()
        }
        return defaultValue
    }

    /**
     * 获取 Parcelable 类型
     *
     * @param key 键
     * @param tClass 类型
     * @return Parcelable 子类类型数据
     */
    fun <T : Parcelable?> getParcelable(key: String?, tClass: Class<T>?): T? {
        // Unlike getParcelableOrDefault, exceptions are not caught here.
        return mmkv.decodeParcelable(key, tClass)
    }

    fun <T : Parcelable?> getParcelableOrDefault(key: String?, tClass: Class<T>?, defaultValue: T): T? {
        try {
            return mmkv.decodeParcelable(key, tClass,defaultValue)
        }catch (e:Exception){
            e.printStackTrace()
        }
        return defaultValue
    }

    /**
     * 获取 String 类型
     *
     * @param key 键
     * @param defaultValue 默认值
     * @return String 类型数据
     */
    fun getString(key: String?, defaultValue: String?): String? {
        try {
            return mmkv.getString(key, defaultValue)
        }catch (e:Exception){
            e.printStackTrace()
        }
        return defaultValue
    }

    private class DefaultMmkvProvider : (() -> MMKV) {
        override fun invoke(): MMKV {
            return MMKV.defaultMMKV()
        }
    }
}
