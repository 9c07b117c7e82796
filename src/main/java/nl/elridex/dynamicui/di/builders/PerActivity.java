/*
 * Runtime-retained scope for objects kept once per activity injector.
 */
package nl.elridex.dynamicui.di.builders;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
