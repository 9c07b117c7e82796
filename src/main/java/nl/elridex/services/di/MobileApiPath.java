/*
 * Declares a runtime-retained javax.inject qualifier that marks one of several injectable values
 * of the same type.
 */
package nl.elridex.services.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface MobileApiPath {
}
