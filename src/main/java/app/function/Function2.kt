package app.function

/**
 * Inputs are contravariant and the result covariant, matching the other arities.
 */
interface Function2<in P1, in P2, out R> : Function<R> {
    /** Invokes the function with the specified arguments. */
    fun invoke(p1: P1, p2: P2): R
}
