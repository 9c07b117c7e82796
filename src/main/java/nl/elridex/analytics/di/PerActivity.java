/*
 * Declares PerActivity, a runtime-retained injection scope annotation with no members.
 */
package nl.elridex.analytics.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
