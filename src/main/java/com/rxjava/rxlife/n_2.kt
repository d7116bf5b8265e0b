/*
 * Returns the value unchanged, or throws NullPointerException with the message if null.
 */
package com.rxjava.rxlife

import java.util.Objects
import kotlin.jvm.JvmStatic

object n_2 {
    @JvmStatic
    fun <T> a(any: T?, message: String): T {
        //java8 语法检查是否为null,是null会抛出异常
        return Objects.requireNonNull<T>(any, message)
    }
}
