/*
 * Generic final class that declares a single String getSourceId accessor.
 */
package nl.elridex.features.dynamicui.callback;

public final class ActionSourceValue<T> {
    public final String getSourceId() {
        throw null;
    }
}
