/*
 * Declares a javax.inject scope annotation, retained at runtime, for dependency injection
 * components.
 */
package nl.elridex.services.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface CoreScope {
}
