/*
 * Two span choices, Total and Single, with no attached data.
 */
package nl.elridex.features.dynamicui.core;

public enum SpanSize {
    Total,
    Single
}
