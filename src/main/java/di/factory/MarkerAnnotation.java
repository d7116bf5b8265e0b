/*
 * Declares a documented annotation with no members, kept at runtime and itself marked with
 * MetaAnnotation.
 */
package di.factory;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import meta.MetaAnnotation;

@MetaAnnotation
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface MarkerAnnotation {
}
