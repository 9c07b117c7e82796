/*
 * Declares a preference key, typed by an enum, that exposes only a name.
 */
package nl.elridex.services.services.preferences.sharedPreferenceUtils;

public interface SharedPreferenceKey<T extends Enum<T>> {

    String getName();
}
