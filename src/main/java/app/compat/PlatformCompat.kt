/*
 * Declares an empty top-level warmUp function, marked available since Kotlin 1.6; calling it does
 * nothing.
 */
package app.compat

@SinceKotlin("1.6")
fun warmUp() {
}
