package app.function

import kotlin.jvm.internal.FunctionBase

/**
 * Arguments are not type-checked at compile time; arity gives the expected count.
 */
@SinceKotlin("1.3")
interface FunctionN<out R> : Function<R>, FunctionBase<R> {
    /** Invokes the function with the specified arguments. */
    fun invoke(vararg args: Any?): R

    /** The number of parameters of this function. */
    override val arity: Int
}
