/*
 * Marks a function whose body runs only after every listed runtime permission has been granted.
 */
package me.charity.core.aop

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Permissions(vararg val value: String)
