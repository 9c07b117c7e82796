/*
 * Defines the Incomplete and Complete phase states. The constant names double as the JSON values
 * Moshi expects.
 */
package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
public enum ApiPhaseState {
    Incomplete,
    Complete;

    /**
     * Shared immutable list, created once at class load.
     */
    private static final EnumEntries<ApiPhaseState> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApiPhaseState> getEntries() {
        return entries;
    }
}
