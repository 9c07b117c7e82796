/*
 * Scope annotation kept at runtime and used to mark the analytics component.
 */
package nl.elridex.analytics.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AnalyticsScope {
}
