/*
 * Runtime-retained Dagger scope annotation, applied to the splash activity subcomponent.
 */
package nl.elridex.app.splash;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface PerActivity {
}
