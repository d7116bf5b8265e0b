/*
 * Marker annotation for properties that exists only in source and is dropped by compilation.
 */
package app.parcelable

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class PropertySourceAnnotation
