package eu.selsaria.domain.util;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * It is used to indicate the date pattern. 
 * It must be used as a field annotation.
 */
@Documented
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DatePattern {
	/**
	 * The date pattern
	 * @return the date pattern
	 */
	String value() default "date:'dd/MM/yyyy  HH-mm-ss'"; 
}
