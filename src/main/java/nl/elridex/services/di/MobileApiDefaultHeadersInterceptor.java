/*
 * Declares a javax.inject qualifier, retained at runtime, that separates injected bindings of the
 * same type.
 */
package nl.elridex.services.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface MobileApiDefaultHeadersInterceptor {
}
