/*
 * Runtime-retained qualifier distinguishing one injected value from other bindings of the same
 * type.
 */
package nl.elridex.core.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface MobileApiPath {
}
