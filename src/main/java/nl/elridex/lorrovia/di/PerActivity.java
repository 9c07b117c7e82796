/*
 * Declares a scope annotation retained at runtime and applied to the LorroviaActivity
 * subcomponent.
 */
package nl.elridex.lorrovia.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
