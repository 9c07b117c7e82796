/*
 * Defines seven tint colors, starting with Inherited. The constant names are the JSON strings that
 * Moshi matches when reading values.
 */
package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
public enum ApiTintColor {
    Inherited,
    PrimaryPersistent,
    Modest,
    Prominent,
    Warning,
    Error,
    Success;

    private static final EnumEntries<ApiTintColor> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApiTintColor> getEntries() {
        return entries;
    }
}
