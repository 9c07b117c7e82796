/*
 * Runtime-retained scope annotation; bindings marked with it are shared within one component
 * instance.
 */
package nl.elridex.features.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FeaturesScope {}
