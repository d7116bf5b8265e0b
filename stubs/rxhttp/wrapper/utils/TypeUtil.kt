// STAND-IN for RxHttp (rxhttp.wrapper, not served): TypeUtil; written from its one caller, TypeParser.
package rxhttp.wrapper.utils

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object TypeUtil {
    /** The type arguments a class gives its generic superclass, e.g. [Bean] for `class X : ResponseParser<Bean>()`. */
    @JvmStatic
    fun getActualTypeParameters(clazz: Class<*>): Array<Type> {
        val superType = clazz.genericSuperclass as? ParameterizedType
            ?: throw IllegalArgumentException("${clazz.name} gives its superclass no type argument")
        return superType.actualTypeArguments
    }
}
