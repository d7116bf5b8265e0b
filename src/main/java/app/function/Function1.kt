package app.function

/**
 * P1 is contravariant, so a Function1<Any, R> fits where Function1<String, R> is expected.
 */
interface Function1<in P1, out R> : Function<R> {
    /** Invokes the function with the specified argument. */
    fun invoke(p1: P1): R
}
