package app.function

/**
 * Covariant in R, so a Function0<String> can serve as Function0<Any>.
 */
interface Function0<out R> : Function<R> {
    /** Invokes the function. */
    fun invoke(): R
}
