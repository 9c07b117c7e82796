/*
 * Qualifier that tells apart same-typed bindings; CLASS retention hides it from runtime
 * reflection.
 */
package nl.elridex.dynamicui.di.modules;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.CLASS)
public @interface ModuleCoroutineScope {
}
