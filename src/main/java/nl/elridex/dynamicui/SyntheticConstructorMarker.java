/*
 * Empty abstract type; the navigation request constructors take it as an ignored extra parameter.
 */
package nl.elridex.dynamicui;

public abstract class SyntheticConstructorMarker {}
