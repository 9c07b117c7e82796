/*
 * Runtime-retained Dagger scope; marked bindings yield one instance per same-scoped component.
 */
package nl.elridex.app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
