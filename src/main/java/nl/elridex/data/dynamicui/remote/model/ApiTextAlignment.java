/*
 * Defines the three text alignments, Center, Left and Right. Center is declared first, so it has
 * ordinal zero in getEntries.
 */
package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
public enum ApiTextAlignment {
    Center,
    Left,
    Right;

    private static final EnumEntries<ApiTextAlignment> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApiTextAlignment> getEntries() {
        return entries;
    }
}
