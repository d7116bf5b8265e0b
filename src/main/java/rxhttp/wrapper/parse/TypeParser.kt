package rxhttp.wrapper.parse

import java.lang.reflect.Type
import rxhttp.wrapper.utils.TypeUtil

/**
 * javaClass below is the concrete subclass at runtime, never TypeParser itself.
 */
abstract class TypeParser<T> : Parser<T> {
    @JvmField
    protected var types: Array<out Type>

    constructor() {
        types = TypeUtil.getActualTypeParameters(javaClass)
    }

    constructor(vararg types: Type) {
        this.types = types
    }
}
