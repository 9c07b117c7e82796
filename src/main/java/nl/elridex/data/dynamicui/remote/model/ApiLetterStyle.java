/*
 * Defines the two letter styles, Regular and Compact, which Moshi matches against JSON strings by
 * constant name by default, so renaming a constant changes the accepted wire value.
 */
package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
public enum ApiLetterStyle {
    Regular,
    Compact;

    private static final EnumEntries<ApiLetterStyle> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApiLetterStyle> getEntries() {
        return entries;
    }
}
