/*
 * Defines the three screen presentation styles, Push, Modal and Pop. With generateAdapter false,
 * Moshi maps them from JSON by constant name.
 */
package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
public enum ApiScreenPresentationStyle {
    Push,
    Modal,
    Pop;

    private static final EnumEntries<ApiScreenPresentationStyle> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApiScreenPresentationStyle> getEntries() {
        return entries;
    }
}
