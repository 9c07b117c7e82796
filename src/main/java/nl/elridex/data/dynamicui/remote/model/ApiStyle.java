/*
 * Lists four styles from the remote model; with generateAdapter false, Moshi reads them through
 * its built-in enum adapter, matching constant names.
 */
package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
public enum ApiStyle {
    Primary,
    Secondary,
    Text,
    OkApp;

    private static final EnumEntries<ApiStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApiStyle> getEntries() {
        return $ENTRIES;
    }
}
