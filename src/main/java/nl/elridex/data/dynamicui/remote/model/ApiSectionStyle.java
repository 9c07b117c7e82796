/*
 * Defines four section styles. Surfaced and Background each have a variant, SurfacedItems and
 * BackgroundSpaced, that is a separate constant matched by its full name.
 */
package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
public enum ApiSectionStyle {
    Surfaced,
    Background,
    SurfacedItems,
    BackgroundSpaced;

    private static final EnumEntries<ApiSectionStyle> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApiSectionStyle> getEntries() {
        return entries;
    }
}
