/*
 * Generic contract for a typed preference: read with a fallback, or write.
 */
package nl.elridex.data.storage.source.preferences;

public interface IPreferenceKey<T> {
    T get(T defaultValue);
    void set(T value);
}
