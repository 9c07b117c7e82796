/*
 * A key type bound to an enum that exposes its name as a string.
 */
package nl.elridex.data.storage.source.preferences.sharedPreferenceUtils;

public interface SharedPreferenceKey<T extends Enum<T>> {

    String getName();

}
