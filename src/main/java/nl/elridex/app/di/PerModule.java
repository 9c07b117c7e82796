/*
 * Runtime-retained Dagger scope; there is one instance of each marked binding per component
 * bearing it.
 */
package nl.elridex.app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerModule {
}
