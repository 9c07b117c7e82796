/*
 * Runtime-retained Dagger scope annotation that marks bindings living for one activity.
 */
package nl.elridex.pakketgame.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
