/*
 * Runtime-retained qualifier used to tell this injected binding apart from others of its type.
 */
package nl.elridex.core.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface MobileApiDefaultHeadersInterceptor {
}
