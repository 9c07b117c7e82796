/*
 * Defines six tab values, including Unsupported, which is an ordinary constant in the list
 * returned by getEntries.
 */
package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
public enum ApiTab {
    Overview,
    Follow,
    Send,
    Account,
    Service,
    Unsupported;

    private static final EnumEntries<ApiTab> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApiTab> getEntries() {
        return entries;
    }
}
