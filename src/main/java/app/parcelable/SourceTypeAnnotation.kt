/*
 * Marker annotation for type usages that exists only in source, not compiled output.
 */
package app.parcelable

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class SourceTypeAnnotation
