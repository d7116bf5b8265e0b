/*
 * Returns how long a block took, as the difference of two clock readings around it; an exception
 * from the block yields no result.
 */
package app.util.timing

inline fun measureNanos(block: () -> Unit): Long {
    val start = System.nanoTime()
    block()
    return System.nanoTime() - start
}

/**
 * Uses wall-clock time, so a system clock change during the block skews the result.
 */
inline fun measureMillis(block: () -> Unit): Long {
    val start = System.currentTimeMillis()
    block()
    return System.currentTimeMillis() - start
}
