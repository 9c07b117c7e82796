/*
 * Runtime-retained Dagger scope; bindings marked with it are shared within a component annotated
 * the same way.
 */
package nl.elridex.app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SessionScope {}
