/*
 * Defines the two refresh error modes, Default and Screen. Their ordinal order follows
 * declaration, which getEntries also preserves.
 */
package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
public enum ApiScreenRefreshErrorMode {
    Default,
    Screen;

    private static final EnumEntries<ApiScreenRefreshErrorMode> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApiScreenRefreshErrorMode> getEntries() {
        return entries;
    }
}
