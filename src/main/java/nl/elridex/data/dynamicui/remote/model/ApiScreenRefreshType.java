/*
 * Defines the three refresh types, System, Themed and None. None is an ordinary constant, distinct
 * from a null or missing field.
 */
package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
public enum ApiScreenRefreshType {
    System,
    Themed,
    None;

    private static final EnumEntries<ApiScreenRefreshType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApiScreenRefreshType> getEntries() {
        return entries;
    }
}
