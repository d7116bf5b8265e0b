/*
 * Builds a value once from the argument of the first get, then returns that cached value whatever
 * argument later calls pass. A volatile read skips the lock once the value is set.
 */
package me.charity.core.util

/**
 * LazyValue 提供一个带参数的懒加载值（线程安全）
 */
open class LazyValue<T, A>(creator: (A) -> T) {

    private var creator: ((A) -> T)?
    @Volatile
    private var cachedValue: T? = null

    fun get(value: A): T {
        cachedValue?.let {
            return it
        }

        return synchronized(this) {
            var result = cachedValue
            if (result == null) {
                result = creator!!(value)
                cachedValue = result
                creator = null
            }
            @Suppress("UNCHECKED_CAST")
            result as T
        }
    }

    init {
        this.creator = creator
    }
}
