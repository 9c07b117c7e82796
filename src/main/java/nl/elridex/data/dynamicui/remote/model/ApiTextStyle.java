/*
 * Defines five text styles, from Header2 to BodySmall. There is no Header1 constant, so a JSON
 * value with that name has no match.
 */
package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
public enum ApiTextStyle {
    Header2,
    Header3,
    Header4,
    Body,
    BodySmall;

    private static final EnumEntries<ApiTextStyle> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApiTextStyle> getEntries() {
        return entries;
    }
}
