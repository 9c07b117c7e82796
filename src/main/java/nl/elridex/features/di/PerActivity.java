package nl.elridex.features.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A scoping annotation to permit objects whose lifetime should conform to the life of the activity
 * to be memorized in the correct component.
 */
@Scope
@Retention(value = RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
