// Stand-in for MMKV (com.tencent:mmkv). The served AAR needs its native library, which has no build for the
// JVM that Robolectric runs on, so this keeps the same key-value store in the app's SharedPreferences: only the
// members the app calls. Parcelables and byte arrays are kept as Base64 text.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

class MMKV private constructor(private val prefs: SharedPreferences) : SharedPreferences by prefs {

    fun encode(key: String?, value: String?): Boolean = prefs.edit().putString(key, value).commit()
    fun encode(key: String?, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()
    fun encode(key: String?, value: Int): Boolean = prefs.edit().putInt(key, value).commit()
    fun encode(key: String?, value: Float): Boolean = prefs.edit().putFloat(key, value).commit()
    fun encode(key: String?, value: Long): Boolean = prefs.edit().putLong(key, value).commit()
    fun encode(key: String?, value: Double): Boolean = encode(key, java.lang.Double.doubleToRawLongBits(value))
    fun encode(key: String?, value: ByteArray?): Boolean =
        encode(key, value?.let { Base64.encodeToString(it, Base64.NO_WRAP) })
    fun encode(key: String?, value: Set<String?>?): Boolean = prefs.edit().putStringSet(key, value).commit()
    fun encode(key: String?, value: Parcelable?): Boolean {
        if (value == null) return encode(key, null as String?)
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            return encode(key, parcel.marshall())
        } finally {
            parcel.recycle()
        }
    }

    /**
     * Reading a key with a getter of a type other than the one it was written with throws
     * ClassCastException here, as SharedPreferences does, while MMKV itself does not check types.
     */
    fun decodeString(key: String?, defaultValue: String?): String? = prefs.getString(key, defaultValue)
    fun decodeBool(key: String?, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)
    fun decodeInt(key: String?, defaultValue: Int): Int = prefs.getInt(key, defaultValue)
    fun decodeFloat(key: String?, defaultValue: Float): Float = prefs.getFloat(key, defaultValue)
    fun decodeLong(key: String?, defaultValue: Long): Long = prefs.getLong(key, defaultValue)
    fun decodeDouble(key: String?, defaultValue: Double): Double =
        if (prefs.contains(key)) java.lang.Double.longBitsToDouble(prefs.getLong(key, 0)) else defaultValue
    fun decodeBytes(key: String?): ByteArray? = prefs.getString(key, null)?.let { Base64.decode(it, Base64.NO_WRAP) }
    fun decodeStringSet(key: String?, defaultValue: Set<String>?): Set<String>? = prefs.getStringSet(key, defaultValue)

    fun <T : Parcelable?> decodeParcelable(key: String?, tClass: Class<T>?): T? = decodeParcelable(key, tClass, null)

    fun <T : Parcelable?> decodeParcelable(key: String?, tClass: Class<T>?, defaultValue: T?): T? {
        val bytes = decodeBytes(key) ?: return defaultValue
        if (tClass == null) return defaultValue
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            @Suppress("UNCHECKED_CAST")
            val creator = tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    fun containsKey(key: String?): Boolean = prefs.contains(key)

    /**
     * The returned editor is never committed, so the key stays stored in this stub, unlike MMKV,
     * whose remove deletes the key at once and returns the MMKV itself.
     */
    fun remove(key: String?): SharedPreferences.Editor = prefs.edit().remove(key)

    companion object {
        private var context: Context? = null

        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun defaultMMKV(): MMKV {
            val context = checkNotNull(context) { "You should Call MMKV.initialize() first." }
            return MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE))
        }
    }
}
