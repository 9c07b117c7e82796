package nl.elridex.dynamicui.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope annotation for objects that live as long as an activity.
 */
@Scope
@Retention(value = RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
