/*
 * Runtime-retained scope annotation intended for the API services dependency graph.
 */
package nl.elridex.services;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiServicesScope {}
