/*
 * Declares an empty final class with no fields, constructors or methods of its own.
 */
package nl.elridex.dynamicui.callback;

public final class CachedUiComponentProvider {
}
