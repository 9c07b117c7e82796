/*
 * Typed preference accessor: get returns the stored value or the given default, and set stores a
 * new value.
 */
package nl.elridex.services.services.preferences;

public interface IPreferenceKey<T> {
    T get(T defaultValue);

    void set(T value);
}
