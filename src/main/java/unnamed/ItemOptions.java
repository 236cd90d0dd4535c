/*
 * Annotation for other annotation types that holds a list of ids and an enabled flag (empty and
 * false by default); with SOURCE retention the compiler discards it, so it is absent from class
 * files and at runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 参数
 */
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.SOURCE)
public @interface ItemOptions {

    int[] ids() default {};

    boolean enabled() default false;
}
