/*
 * Marks a function whose repeated calls with the same arguments within value milliseconds are
 * ignored.
 */
package me.charity.core.aop

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SingleClick(val value: Long = 1000L)
