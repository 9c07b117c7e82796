/*
 * Defines the four content types Url, Text, Image and File. Each is read from a JSON string
 * matching its constant name.
 */
package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
public enum ApiShareContentType {
    Url,
    Text,
    Image,
    File;

    private static final EnumEntries<ApiShareContentType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApiShareContentType> getEntries() {
        return entries;
    }
}
