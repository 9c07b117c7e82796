/*
 * Runtime-retained javax.inject scope annotation used to mark bindings that share one scope.
 */
package nl.elridex.data.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiServicesScope {}
