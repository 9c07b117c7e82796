/*
 * Defines the two text input types, Text and Number. JSON strings must match these constant names
 * exactly to be read.
 */
package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
public enum ApiTextInputType {
    Text,
    Number;

    private static final EnumEntries<ApiTextInputType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApiTextInputType> getEntries() {
        return entries;
    }
}
