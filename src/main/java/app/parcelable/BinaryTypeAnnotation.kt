/*
 * Marker annotation for type usages, kept in compiled output but unavailable through runtime
 * reflection.
 */
package app.parcelable

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
annotation class BinaryTypeAnnotation
