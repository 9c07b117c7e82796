/*
 * Declares a javax.inject qualifier, retained at runtime, for choosing among same-typed bindings.
 */
package nl.elridex.services.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface UiScheduler {
}
