// STAND-IN for RxHttp (rxhttp.wrapper, not served): TypeUtil under its short name; written from its one caller, k_2.
package rxhttp.wrapper.utils

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object j_2 {
    /** The type arguments a class gives its generic superclass, e.g. [Bean] for `class X : ResponseParser<Bean>()`. */
    @JvmStatic
    fun b(clazz: Class<*>): Array<Type> {
        val superType = clazz.genericSuperclass as? ParameterizedType
            ?: throw IllegalArgumentException("${clazz.name} gives its superclass no type argument")
        return superType.actualTypeArguments
    }
}
