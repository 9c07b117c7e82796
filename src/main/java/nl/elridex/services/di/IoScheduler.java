/*
 * Declares a runtime-retained javax.inject qualifier for picking one binding among several of the
 * same type.
 */
package nl.elridex.services.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface IoScheduler {
}
