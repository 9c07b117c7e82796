/*
 * Declares an empty abstract class with no fields or methods.
 */
package nl.elridex.dynamicui;

public abstract class PlaceholderMarker {}
