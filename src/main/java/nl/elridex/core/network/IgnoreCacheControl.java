/*
 * Method-only marker retained at runtime, so code can find it on a method through reflection.
 */
package nl.elridex.core.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface IgnoreCacheControl {
}
