/*
 * A runtime-retained Dagger scope annotation used to mark the activity subcomponent and its
 * bindings.
 */
package nl.elridex.app.countryselection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
