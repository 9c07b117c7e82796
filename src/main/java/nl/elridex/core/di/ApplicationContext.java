/*
 * Qualifier annotation kept only in class files, so reflection cannot read it at runtime.
 */
package nl.elridex.core.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.CLASS)
@Qualifier
public @interface ApplicationContext {
}
