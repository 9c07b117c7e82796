package nl.elridex.shipmentdetail;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Indicates that the bound instance is used by a single Android fragment.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment { }
