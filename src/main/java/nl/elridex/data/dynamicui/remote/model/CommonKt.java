/*
 * Declares an empty final class with no fields or methods.
 */
package nl.elridex.data.dynamicui.remote.model;

public final class CommonKt {
}
