// Stand-in: the meta-annotation on di.factory.MarkerAnnotation has no counterpart in any served
// library (and MarkerAnnotation itself is used nowhere); it marks annotation types and does nothing else.
package meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
public @interface MetaAnnotation {
}
