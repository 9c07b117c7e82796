/*
 * Lists the two alert types a response can carry, Blocking and NonBlocking, with getEntries
 * exposing them as a Kotlin EnumEntries list.
 */
package nl.elridex.data.dynamicui.remote.response;

import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
public enum ApiAlertType {
    Blocking,

    NonBlocking;
    
    public static EnumEntries<ApiAlertType> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<ApiAlertType> ENTRIES = EnumEntriesKt.enumEntries(values());
}
