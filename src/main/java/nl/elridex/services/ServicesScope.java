/*
 * Defines a runtime-retained javax.inject scope annotation, which ServicesComponent carries.
 */
package nl.elridex.services;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ServicesScope {
}
