/*
 * Marker annotation for fields and parameters; it is discarded after compilation.
 */
package indicator

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
annotation class IndicatorMarkerC
