/*
 * Declares an empty abstract class with no members, usable only through subclassing.
 */
package nl.elridex.data.dynamicui.local.repository;

public abstract class DynamicUiLocalMarker {
}
