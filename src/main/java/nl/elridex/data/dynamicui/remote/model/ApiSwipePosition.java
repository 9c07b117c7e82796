/*
 * Defines the two swipe positions, Left and Right. getEntries lists them in that order, with Left
 * at index zero.
 */
package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
public enum ApiSwipePosition {
    Left,
    Right;

    private static final EnumEntries<ApiSwipePosition> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApiSwipePosition> getEntries() {
        return entries;
    }
}
