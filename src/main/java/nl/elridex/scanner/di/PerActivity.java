/*
 * Scope annotation, kept at runtime so it stays readable by reflection.
 */
package nl.elridex.scanner.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
