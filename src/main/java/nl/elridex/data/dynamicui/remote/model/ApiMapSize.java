/*
 * Defines the Regular and Compact map sizes. Because no adapter is generated, Moshi handles them
 * as a plain enum.
 */
package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
public enum ApiMapSize {
    Regular,
    Compact;

    private static final EnumEntries<ApiMapSize> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApiMapSize> getEntries() {
        return entries;
    }
}
