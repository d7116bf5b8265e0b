/*
 * Converts between Kotlin and Java durations in both directions, both helpers private to this
 * file.
 */
package app.time

import java.time.Duration as JavaDuration
import kotlin.SinceKotlin
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 将[Duration]转换为[java.time.Duration]
 *
 */
@SinceKotlin("1.6")
private fun Duration.toJavaDuration() = this.toComponents { seconds, nanoseconds ->
    JavaDuration.ofSeconds(seconds, nanoseconds.toLong())
}


/**
 * 将 [java.time.Duration] 转换为 [Duration].
 *
 */
@kotlin.SinceKotlin("1.6")
private fun java.time.Duration.fromJavaDuration(): Duration {
    // Adds the whole seconds and the nanosecond part, so 1 s plus 500000000 ns gives 1.5 s.
    return this.seconds.toDuration(DurationUnit.SECONDS) + this.nano.toDuration(
        DurationUnit.NANOSECONDS
    )
}
