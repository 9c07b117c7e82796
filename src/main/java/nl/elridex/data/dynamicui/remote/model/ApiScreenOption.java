/*
 * Defines a single screen option, FullBrightness, so getEntries always returns exactly one element
 * when the list is iterated.
 */
package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
public enum ApiScreenOption {
    FullBrightness;

    private static final EnumEntries<ApiScreenOption> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApiScreenOption> getEntries() {
        return entries;
    }
}
