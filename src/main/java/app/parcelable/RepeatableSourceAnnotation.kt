/*
 * Repeatable marker annotation for classes and properties, present only in source, not binaries.
 */
package app.parcelable

@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Repeatable
@Retention(AnnotationRetention.SOURCE)
annotation class RepeatableSourceAnnotation
