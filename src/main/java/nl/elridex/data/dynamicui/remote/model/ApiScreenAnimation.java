/*
 * Defines a single screen animation value, Welcome, so getEntries always returns a list of exactly
 * one element.
 */
package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
public enum ApiScreenAnimation {
    Welcome;

    private static final EnumEntries<ApiScreenAnimation> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApiScreenAnimation> getEntries() {
        return entries;
    }
}
