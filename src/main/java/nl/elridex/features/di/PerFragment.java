/*
 * Declares a javax.inject scope annotation that is kept at runtime.
 */
package nl.elridex.features.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(value = RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
