package rxhttp.wrapper.parse

import java.lang.reflect.Type
import rxhttp.wrapper.utils.j_2

/**
 * javaClass below is the concrete subclass at runtime, never k_2 itself.
 */
abstract class k_2<T> : d_2<T> {
    @JvmField
    protected var types: Array<out Type>

    constructor() {
        types = j_2.b(javaClass)
    }

    constructor(vararg types: Type) {
        this.types = types
    }
}
