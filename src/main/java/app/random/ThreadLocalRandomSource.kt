/*
 * Suppressing the visibility checks lets this file subclass the standard library's internal
 * AbstractPlatformRandom. Every draw goes to the calling thread's ThreadLocalRandom.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.random

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

/**
 * Implements [kotlin.random.Random] using [ThreadLocalRandom] as its backend.
 */
internal class ThreadLocalRandomSource : AbstractPlatformRandom() {

    /**
     * Looked up on every access rather than stored, so one shared instance always uses the current
     * thread's generator.
     */
    override val impl: java.util.Random
        get() = ThreadLocalRandom.current()

    /**
     * Bounds pass straight through. ThreadLocalRandom throws IllegalArgumentException unless from
     * is below until, so nextInt(5, 5) fails.
     */
    override fun nextInt(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)

    /**
     * ThreadLocalRandom requires a positive bound and throws IllegalArgumentException for zero or
     * a negative value.
     */
    override fun nextDouble(until: Double): Double =
        ThreadLocalRandom.current().nextDouble(until)

    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long =
        ThreadLocalRandom.current().nextLong(from, until)
}
