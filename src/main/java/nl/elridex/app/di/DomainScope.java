/*
 * Runtime-retained Dagger scope: bindings marked with it get one instance per component carrying
 * it.
 */
package nl.elridex.app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface DomainScope {}
