/*
 * HashMap used as a Retrofit @HeaderMap, with String-typed accessors layered over the raw map.
 * Each Object-typed override checks instanceof String and then delegates to a String overload that
 * calls the HashMap method. Keys that are not Strings therefore yield false, null or the given
 * default instead of a ClassCastException. keySet, entrySet, values and size route through
 * getKeys, getEntries, getValues and getSize.
 */
package nl.elridex.services.services.dynamicui;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class DynamicUIHeaders extends HashMap {
    public static final int $stable = 0;

    /**
     * The String overloads hold the real lookups, and the final Object overrides below funnel into
     * them.
     */
    public boolean containsKey(String key) {
        return super.containsKey(key);
    }

    public boolean containsValue(String value) {
        return super.containsValue(value);
    }

    public String get(String key) {
        return (String) super.get(key);
    }

    /**
     * The default comes back only when the key is absent, so a key mapped to null returns null.
     */
    public String getOrDefault(String key, String defaultValue) {
        return  (String) super.getOrDefault(key, defaultValue);
    }

    public String remove(String key) {
        return (String) super.remove(key);
    }

    public boolean remove(String key, String value) {
        return super.remove(key, value);
    }

    public Set<String> getKeys() {
        return super.keySet();
    }

    public Collection<String> getValues() {
        return super.values();
    }

    public Set<Map.Entry<String, String>> getEntries() {
        return super.entrySet();
    }

    public int getSize() {
        return super.size();
    }


    @Override
    public final boolean containsKey(Object key) {
        // A non-String key returns false without consulting the map.
        return key instanceof String ? this.containsKey((String) key) : false;
    }
    @Override
    public final boolean containsValue(Object value) {
        return value instanceof String ? this.containsValue((String) value) : false;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        // A non-String key gets the given default back unchanged, while a String key first casts
        // the default to String.
        return key instanceof String ? this.getOrDefault((String) key, (String) defaultValue) : defaultValue;
    }

    /**
     * This overload serves callers that already hold a String default and so skips that cast.
     */
    public final String getOrDefault(Object key, String defaultValue) {
        return key instanceof String ? this.getOrDefault((String) key, defaultValue) : defaultValue;
    }

    /**
     * This overrides HashMap.get with a String return type. The call with a String key binds to
     * get(String) by overload resolution, so it reaches super.get instead of recursing.
     */
    public final String get(Object key) {

        String natural = null;

        if (key instanceof String) {
            return this.get((String) key);
        }
        return natural;
    }

    /**
     * These views come from the superclass views, so they stay live and any edit made through them
     * changes this map.
     */
    @Override
    public final Set<Map.Entry<String, String>> entrySet() {
        return this.getEntries();
    }
    @Override
    public final Set<String> keySet() {
        return this.getKeys();
    }

    @Override
    public final int size() {
        return this.getSize();
    }

    @Override
    public final Collection<String> values() {
        return this.getValues();
    }

    public final String remove(Object key) {
        return key instanceof String ? this.remove((String) key) : null;
    }

    @Override
    public final boolean remove(Object key, Object value) {
        // Both key and value must be Strings; otherwise nothing is removed and the result is
        // false.
        return key instanceof String && value instanceof String ? this.remove(((String) key), ((String) value)) : false;
    }
}
