/*
 * Runtime-retained qualifier that tells apart injected bindings of one type under this name.
 */
package nl.elridex.core.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DeviceTokenInterceptor {
}
