/*
 * Colour styles a component may request, matched by constant name when JSON is parsed.
 */
package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Names must match the incoming JSON values exactly, so renaming a constant breaks parsing of that
 * value.
 */
@JsonClass(generateAdapter = false)
public enum ApiComponentStyle {
    Default,
    BrandGreen,
    BrandDarkBlue,
    BrandRed,
    BrandBlue,
    BrandOrange;

    /**
     * Built once from values(), so getEntries returns the same list on every call instead of
     * copying the array.
     */
    private static final EnumEntries<ApiComponentStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApiComponentStyle> getEntries() {
        return $ENTRIES;
    }
}
