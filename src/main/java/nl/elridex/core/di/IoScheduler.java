/*
 * Runtime-retained qualifier that picks out one binding among injectable values sharing a type.
 */
package nl.elridex.core.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface IoScheduler {
}
