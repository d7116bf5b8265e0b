/*
 * Marker annotation for classes, kept in compiled output but unavailable through runtime
 * reflection.
 */
package app.parcelable

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class BinaryClassAnnotation
